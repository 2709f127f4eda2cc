/*
 * Keeps the logged-in user's name, phone, GUID, nickname, sex and invite code in mutable static
 * strings shared across the whole process.
 */
package com.evnedor.huoliyongzhou.base;

public class UserInfo {
	public static String USER_LOGINED_USERNAME = "";// 登录用户名

	public static String USER_LOGINED_PHONE = "";// 登录用户手机号

	public static String USER_LOGINED_GUID = "";// 登录GUID
	public static String USER_LOGINED_UserNickName = "";//昵称
	public static String USER_LOGINED_UserSex = "";//性别
	public static String USER_LOGINED_InviteCode = "";//邀请码

}
