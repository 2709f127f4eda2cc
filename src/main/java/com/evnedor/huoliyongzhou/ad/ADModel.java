/*
 * An ORMLite table row for one ad, keyed by ID, with read-only getters.
 */
package com.evnedor.huoliyongzhou.ad;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** 广告: ADTypeID is the ADType it was listed for; LinkUrl is a comma pair read by LinkTo. */
@DatabaseTable(tableName = "ADModel")
public class ADModel {

	/**
	 * ID is the table's primary key, so no two stored ads can share one.
	 */
	@DatabaseField(id = true)
	private String ID;
	@DatabaseField
	private String ADName;
	@DatabaseField
	private String ImgUrl;
	@DatabaseField
	private String LinkTo;
	@DatabaseField
	private String LinkUrl;
	@DatabaseField
	private String ADTypeID;

	public String getID() {
		return ID;
	}

	public String getADName() {
		return ADName;
	}

	public String getImgUrl() {
		return ImgUrl;
	}

	public String getLinkTo() {
		return LinkTo;
	}

	public String getLinkUrl() {
		return LinkUrl;
	}
}
