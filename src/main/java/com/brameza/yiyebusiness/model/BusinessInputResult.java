package com.brameza.yiyebusiness.model;

import java.io.Serializable;

/**
 * What a business-input step returns on save: the record id and its version, handed on to the
 * next step.
 */
public class BusinessInputResult implements Serializable {

    private String id;
    private int version;

    public String getId() {
        return id;
    }

    public int getVersion() {
        return version;
    }
}
