/*
 * A stateless singleton whose one call copies the free space that DeviceManager reports into
 * MemoryUtils. Song screens can then read that value later without asking the watch again.
 */
package device;

import ble.DeviceManager;
import music.MemoryUtils;

/**
 * Asks the watch for the state of what the app keeps on it.
 */
public class DeviceCommandManager {

    private static final DeviceCommandManager INSTANCE = new DeviceCommandManager();

    private DeviceCommandManager() {
    }

    public static DeviceCommandManager getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the watch's free space for songs into MemoryUtils.
     */
    public void queryLocalMusicState() {
        MemoryUtils.setAvailableMemory(DeviceManager.getInstance().getFreeSpace());
    }
}
