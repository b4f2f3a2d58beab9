/*
 * Builds one usage-tracking record in memory: device, object, page, route, parameters, phone and
 * login flag, plus entry, action and exit timestamps. Setters return the same instance for
 * chaining, and setEvent also stamps the matching timestamp from TimeUtils.getNowMills(), so the
 * event code decides which time is filled. Strings start as empty text and getters turn null into
 * an empty string; type has no setter, so it stays android.
 */
package com.obdanor.customerservice.bean;

import com.blankj.utilcode.util.TimeUtils;

public class PointLogBean {
    
    private String id = "";
    private String deviceId = "";
    private String objectId = "";
    /**
     * Changed only through setEvent, which also stamps a time.
     */
    private String event = "";                      //1。开始，2。动作，3结束
    private String page = "";                       //页面名称
    private String params = "";                     //参数
    private String path = "";                       //路由
    private String phone = "";                      //手机号
    private String type = "android";
    /**
     * Unlike the other strings it starts null, but getIsLogin still returns an empty string until
     * it is set.
     */
    private String isLogin;
    
    /**
     * Primitive longs, so an unset time reads as 0 instead of null, and callers cannot tell a time
     * that was never stamped from a stored 0.
     */
    private long actionTime;                     //动作时间
    private long inTime;                         //进入时间
    private long outTime;                        //结束时间
    
    public long getActionTime() {
        return actionTime;
    }
    
    public PointLogBean setActionTime(long actionTime) {
        this.actionTime = actionTime;
        return this;
    }
    
    public String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }
    
    public PointLogBean setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }
    
    public String getEvent() {
        return event == null ? "" : event;
    }
    
    /**
     * Besides storing the code, this stamps one time field with TimeUtils.getNowMills(). "1" sets
     * inTime, "2" sets actionTime and "3" sets outTime. Any other code leaves all three unchanged. A null event
     * makes the switch throw NullPointerException. Order matters: calling setInTime, setActionTime
     * or setOutTime afterwards overwrites the stamped value, and calling setEvent afterwards
     * overwrites an explicit one.
     */
    public PointLogBean setEvent(String event) {
        this.event = event;
        // A String switch matches codes exactly, so for example " 1" or "01" falls to the default
        // and stamps nothing.
        switch (event) {
            //1。开始，2。动作，3结束
            case "1":
                inTime = TimeUtils.getNowMills();
                break;
            case "2":
                actionTime = TimeUtils.getNowMills();
                break;
            case "3":
                outTime = TimeUtils.getNowMills();
                break;
            // The empty default still keeps the stored code even though no time is stamped.
            default:
        }
        return this;
    }
    
    public String getId() {
        return id == null ? "" : id;
    }
    
    public PointLogBean setId(String id) {
        this.id = id;
        return this;
    }
    
    public long getInTime() {
        return inTime;
    }
    
    public PointLogBean setInTime(long inTime) {
        this.inTime = inTime;
        return this;
    }
    
    public String getIsLogin() {
        return isLogin == null ? "" : isLogin;
    }
    
    public PointLogBean setIsLogin(String isLogin) {
        this.isLogin = isLogin;
        return this;
    }
    
    public String getObjectId() {
        return objectId == null ? "" : objectId;
    }
    
    public PointLogBean setObjectId(String objectId) {
        this.objectId = objectId;
        return this;
    }
    
    public long getOutTime() {
        return outTime;
    }
    
    public PointLogBean setOutTime(long outTime) {
        this.outTime = outTime;
        return this;
    }
    
    public String getPage() {
        return page == null ? "" : page;
    }
    
    public PointLogBean setPage(String page) {
        this.page = page;
        return this;
    }
    
    public String getPhone() {
        return phone == null ? "" : phone;
    }
    
    public PointLogBean setPhone(String phone) {
        this.phone = phone;
        return this;
    }
    
    public String getParams() {
        return params == null ? "" : params;
    }
    
    public PointLogBean setParams(String params) {
        this.params = params;
        return this;
    }
    
    public String getPath() {
        return path == null ? "" : path;
    }
    
    public PointLogBean setPath(String path) {
        this.path = path;
        return this;
    }
    
    /**
     * No setter exists, so every instance built through this class reports android.
     */
    public String getType() {
        return type == null ? "" : type;
    }
}
