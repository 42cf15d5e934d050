/*
 * Plain entity holding a nullable id, a band name and the supported functions as a single string.
 */
package com.caltenex.band.my.model.db;

/**
 * The functions one band supports, by band name; the list is kept as the text
 * FunctionListFormatter makes of it.
 */
public class BandFunction {

    private Long id;
    private String name;
    /**
     * Kept as text only; nothing here checks or parses it.
     */
    private String supportFunctions;

    public BandFunction(Long id, String name, String supportFunctions) {
        this.id = id;
        this.name = name;
        this.supportFunctions = supportFunctions;
    }

    /**
     * Leaves every field null.
     */
    public BandFunction() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSupportFunctions() {
        return supportFunctions;
    }

    public void setSupportFunctions(String supportFunctions) {
        this.supportFunctions = supportFunctions;
    }
}
