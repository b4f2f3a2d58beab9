/*
 * Holds one page script entry parsed by Gson, and its setters return the same instance so calls
 * can be chained. Status has no setter here and stays 0 when the key is absent.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

public class PageScriptList extends BaseBean {
    
    /**
     * Filled from the JSON key code, not from a key matching the field name.
     */
    @SerializedName(value = "code")
    private String functionName;
    @SerializedName(value = "content")
    private String content;
    /**
     * 1 means the script is shown.
     */
    @SerializedName(value = "status")
    private int status;
    
    public String getFunctionName() {
        return functionName == null ? "" : functionName;
    }
    
    public PageScriptList setFunctionName(String functionName) {
        this.functionName = functionName;
        return this;
    }
    
    public String getContent() {
        return content == null ? "" : content;
    }
    
    public PageScriptList setContent(String content) {
        this.content = content;
        return this;
    }

    public int getStatus() {
        return status;
    }
}
