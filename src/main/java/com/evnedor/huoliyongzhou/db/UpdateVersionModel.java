/*
 * Maps the version record to the UpdateVersionModel table: its key, version number and download
 * location, read through getters only.
 */
package com.evnedor.huoliyongzhou.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "UpdateVersionModel")
public class UpdateVersionModel {

	@DatabaseField(id = true)
	private String ID;
	@DatabaseField
	private String VersionNo;
	@DatabaseField
	private String DownLoadUrl;

	public String getVersionNo() {
		return VersionNo;
	}

	public String getDownLoadUrl() {
		return DownLoadUrl;
	}
}
