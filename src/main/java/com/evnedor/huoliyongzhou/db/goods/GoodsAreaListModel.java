/*
 * Maps an area to the GoodsAreaListModel table: its ID key and its name, read only through
 * getters.
 */
package com.evnedor.huoliyongzhou.db.goods;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** 城市地区: ID is the AreaCode the goods lists filter on. */
@DatabaseTable(tableName = "GoodsAreaListModel")
public class GoodsAreaListModel {

	@DatabaseField(id = true)
	private String ID;
	@DatabaseField
	private String AreaName;

	public String getID() {
		return ID;
	}

	public String getAreaName() {
		return AreaName;
	}
}
