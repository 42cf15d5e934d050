/*
 * Gives screens one place to ask about the watch: connection and name come from WatchDevice, the
 * busy state from FileTransManager, and do-not-disturb periods go out as frames through
 * CommandSender.
 */
package ble;

import com.caltenex.ble.conn.bean.CRPClassModeInfo;

import java.util.List;

import band.FileTransManager;
import ble.command.DndCommands;
import sender.CommandSender;
import watch.WatchDevice;

/**
 * The connected watch, as the app's screens see it.
 */
public class DeviceManager {

    private static final DeviceManager INSTANCE = new DeviceManager();

    private DeviceManager() {
    }

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public boolean isConnected() {
        return WatchDevice.get().isConnected();
    }

    /** The name of the bound watch; null when none was ever connected. */
    public String getBandName() {
        return WatchDevice.get().getName();
    }

    /** True while a file is on its way to the watch or waits its turn. */
    public boolean isBusy() {
        return FileTransManager.getInstance().isBusy();
    }

    /** The watch's free space for files, in bytes. */
    public int getFreeSpace() {
        // Clamped before the cast, so a value above Integer.MAX_VALUE is reported as that maximum
        // instead of wrapping to a negative int.
        return (int) Math.min(WatchDevice.get().getFreeSpace(), Integer.MAX_VALUE);
    }

    /**
     * Replaces the watch's do-not-disturb periods: the old ones are cleared, then each switched-on
     * period is set. Returns whether the watch took every frame.
     */
    public boolean setForbiddenTimeList(List<CRPClassModeInfo> list) {
        CommandSender sender = CommandSender.getSender();
        // If the clear frame fails, nothing else is sent.
        if (!sender.send(DndCommands.clearDnd())) {
            return false;
        }
        for (CRPClassModeInfo info : list) {
            // Switched-off periods are skipped. The loop stops at the first failed frame, and
            // frames already sent stay on the watch; an empty list only clears.
            if (info.isEnable() && !sender.send(DndCommands.encodeDndPeriod(info))) {
                return false;
            }
        }
        return true;
    }
}
