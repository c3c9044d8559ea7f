/*
 * Holds a structure record as a flat bean of accessors with no logic: an id, a code, a full name,
 * five level fields named first through fifth, and metadata for creation, update, deletion,
 * validity and ownership. Many fields are typed Object rather than a concrete type, so they accept
 * whatever value is put in and give readers no compile-time guarantee of what they hold. The two
 * boolean flags and the two int fields default to false and 0 when unset.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;

public class StructureRecord implements Serializable {

    /**
     * Object-typed fields can hold any value, including a String, a number, a map or null; callers
     * must check the runtime type before casting, since a wrong cast throws ClassCastException.
     */
    private Object belongTo;
    private Object belongToName;
    private Object belongToSubject;
    private Object belongToSubjectName;
    private int code;
    private String createTime;
    private Object createUser;
    private Object createUserName;
    private boolean del;
    private Object delName;
    private Object desc;
    private Object extendDoc;
    /**
     * The level fields are not uniform: first through fourth are Strings while fifth is an Object,
     * so code that treats all five alike has to handle that difference.
     */
    private Object fifth;
    private String first;
    private String fourth;
    /**
     * fullName is stored on its own and is not built from the level fields here.
     */
    private String fullName;
    private String id;
    private String second;
    private Object structVersion;
    private String third;
    /**
     * updateTime is an Object while createTime is a String, so the two timestamps cannot be
     * compared or formatted the same way without a type check.
     */
    private Object updateTime;
    private Object updateUser;
    private Object updateUserName;
    /**
     * valid and del are independent booleans, each defaulting to false; nothing stops both being
     * true, and their name fields are separate Objects that are not kept in step with them.
     */
    private boolean valid;
    private Object validName;
    private int version;

    public Object getBelongTo() {
        return belongTo;
    }

    public Object getBelongToName() {
        return belongToName;
    }

    public Object getBelongToSubject() {
        return belongToSubject;
    }

    public Object getBelongToSubjectName() {
        return belongToSubjectName;
    }

    public int getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getCreateUser() {
        return createUser;
    }

    public Object getCreateUserName() {
        return createUserName;
    }

    public Object getDelName() {
        return delName;
    }

    public Object getDesc() {
        return desc;
    }

    public Object getExtendDoc() {
        return extendDoc;
    }

    public Object getFifth() {
        return fifth;
    }

    public String getFirst() {
        return first;
    }

    public String getFourth() {
        return fourth;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getSecond() {
        return second;
    }

    public Object getStructVersion() {
        return structVersion;
    }

    public String getThird() {
        return third;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public Object getUpdateUser() {
        return updateUser;
    }

    public Object getUpdateUserName() {
        return updateUserName;
    }

    public Object getValidName() {
        return validName;
    }

    public int getVersion() {
        return version;
    }

    public boolean isDel() {
        return del;
    }

    public boolean isValid() {
        return valid;
    }

    public void setBelongTo(Object belongTo) {
        this.belongTo = belongTo;
    }

    public void setBelongToName(Object belongToName) {
        this.belongToName = belongToName;
    }

    public void setBelongToSubject(Object belongToSubject) {
        this.belongToSubject = belongToSubject;
    }

    public void setBelongToSubjectName(Object belongToSubjectName) {
        this.belongToSubjectName = belongToSubjectName;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(Object createUser) {
        this.createUser = createUser;
    }

    public void setCreateUserName(Object createUserName) {
        this.createUserName = createUserName;
    }

    public void setDel(boolean del) {
        this.del = del;
    }

    public void setDelName(Object delName) {
        this.delName = delName;
    }

    public void setDesc(Object desc) {
        this.desc = desc;
    }

    public void setExtendDoc(Object extendDoc) {
        this.extendDoc = extendDoc;
    }

    public void setFifth(Object fifth) {
        this.fifth = fifth;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setFourth(String fourth) {
        this.fourth = fourth;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setStructVersion(Object structVersion) {
        this.structVersion = structVersion;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(Object updateUser) {
        this.updateUser = updateUser;
    }

    public void setUpdateUserName(Object updateUserName) {
        this.updateUserName = updateUserName;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setValidName(Object validName) {
        this.validName = validName;
    }

    public void setVersion(int version) {
        this.version = version;
    }

}
