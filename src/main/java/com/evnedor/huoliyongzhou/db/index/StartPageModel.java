/*
 * Maps the StartPageModel table, which has only its ID key column.
 */
package com.evnedor.huoliyongzhou.db.index;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "StartPageModel")
public class StartPageModel {

	@DatabaseField(id = true)
	private String ID;
}
