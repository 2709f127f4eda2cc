/*
 * Maps one saved search-history entry to an ORMLite table: the database generates S_id on insert,
 * and S_text holds the text that was searched.
 */
package com.evnedor.huoliyongzhou.activity.zhoubian;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 搜索历史实体类
 */@DatabaseTable(tableName = "GoodsSearchHostoryModel")
public class GoodsSearchHostoryModel {
	@DatabaseField(generatedId = true)
	private int S_id;
	
	@DatabaseField
	private String S_text;

	public int getS_id() {
		return S_id;
	}

	public void setS_id(int s_id) {
		S_id = s_id;
	}

	public String getS_text() {
		return S_text;
	}

	public void setS_text(String s_text) {
		S_text = s_text;
	}

	

}
