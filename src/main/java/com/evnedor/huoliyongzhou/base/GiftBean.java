/*
 * ORMLite-mapped row for one gift voucher in the GiftBean table. Every column is stored as a
 * String, including the status, type and score fields. ID is the table's id column, so rows are
 * keyed by it. The class is Serializable with a fixed serialVersionUID, so instances can be placed
 * in Intents or bundles.
 */
package com.evnedor.huoliyongzhou.base;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 我的礼券
 */
@DatabaseTable(tableName = "GiftBean")
public class GiftBean implements Serializable {

	private static final long serialVersionUID = 2135112894712534120L;
	/** 该条记录具体的ID **/
	@DatabaseField(id = true)
	public String ID;
	@DatabaseField
	public String StID;
	/** 礼券名称 **/
	@DatabaseField
	public String ExchangeName;
	/** 兑换码 **/
	@DatabaseField
	public String ExchangeNum;
	/** 兑换内容 **/
	@DatabaseField
	public String ExchangeContent;
	/** 兑换积分 **/
	@DatabaseField
	public String ExchangeScore;
	/** 加入时间 **/
	@DatabaseField
	public String CreateTime;
	/** 处理状态：0加入待审/1审核通过/2审核驳回 **/
	@DatabaseField
	public String Status;
	/** 商品类型：0实物/1虚拟/2优惠券 **/
	@DatabaseField
	public String EStatus;
	/** 商品是否可重复兑换:0不可以重复兑换 1,可以重复兑换 **/
	@DatabaseField
	public String ExchangeRandom;
	/** 微商城商品的PIC **/
	@DatabaseField
	public String ExchangePic;
	/** 微商城用户兑换次数 **/
	@DatabaseField
	public String ExchangePeoples;
	/** 微商城商品ID **/
	@DatabaseField
	public String ExchangeProduct;
	/** 兑换码有效期 **/
	@DatabaseField
	public String ReMark;
}
