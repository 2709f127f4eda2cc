/*
 * Maps a goods item to the GoodsListModel table. GoodsIndexListModel inherits these columns under
 * its own table name, so both tables share the same row shape.
 */
package com.evnedor.huoliyongzhou.db.goods;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** 商品 */
@DatabaseTable(tableName = "GoodsListModel")
public class GoodsListModel {

	@DatabaseField(id = true)
	private String ID;
	@DatabaseField
	private String GoodsName;
	@DatabaseField
	private String GoodsPic;
	/**
	 * Held as text as received; nothing in this class parses it.
	 */
	@DatabaseField
	private String GoodsPrice;
	@DatabaseField
	private String GoodsContent;

	public String getID() {
		return ID;
	}

	public String getGoodsName() {
		return GoodsName;
	}

	public String getGoodsPic() {
		return GoodsPic;
	}

	public String getGoodsPrice() {
		return GoodsPrice;
	}

	public String getGoodsContent() {
		return GoodsContent;
	}
}
