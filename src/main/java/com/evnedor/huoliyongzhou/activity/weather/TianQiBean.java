/*
 * Holds fourteen String values for one entry, each reached through its own getter and setter. Only
 * the implicit no-argument constructor exists, so all fields start null and callers fill them one
 * setter at a time, in any order. Values are stored and returned unchanged, with no validation,
 * trimming or conversion, so an empty or null value passes straight through to whoever reads it.
 * Two field names, weilaigaowen and weilaidiwen, also appear in SeverdayModel, but the classes
 * share no code or state, and copying between them is left to callers.
 */
package com.evnedor.huoliyongzhou.activity.weather;

public class TianQiBean {
    private String weilaibackgroundPic;
    private String weilairiqi;
    private String weilaizhouji;
    private String weilaibaitianicon;
    private String weilaiwanshangicon;
    private String weilaichengshibianhao;
    private String weilaichengshimingchen;
    private String weilaichengshiID;
    private String weilaiwenduqujian;
    /**
     * This field and the next begin with wenlai rather than weilai, and their accessors keep that
     * spelling, so any code that reaches these properties by name must use it as written.
     */
    private String wenlaitianqi;
    private String wenlaifengxiang;
    private String weilaifengdengji;
    private String weilaigaowen;
    private String weilaidiwen;

    public String getWeilaibackgroundPic() {
        return weilaibackgroundPic;
    }

    public void setWeilaibackgroundPic(String weilaibackgroundPic) {
        this.weilaibackgroundPic = weilaibackgroundPic;
    }

    public String getWeilairiqi() {
        return weilairiqi;
    }

    public void setWeilairiqi(String weilairiqi) {
        this.weilairiqi = weilairiqi;
    }

    public String getWeilaizhouji() {
        return weilaizhouji;
    }

    public void setWeilaizhouji(String weilaizhouji) {
        this.weilaizhouji = weilaizhouji;
    }

    public String getWeilaibaitianicon() {
        return weilaibaitianicon;
    }

    public void setWeilaibaitianicon(String weilaibaitianicon) {
        this.weilaibaitianicon = weilaibaitianicon;
    }

    public String getWeilaiwanshangicon() {
        return weilaiwanshangicon;
    }

    public void setWeilaiwanshangicon(String weilaiwanshangicon) {
        this.weilaiwanshangicon = weilaiwanshangicon;
    }

    public String getWeilaichengshibianhao() {
        return weilaichengshibianhao;
    }

    public void setWeilaichengshibianhao(String weilaichengshibianhao) {
        this.weilaichengshibianhao = weilaichengshibianhao;
    }

    public String getWeilaichengshimingchen() {
        return weilaichengshimingchen;
    }

    public void setWeilaichengshimingchen(String weilaichengshimingchen) {
        this.weilaichengshimingchen = weilaichengshimingchen;
    }

    /**
     * Under JavaBeans naming this accessor exposes a property called weilaichengshiID, since only
     * the first letter after get is lowercased.
     */
    public String getWeilaichengshiID() {
        return weilaichengshiID;
    }

    public void setWeilaichengshiID(String weilaichengshiID) {
        this.weilaichengshiID = weilaichengshiID;
    }

    public String getWeilaiwenduqujian() {
        return weilaiwenduqujian;
    }

    public void setWeilaiwenduqujian(String weilaiwenduqujian) {
        this.weilaiwenduqujian = weilaiwenduqujian;
    }

    public String getWenlaitianqi() {
        return wenlaitianqi;
    }

    public void setWenlaitianqi(String wenlaitianqi) {
        this.wenlaitianqi = wenlaitianqi;
    }

    public String getWenlaifengxiang() {
        return wenlaifengxiang;
    }

    public void setWenlaifengxiang(String wenlaifengxiang) {
        this.wenlaifengxiang = wenlaifengxiang;
    }

    public String getWeilaifengdengji() {
        return weilaifengdengji;
    }

    public void setWeilaifengdengji(String weilaifengdengji) {
        this.weilaifengdengji = weilaifengdengji;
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
}
