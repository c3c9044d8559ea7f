/*
 * Envelope that Gson fills from every ApiService reply; res_content holds the typed payload, and
 * the other fields are strings.
 */
package com.brameza.yiyebusiness.http;

import java.io.Serializable;

public final class BaseResponse<T> implements Serializable {
    public String total;
    public T res_content;
    public String res_sys;
    public String res_code;
    public String res_desc;
}
