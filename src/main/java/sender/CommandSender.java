/*
 * One shared instance passes each frame to the current WatchDevice and returns its write result.
 */
package sender;

import watch.WatchDevice;

/**
 * Writes the frames that the command classes build to the watch.
 */
public class CommandSender {

    private static final CommandSender SENDER = new CommandSender();

    private CommandSender() {
    }

    public static CommandSender getSender() {
        return SENDER;
    }

    /** Returns whether the watch took the frame: false while no watch is connected. */
    public boolean send(byte[] frame) {
        // A null frame is refused before the device is touched, so a builder that returns null
        // makes the send report false.
        return frame != null && WatchDevice.get().write(frame);
    }
}
