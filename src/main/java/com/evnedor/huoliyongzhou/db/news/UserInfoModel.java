/*
 * Maps the user's profile to the UserInfoModel table, keyed by UserGUID. Every column has a getter
 * and a setter, so a profile can be built or edited before it is stored.
 */
package com.evnedor.huoliyongzhou.db.news;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "UserInfoModel")
public class UserInfoModel {

	/**
	 * Storing a profile whose GUID is already present needs update or createOrUpdate, since create
	 * would clash on the key.
	 */
	@DatabaseField(id = true)
	private String UserGUID;
	@DatabaseField
	private String UserName;
	@DatabaseField
	private String UserNickName;
	@DatabaseField
	private String UserPhone;
	@DatabaseField
	private String UserSex;
	@DatabaseField
	private String InviteCode;
	@DatabaseField
	private String UserLogo;
	/**
	 * Kept as text like every other column, including the score and sex.
	 */
	@DatabaseField
	private String UserScore;

	public String getUserGUID() {
		return UserGUID;
	}

	public void setUserGUID(String UserGUID) {
		this.UserGUID = UserGUID;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String UserName) {
		this.UserName = UserName;
	}

	public String getUserNickName() {
		return UserNickName;
	}

	public void setUserNickName(String UserNickName) {
		this.UserNickName = UserNickName;
	}

	public String getUserPhone() {
		return UserPhone;
	}

	public void setUserPhone(String UserPhone) {
		this.UserPhone = UserPhone;
	}

	public String getUserSex() {
		return UserSex;
	}

	public void setUserSex(String UserSex) {
		this.UserSex = UserSex;
	}

	public String getInviteCode() {
		return InviteCode;
	}

	public void setInviteCode(String InviteCode) {
		this.InviteCode = InviteCode;
	}

	public String getUserLogo() {
		return UserLogo;
	}

	public void setUserLogo(String UserLogo) {
		this.UserLogo = UserLogo;
	}

	public String getUserScore() {
		return UserScore;
	}

	public void setUserScore(String UserScore) {
		this.UserScore = UserScore;
	}
}
