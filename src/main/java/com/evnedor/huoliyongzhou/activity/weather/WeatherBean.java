/*
 * A mutable data holder: dozens of private String fields, each with a plain getter and setter,
 * plus one list of TianQiBean items. No method reads or derives one field from another, so each
 * value is only what a caller last stored. Every String field starts as null until its setter
 * runs. The setters do no checks or conversion and can be called in any order, so one part of the
 * program can fill a bean while another reads it back through the getters.
 */
package com.evnedor.huoliyongzhou.activity.weather;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no logic beyond field access and overrides no Object method, so two instances with
 * identical contents are still unequal under equals and hash by identity. Adding a value means
 * adding a field plus its own getter and setter by hand; nothing picks up new fields
 * automatically.
 */
public class WeatherBean {
    /**
     * Like every String field below, this starts as null, so code reading any getter must cope
     * with null for values the filler never set.
     */
    private String chengshi;
    /**
     * This is a separate field from xiugaishijian further down. The names differ by one letter,
     * and storing through one setter leaves the other field unchanged.
     */
    private String xiugashijian;
    private String wendu;
    private String fengli;
    private String shidu;
    private String fengxiang;
    private String richushijian;
    private String riluoshijian;
    private String kongqizhiliang;
    private String pm;
    private String jianyi;
    private String dengji;

    /**
     * Another block of independent String fields. Only blank lines set the blocks apart; no code
     * ties these values to the fields above or checks that a block is filled together.
     */
    private String zhouyan;
    private String yiyanhuatan;
    private String xirukeliwu;
    private String eryanhualiu;
    private String eryanhuadan;

    /**
     * A distinct field from xiugashijian above. A caller copying a value in or out must pick the
     * matching accessor pair, or the other field stays null.
     */
    private String xiugaishijian;
    private String zuotianshijian;
    private String zuotiangaowen;
    private String zuotiandiwen;



    /**
     * The three baitian-prefixed fields and the three yewan-prefixed fields use the same suffixes
     * in the same order. Each field still has its own accessors, and nothing keeps a pair in step.
     */
    private String baitiantianqi;
    private String baitianfengxiang;
    private String baitianfengdengji;
    private String yewantianqi;
    private String yewanfengxiang;
    private String yewanfengdengji;


    /**
     * From here to the list field come eleven triples, each made of a zhishumingchen, a zhishu and
     * a xiangxi field with a shared prefix. Each field in a triple is set on its own, so a partly
     * filled triple leaves its other members null.
     */
    private String chenlianzhishumingchen;
    private String chenlianzhishu;
    private String chenlianxiangxi;
    private String sushiduzhishumingchen;
    private String sushiduzhishu;
    private String sushiduxiangxi;
    private String chuanyizhishumingchen;
    private String chuanyizhishu;
    private String chuanyixiangxi;
    private String ganmaozhishumingchen;
    private String ganmaozhishu;
    private String ganmaoxiangxi;
    private String liangsaizhishumingchen;
    private String liangsaizhishu;
    private String liangsaixiangxi;
    private String lvyouzhishumingchen;
    private String lvyouzhishu;
    private String lvyouxiangxi;
    private String ziwaixianzhishumingchen;
    private String ziwaixianzhishu;
    private String ziwaixianxiangxi;
    private String xichezhishumingchen;
    private String xichezhishu;
    private String xichexiangxi;
    private String yundongzhishumingchen;
    private String yundongzhishu;
    private String yundongxiangxi;
    private String yuehuizhishumingchen;
    private String yuehuizhishu;
    private String yuehuixiangxi;
    private String yusanzhishumingchen;
    private String yusanzhishu;
    private String yusanxiangxi;//生活指数
    /**
     * Each instance creates its own empty ArrayList here. getList therefore returns a non-null,
     * empty list until setList replaces it, and after setList(null) getList returns null.
     */
    private List<TianQiBean> list=new ArrayList<>();

    /**
     * Returns the bean's own list object rather than a copy. Adding or removing items through the
     * returned reference changes what this bean holds.
     */
    public List<TianQiBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference as given and drops the list created at construction. Later
     * changes the caller makes to that list object show up through getList.
     */
    public void setList(List<TianQiBean> list) {
        this.list = list;
    }

    public String getChengshi() {
        return chengshi;
    }

    /**
     * Like every setter here, this accepts any string, including null or an empty string, and
     * stores it without trimming or validation.
     */
    public void setChengshi(String chengshi) {
        this.chengshi = chengshi;
    }

    public String getXiugashijian() {
        return xiugashijian;
    }

    public void setXiugashijian(String xiugashijian) {
        // Writes only xiugashijian; setXiugaishijian further down writes the other, similarly
        // named field.
        this.xiugashijian = xiugashijian;
    }

    public String getWendu() {
        return wendu;
    }

    public void setWendu(String wendu) {
        this.wendu = wendu;
    }

    public String getFengli() {
        return fengli;
    }

    public void setFengli(String fengli) {
        this.fengli = fengli;
    }

    public String getShidu() {
        return shidu;
    }

    public void setShidu(String shidu) {
        this.shidu = shidu;
    }

    public String getFengxiang() {
        return fengxiang;
    }

    public void setFengxiang(String fengxiang) {
        this.fengxiang = fengxiang;
    }

    public String getRichushijian() {
        return richushijian;
    }

    public void setRichushijian(String richushijian) {
        this.richushijian = richushijian;
    }

    public String getRiluoshijian() {
        return riluoshijian;
    }

    public void setRiluoshijian(String riluoshijian) {
        this.riluoshijian = riluoshijian;
    }

    public String getKongqizhiliang() {
        return kongqizhiliang;
    }

    public void setKongqizhiliang(String kongqizhiliang) {
        this.kongqizhiliang = kongqizhiliang;
    }

    /**
     * Returns the stored text exactly as set. Any numeric use needs parsing by the caller, and
     * that parsing must handle null and text that is not a number.
     */
    public String getPm() {
        return pm;
    }

    public void setPm(String pm) {
        this.pm = pm;
    }

    public String getJianyi() {
        return jianyi;
    }

    public void setJianyi(String jianyi) {
        this.jianyi = jianyi;
    }

    public String getDengji() {
        return dengji;
    }

    public void setDengji(String dengji) {
        this.dengji = dengji;
    }

    public String getZhouyan() {
        return zhouyan;
    }

    public void setZhouyan(String zhouyan) {
        this.zhouyan = zhouyan;
    }

    public String getYiyanhuatan() {
        return yiyanhuatan;
    }

    public void setYiyanhuatan(String yiyanhuatan) {
        this.yiyanhuatan = yiyanhuatan;
    }

    public String getXirukeliwu() {
        return xirukeliwu;
    }

    public void setXirukeliwu(String xirukeliwu) {
        this.xirukeliwu = xirukeliwu;
    }

    public String getEryanhualiu() {
        return eryanhualiu;
    }

    public void setEryanhualiu(String eryanhualiu) {
        this.eryanhualiu = eryanhualiu;
    }

    public String getEryanhuadan() {
        return eryanhuadan;
    }

    public void setEryanhuadan(String eryanhuadan) {
        this.eryanhuadan = eryanhuadan;
    }

    /**
     * Reads xiugaishijian, not xiugashijian. A caller that filled one field but reads the other
     * gets null.
     */
    public String getXiugaishijian() {
        return xiugaishijian;
    }

    public void setXiugaishijian(String xiugaishijian) {
        this.xiugaishijian = xiugaishijian;
    }

    public String getZuotianshijian() {
        return zuotianshijian;
    }

    public void setZuotianshijian(String zuotianshijian) {
        this.zuotianshijian = zuotianshijian;
    }

    public String getZuotiangaowen() {
        return zuotiangaowen;
    }

    public void setZuotiangaowen(String zuotiangaowen) {
        this.zuotiangaowen = zuotiangaowen;
    }

    public String getZuotiandiwen() {
        return zuotiandiwen;
    }

    public void setZuotiandiwen(String zuotiandiwen) {
        this.zuotiandiwen = zuotiandiwen;
    }

    /**
     * Returns the baitian value only. The yewan counterpart is read through getYewantianqi, and
     * neither getter falls back to the other when its field is unset.
     */
    public String getBaitiantianqi() {
        return baitiantianqi;
    }

    public void setBaitiantianqi(String baitiantianqi) {
        this.baitiantianqi = baitiantianqi;
    }

    public String getBaitianfengxiang() {
        return baitianfengxiang;
    }

    public void setBaitianfengxiang(String baitianfengxiang) {
        this.baitianfengxiang = baitianfengxiang;
    }

    public String getBaitianfengdengji() {
        return baitianfengdengji;
    }

    public void setBaitianfengdengji(String baitianfengdengji) {
        this.baitianfengdengji = baitianfengdengji;
    }

    public String getYewantianqi() {
        return yewantianqi;
    }

    public void setYewantianqi(String yewantianqi) {
        this.yewantianqi = yewantianqi;
    }

    public String getYewanfengxiang() {
        return yewanfengxiang;
    }

    public void setYewanfengxiang(String yewanfengxiang) {
        this.yewanfengxiang = yewanfengxiang;
    }

    public String getYewanfengdengji() {
        return yewanfengdengji;
    }

    /**
     * Stores only the yewan wind field. Its baitian counterpart keeps whatever was set before, or
     * null.
     */
    public void setYewanfengdengji(String yewanfengdengji) {
        this.yewanfengdengji = yewanfengdengji;
    }

    /**
     * Getter for the first field of the first triple. Each triple has a getter and setter for all
     * three of its fields, thirty-three fields in total.
     */
    public String getChenlianzhishumingchen() {
        return chenlianzhishumingchen;
    }

    public void setChenlianzhishumingchen(String chenlianzhishumingchen) {
        this.chenlianzhishumingchen = chenlianzhishumingchen;
    }

    public String getChenlianzhishu() {
        return chenlianzhishu;
    }

    public void setChenlianzhishu(String chenlianzhishu) {
        this.chenlianzhishu = chenlianzhishu;
    }

    public String getChenlianxiangxi() {
        return chenlianxiangxi;
    }

    public void setChenlianxiangxi(String chenlianxiangxi) {
        this.chenlianxiangxi = chenlianxiangxi;
    }

    public String getSushiduzhishumingchen() {
        return sushiduzhishumingchen;
    }

    public void setSushiduzhishumingchen(String sushiduzhishumingchen) {
        this.sushiduzhishumingchen = sushiduzhishumingchen;
    }

    /**
     * Returns only the middle field of this triple. A caller showing a full entry needs all three
     * getters and must handle any of them being null.
     */
    public String getSushiduzhishu() {
        return sushiduzhishu;
    }

    public void setSushiduzhishu(String sushiduzhishu) {
        this.sushiduzhishu = sushiduzhishu;
    }

    public String getSushiduxiangxi() {
        return sushiduxiangxi;
    }

    public void setSushiduxiangxi(String sushiduxiangxi) {
        this.sushiduxiangxi = sushiduxiangxi;
    }

    public String getChuanyizhishumingchen() {
        return chuanyizhishumingchen;
    }

    public void setChuanyizhishumingchen(String chuanyizhishumingchen) {
        this.chuanyizhishumingchen = chuanyizhishumingchen;
    }

    public String getChuanyizhishu() {
        return chuanyizhishu;
    }

    public void setChuanyizhishu(String chuanyizhishu) {
        this.chuanyizhishu = chuanyizhishu;
    }

    public String getChuanyixiangxi() {
        return chuanyixiangxi;
    }

    public void setChuanyixiangxi(String chuanyixiangxi) {
        this.chuanyixiangxi = chuanyixiangxi;
    }

    public String getGanmaozhishumingchen() {
        return ganmaozhishumingchen;
    }

    public void setGanmaozhishumingchen(String ganmaozhishumingchen) {
        this.ganmaozhishumingchen = ganmaozhishumingchen;
    }

    /**
     * As with every triple, the middle value is stored as a string. The class never ranks or
     * compares these values, so any ordering or thresholds belong to the caller.
     */
    public String getGanmaozhishu() {
        return ganmaozhishu;
    }

    public void setGanmaozhishu(String ganmaozhishu) {
        this.ganmaozhishu = ganmaozhishu;
    }

    public String getGanmaoxiangxi() {
        return ganmaoxiangxi;
    }

    public void setGanmaoxiangxi(String ganmaoxiangxi) {
        this.ganmaoxiangxi = ganmaoxiangxi;
    }

    public String getLiangsaizhishumingchen() {
        return liangsaizhishumingchen;
    }

    public void setLiangsaizhishumingchen(String liangsaizhishumingchen) {
        this.liangsaizhishumingchen = liangsaizhishumingchen;
    }

    public String getLiangsaizhishu() {
        return liangsaizhishu;
    }

    public void setLiangsaizhishu(String liangsaizhishu) {
        this.liangsaizhishu = liangsaizhishu;
    }

    public String getLiangsaixiangxi() {
        return liangsaixiangxi;
    }

    public void setLiangsaixiangxi(String liangsaixiangxi) {
        this.liangsaixiangxi = liangsaixiangxi;
    }

    public String getLvyouzhishumingchen() {
        return lvyouzhishumingchen;
    }

    public void setLvyouzhishumingchen(String lvyouzhishumingchen) {
        this.lvyouzhishumingchen = lvyouzhishumingchen;
    }

    public String getLvyouzhishu() {
        return lvyouzhishu;
    }

    public void setLvyouzhishu(String lvyouzhishu) {
        this.lvyouzhishu = lvyouzhishu;
    }

    public String getLvyouxiangxi() {
        return lvyouxiangxi;
    }

    public void setLvyouxiangxi(String lvyouxiangxi) {
        this.lvyouxiangxi = lvyouxiangxi;
    }

    public String getZiwaixianzhishumingchen() {
        return ziwaixianzhishumingchen;
    }

    public void setZiwaixianzhishumingchen(String ziwaixianzhishumingchen) {
        this.ziwaixianzhishumingchen = ziwaixianzhishumingchen;
    }

    public String getZiwaixianzhishu() {
        return ziwaixianzhishu;
    }

    public void setZiwaixianzhishu(String ziwaixianzhishu) {
        this.ziwaixianzhishu = ziwaixianzhishu;
    }

    public String getZiwaixianxiangxi() {
        return ziwaixianxiangxi;
    }

    public void setZiwaixianxiangxi(String ziwaixianxiangxi) {
        this.ziwaixianxiangxi = ziwaixianxiangxi;
    }

    /**
     * The setters for a triple run independently. Setting only this field leaves xichezhishu and
     * xichexiangxi as they were.
     */
    public String getXichezhishumingchen() {
        return xichezhishumingchen;
    }

    public void setXichezhishumingchen(String xichezhishumingchen) {
        this.xichezhishumingchen = xichezhishumingchen;
    }

    public String getXichezhishu() {
        return xichezhishu;
    }

    public void setXichezhishu(String xichezhishu) {
        this.xichezhishu = xichezhishu;
    }

    public String getXichexiangxi() {
        return xichexiangxi;
    }

    public void setXichexiangxi(String xichexiangxi) {
        this.xichexiangxi = xichexiangxi;
    }

    public String getYundongzhishumingchen() {
        return yundongzhishumingchen;
    }

    public void setYundongzhishumingchen(String yundongzhishumingchen) {
        this.yundongzhishumingchen = yundongzhishumingchen;
    }

    public String getYundongzhishu() {
        return yundongzhishu;
    }

    public void setYundongzhishu(String yundongzhishu) {
        this.yundongzhishu = yundongzhishu;
    }

    public String getYundongxiangxi() {
        return yundongxiangxi;
    }

    public void setYundongxiangxi(String yundongxiangxi) {
        this.yundongxiangxi = yundongxiangxi;
    }

    public String getYuehuizhishumingchen() {
        return yuehuizhishumingchen;
    }

    public void setYuehuizhishumingchen(String yuehuizhishumingchen) {
        this.yuehuizhishumingchen = yuehuizhishumingchen;
    }

    public String getYuehuizhishu() {
        return yuehuizhishu;
    }

    public void setYuehuizhishu(String yuehuizhishu) {
        this.yuehuizhishu = yuehuizhishu;
    }

    public String getYuehuixiangxi() {
        return yuehuixiangxi;
    }

    public void setYuehuixiangxi(String yuehuixiangxi) {
        this.yuehuixiangxi = yuehuixiangxi;
    }

    /**
     * Getter for the first field of the last of the eleven triples. This triple's three fields are
     * the last String fields declared before the list.
     */
    public String getYusanzhishumingchen() {
        return yusanzhishumingchen;
    }

    public void setYusanzhishumingchen(String yusanzhishumingchen) {
        this.yusanzhishumingchen = yusanzhishumingchen;
    }

    public String getYusanzhishu() {
        return yusanzhishu;
    }

    /**
     * Overwrites any earlier value with no merge, so calling this twice keeps only the second
     * string.
     */
    public void setYusanzhishu(String yusanzhishu) {
        this.yusanzhishu = yusanzhishu;
    }

    public String getYusanxiangxi() {
        return yusanxiangxi;
    }

    /**
     * Last accessor in the class. Like every setter here it returns void, so setter calls cannot
     * be chained on one bean.
     */
    public void setYusanxiangxi(String yusanxiangxi) {
        this.yusanxiangxi = yusanxiangxi;
    }
}
