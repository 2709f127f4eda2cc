/*
 * Maps a subscribed news column to the ParentChannelModel table, storing only its ID and name.
 */
package com.evnedor.huoliyongzhou.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A news column. The server lists every column (IsDefault "True" for those the news tab starts
 * with); a row in this table is a column the user has subscribed to.
 */
@DatabaseTable(tableName = "ParentChannelModel")
public class ParentChannelModel {
	@DatabaseField(id = true)
	public String ID;
	@DatabaseField
	public String ChannelName;
	/**
	 * Has no DatabaseField, so IsDefault is not stored; rows read back from the table have it
	 * null.
	 */
	public String IsDefault;
}
