/*
 * Holds one comment of a post as strings; MutualCommentAdapter shows it and compares its UserGUID
 * with the post's to mark the author.
 */
package com.evnedor.huoliyongzhou.db.mutual;

/** A comment on a mutual-help post; GoodPoint is its number of praises. */
public class MutualComment {

	private String ID, UserGUID, UserLogo, UserNickName, UserName, CommentContent, CreateTime, GoodPoint;

	public String getID() {
		return ID;
	}

	public String getUserGUID() {
		return UserGUID;
	}

	public String getUserLogo() {
		return UserLogo;
	}

	public String getUserNickName() {
		return UserNickName;
	}

	public String getUserName() {
		return UserName;
	}

	public String getCommentContent() {
		return CommentContent;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	/**
	 * Returned as text as received; the adapter sets it straight on the row's count view.
	 */
	public String getGoodPoint() {
		return GoodPoint;
	}
}
