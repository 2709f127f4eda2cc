/*
 * Maps a goods type to the GoodsTypeModel table. ParentID links a child type to its parent's ID,
 * so the rows form a tree.
 */
package com.evnedor.huoliyongzhou.db.goods;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** 商品分类: ParentID "0" marks a top-level type. */
@DatabaseTable(tableName = "GoodsTypeModel")
public class GoodsTypeModel {

	@DatabaseField(id = true)
	private String ID;
	/**
	 * Stored as text and compared with "0" to find the top level.
	 */
	@DatabaseField
	private String ParentID;
	@DatabaseField
	private String GoodsTypeName;
	@DatabaseField
	private String TypeIcon;

	public String getID() {
		return ID;
	}

	public String getParentID() {
		return ParentID;
	}

	public String getGoodsTypeName() {
		return GoodsTypeName;
	}

	public String getTypeIcon() {
		return TypeIcon;
	}
}
