/*
 * Represents one help entry that pairs a question (region) with its answer (content). An entry is
 * either read by Gson from the annotated keys or built through the two-argument constructor. There
 * is no no-argument constructor, so new instances created in code need both values. The String
 * getters return "" for null.
 */
package com.obdanor.customerservice.bean;

import com.google.gson.annotations.SerializedName;
import com.newtouch.network.bean.BaseBean;

public class HelpListBean extends BaseBean {

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    private boolean isMore;  //是否需要更多
    @SerializedName(value = "modular")
    private String modular;    //模块（比如：登录）
    @SerializedName(value = "region")
    private String region;     //问题
    /**
     * code is typed Object, so its runtime type follows the JSON value; for example, a JSON number
     * arrives through Gson as a Double. Callers must check the type before casting.
     */
    @SerializedName(value = "code")
    private Object code;       //状态
    @SerializedName(value = "content")
    private String content;     //解答
    @SerializedName(value = "updateTime")
    private String updateTime;     //更新时间
    @SerializedName(value = "createTime")
    private String createTime;     //创建时间

    public HelpListBean(String region, String content) {
        this.region = region;
        this.content = content;
    }

    public String getModular() {
        return modular == null ? "" : modular;
    }

    public void setModular(String modular) {
        this.modular = modular;
    }

    public String getRegion() {
        return region == null ? "" : region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
