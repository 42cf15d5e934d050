/*
 * Immutable value holding a firmware's type, version string and change note; all three are set
 * once in the constructor and only read afterwards.
 */
package com.caltenex.band.my.model;

/**
 * A firmware the band can be upgraded to: its type, version and change note.
 */
public class BandFirmwareModel {

    private final int type;
    private final String version;
    private final String changeNote;

    public BandFirmwareModel(int type, String version, String changeNote) {
        this.type = type;
        this.version = version;
        this.changeNote = changeNote;
    }

    public int getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public String getChangeNote() {
        return changeNote;
    }
}
