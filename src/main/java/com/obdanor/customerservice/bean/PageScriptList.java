package com.obdanor.customerservice.bean;

import com.google.gson.a.c;
import com.newtouch.network.a.a;

public class PageScriptList extends a {
    
    /**
     * The field is named functionName, but its annotation key is "code".
     */
    @c(a = "code")
    private String functionName;
    @c(a = "content")
    private String content;
    
    public String getFunctionName() {
        return functionName == null ? "" : functionName;
    }
    
    /**
     * Setters return this so calls can be chained.
     */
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
}
