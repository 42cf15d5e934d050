/*
 * One process-wide holder, reached through getInstance, for two link values that other code sets
 * and reads. Both values start at 0.
 */
package config;

/**
 * Link settings of the connected watch: its protocol type (20 frames the length differently) and
 * the packet length it asked for, if any.
 */
public class TransConfig {

    private static final TransConfig INSTANCE = new TransConfig();

    private int protocolType;
    private int packetLength;

    private TransConfig() {
    }

    public static TransConfig getInstance() {
        return INSTANCE;
    }

    public int getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(int protocolType) {
        this.protocolType = protocolType;
    }

    /**
     * Any positive length counts as asked for. A value of 0 or a negative value means the sender
     * uses its default.
     */
    public boolean isCustomPacketLength() {
        return packetLength > 0;
    }

    public int getPacketLength() {
        return packetLength;
    }

    /** 0 goes back to the sender's default length. */
    public void setPacketLength(int packetLength) {
        this.packetLength = packetLength;
    }
}
