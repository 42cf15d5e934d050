/*
 * A static holder that DeviceCommandManager.queryLocalMusicState fills. volatile makes a value set
 * on one thread visible to readers on others, and the value is 0 before the first report.
 */
package music;

/**
 * The watch's free space for songs, in bytes (the unit of SongBean.getSize()), as the watch last
 * reported it.
 */
public final class MemoryUtils {

    private static volatile int availableMemory;

    private MemoryUtils() {
    }

    public static int getAvailableMemory() {
        return availableMemory;
    }

    public static void setAvailableMemory(int availableMemory) {
        MemoryUtils.availableMemory = availableMemory;
    }
}
