/*
 * Plain holder for an order row, not mapped to a table; the fields are read only through getters.
 */
package com.evnedor.huoliyongzhou.db.goods;

/** 订单: PayStatus "1" is paid. */
public class GoodsOrderModel {

	private String GoodsName;
	private String BuyNum;
	private String TotalPrice;
	/**
	 * Stored as text, so "1" must be matched with equals.
	 */
	private String PayStatus;

	public String getGoodsName() {
		return GoodsName;
	}

	public String getBuyNum() {
		return BuyNum;
	}

	public String getTotalPrice() {
		return TotalPrice;
	}

	public String getPayStatus() {
		return PayStatus;
	}
}
