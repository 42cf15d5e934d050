/*
 * A static field that is not synchronized: the command classes see the latest setVersion, and this
 * class never resets it.
 */
package util;

/**
 * Facts about the connected watch that the command classes branch on.
 */
public final class DeviceInfo {

    private static int version;

    private DeviceInfo() {
    }

    /** The watch's protocol version; 0 until the watch told it. */
    public static int getVersion() {
        return version;
    }

    public static void setVersion(int version) {
        DeviceInfo.version = version;
    }
}
