/*
 * Holds one application version record as a plain serializable bean, with private fields that each
 * have one getter and one setter and no logic linking them. Setters store values without
 * validation, so int fields read 0, boolean fields read false and String fields read null until a
 * setter stores a value.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;

/**
 * Implementing Serializable without an explicit serialVersionUID means the runtime derives one
 * from the class shape, so adding or renaming a field changes it and older serialized copies no
 * longer read back.
 */
public class AppVersion implements Serializable {

    private String aContent;
    private String aDownurl;
    private int aSize;
    private int aStatus;
    private int aType;
    /**
     * apkVersion is a plain int, and nothing here compares or orders versions, so any
     * newer-or-older check is left to callers.
     */
    private int apkVersion;
    private String c_create_time;
    private String c_create_user;
    /**
     * c_del and c_valid are read through isC_del and isC_valid, the boolean getter form, while
     * every other field uses a get prefix.
     */
    private boolean c_del;
    private int c_struct_version;
    private String c_update_time;
    private String c_update_user;
    private boolean c_valid;
    private int c_version;
    private String _id;

    public String getAContent() {
        return aContent;
    }

    public String getADownurl() {
        return aDownurl;
    }

    public int getASize() {
        return aSize;
    }

    public int getAStatus() {
        return aStatus;
    }

    public int getAType() {
        return aType;
    }

    public int getApkVersion() {
        return apkVersion;
    }

    public String getC_create_time() {
        return c_create_time;
    }

    public String getC_create_user() {
        return c_create_user;
    }

    public int getC_struct_version() {
        return c_struct_version;
    }

    public String getC_update_time() {
        return c_update_time;
    }

    public String getC_update_user() {
        return c_update_user;
    }

    public int getC_version() {
        return c_version;
    }

    public String get_id() {
        return _id;
    }

    public boolean isC_del() {
        return c_del;
    }

    public boolean isC_valid() {
        return c_valid;
    }

    public void setAContent(String aContent) {
        this.aContent = aContent;
    }

    public void setADownurl(String aDownurl) {
        this.aDownurl = aDownurl;
    }

    public void setASize(int aSize) {
        this.aSize = aSize;
    }

    public void setAStatus(int aStatus) {
        this.aStatus = aStatus;
    }

    public void setAType(int aType) {
        this.aType = aType;
    }

    public void setApkVersion(int apkVersion) {
        this.apkVersion = apkVersion;
    }

    public void setC_create_time(String c_create_time) {
        this.c_create_time = c_create_time;
    }

    public void setC_create_user(String c_create_user) {
        this.c_create_user = c_create_user;
    }

    public void setC_del(boolean c_del) {
        this.c_del = c_del;
    }

    public void setC_struct_version(int c_struct_version) {
        this.c_struct_version = c_struct_version;
    }

    public void setC_update_time(String c_update_time) {
        this.c_update_time = c_update_time;
    }

    public void setC_update_user(String c_update_user) {
        this.c_update_user = c_update_user;
    }

    public void setC_valid(boolean c_valid) {
        this.c_valid = c_valid;
    }

    public void setC_version(int c_version) {
        this.c_version = c_version;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
