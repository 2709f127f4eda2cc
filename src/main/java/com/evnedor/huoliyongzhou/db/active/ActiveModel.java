/*
 * Maps an activity to the ActiveModel table. ORMLite fills the private fields directly, so the
 * class needs no setters and has only getters.
 */
package com.evnedor.huoliyongzhou.db.active;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One activity, also the row of the cached list. ActiveStatus "2" means it has ended; ActiveType
 * "0" is a web page (ActiveUrl), any other type shows ActiveContent.
 */
@DatabaseTable(tableName = "ActiveModel")
public class ActiveModel {
	/**
	 * The ID is the primary key, so a second row with the same ID cannot be created.
	 */
	@DatabaseField(id = true)
	private String ID;
	@DatabaseField
	private String ActiveName;
	@DatabaseField
	private String ActiveUrl;
	@DatabaseField
	private String ActiveLogo;
	@DatabaseField
	private String ActiveContent;
	@DatabaseField
	private String ActiveType;
	/**
	 * Stored as text, so the ended state is matched with equals on "2", not as a number.
	 */
	@DatabaseField
	private String ActiveStatus;

	public String getID() {
		return ID;
	}

	public String getActiveName() {
		return ActiveName;
	}

	public String getActiveUrl() {
		return ActiveUrl;
	}

	public String getActiveLogo() {
		return ActiveLogo;
	}

	public String getActiveContent() {
		return ActiveContent;
	}

	public String getActiveType() {
		return ActiveType;
	}

	public String getActiveStatus() {
		return ActiveStatus;
	}
}
