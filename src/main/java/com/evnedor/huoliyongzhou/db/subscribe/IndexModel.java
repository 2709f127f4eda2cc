/*
 * Maps a module to the IndexModel table. It keeps as text the module's label, logo, flags and
 * where a tap leads, and is read only through getters.
 */
package com.evnedor.huoliyongzhou.db.subscribe;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "IndexModel")
public class IndexModel {

	/**
	 * No getter reads the ID; it serves only as the table key.
	 */
	@DatabaseField(id = true)
	private String ID;
	@DatabaseField
	private String ModuleName;
	@DatabaseField
	private String ModuleLogo;
	@DatabaseField
	private String ModuleType;
	/**
	 * Stored as text, so this flag and IsHtml are compared with equals.
	 */
	@DatabaseField
	private String IsInside;
	@DatabaseField
	private String IsHtml;
	@DatabaseField
	private String JumpTo;
	@DatabaseField
	private String HtmlUrl;
	@DatabaseField
	private String ReMark;

	public String getModuleName() {
		return ModuleName;
	}

	public String getModuleLogo() {
		return ModuleLogo;
	}

	public String getModuleType() {
		return ModuleType;
	}

	public String getIsInside() {
		return IsInside;
	}

	public String getIsHtml() {
		return IsHtml;
	}

	public String getJumpTo() {
		return JumpTo;
	}

	public String getHtmlUrl() {
		return HtmlUrl;
	}

	public String getReMark() {
		return ReMark;
	}
}
