/*
 * Carries nine independent String values for one entry through plain getter and setter pairs. The
 * class has only the implicit no-argument constructor, so every field is null until its setter
 * runs, and nothing checks or converts what is stored: a getter returns exactly the last value
 * passed in, empty or null included. No field depends on another, so they may be set in any order.
 * Instances are mutable and unsynchronized, so one shared between threads needs outside locking.
 */
package com.evnedor.huoliyongzhou.activity.weather;

public class SeverdayModel {
    /**
     * Like the eight fields below, kept as a raw String; any parsing or formatting is left to the
     * code that reads it.
     */
    private String weilaishijian;
    private String weilaigaowen;
    private String weilaidiwen;
    private String weilaibaitiantianqi;
    private String weilaibaitianfengxiang;
    private String weilaibaitianfengdengji;
    private String weilaiyewantianqi;
    private String weilaiyewanfengxiang;
    private String weilaiyewanfengdengji;

    public String getWeilaishijian() {
        return weilaishijian;
    }

    /**
     * Stores the reference as given, with no trimming or null check; every other setter here
     * behaves the same way.
     */
    public void setWeilaishijian(String weilaishijian) {
        this.weilaishijian = weilaishijian;
    }

    public String getWeilaigaowen() {
        return weilaigaowen;
    }

    public void setWeilaigaowen(String weilaigaowen) {
        this.weilaigaowen = weilaigaowen;
    }

    public String getWeilaidiwen() {
        return weilaidiwen;
    }

    public void setWeilaidiwen(String weilaidiwen) {
        this.weilaidiwen = weilaidiwen;
    }

    public String getWeilaibaitiantianqi() {
        return weilaibaitiantianqi;
    }

    public void setWeilaibaitiantianqi(String weilaibaitiantianqi) {
        this.weilaibaitiantianqi = weilaibaitiantianqi;
    }

    public String getWeilaibaitianfengxiang() {
        return weilaibaitianfengxiang;
    }

    public void setWeilaibaitianfengxiang(String weilaibaitianfengxiang) {
        this.weilaibaitianfengxiang = weilaibaitianfengxiang;
    }

    public String getWeilaibaitianfengdengji() {
        return weilaibaitianfengdengji;
    }

    public void setWeilaibaitianfengdengji(String weilaibaitianfengdengji) {
        this.weilaibaitianfengdengji = weilaibaitianfengdengji;
    }

    public String getWeilaiyewantianqi() {
        return weilaiyewantianqi;
    }

    public void setWeilaiyewantianqi(String weilaiyewantianqi) {
        this.weilaiyewantianqi = weilaiyewantianqi;
    }

    public String getWeilaiyewanfengxiang() {
        return weilaiyewanfengxiang;
    }

    public void setWeilaiyewanfengxiang(String weilaiyewanfengxiang) {
        this.weilaiyewanfengxiang = weilaiyewanfengxiang;
    }

    public String getWeilaiyewanfengdengji() {
        return weilaiyewanfengdengji;
    }

    public void setWeilaiyewanfengdengji(String weilaiyewanfengdengji) {
        this.weilaiyewanfengdengji = weilaiyewanfengdengji;
    }
}
