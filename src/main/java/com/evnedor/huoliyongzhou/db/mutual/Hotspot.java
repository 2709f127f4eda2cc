/*
 * Holds one mutual-help post with every field as a string, null where nothing was given.
 * MutualListAdapter hides the counts when CommentNum is null. MutualCommentAdapter compares
 * UserGUID with each comment's to mark the author.
 */
package com.evnedor.huoliyongzhou.db.mutual;

/** A mutual-help post, as the lists and the detail show it (the experts' list fills ID, UserName, UserLogo and CooperationContent). */
public class Hotspot {

	/**
	 * Flags such as IsAnswer, IsConcern and IsComment are strings too, so they are tested with
	 * equals rather than as booleans.
	 */
	private String ID, UserGUID, UserLogo, UserNickName, UserName, IsAnswer, CreateTime, ProfessionerName, CooperationContent, CommentNum, ConcernNum, CooperationType, IsConcern, VideoUrl, VideoCount, VideoImageUrl, PicUrl, PicMidUrl, IsComment;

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

	public String getIsAnswer() {
		return IsAnswer;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public String getProfessionerName() {
		return ProfessionerName;
	}

	public String getCooperationContent() {
		return CooperationContent;
	}

	public String getCommentNum() {
		return CommentNum;
	}

	public String getConcernNum() {
		return ConcernNum;
	}

	/**
	 * The only setter, so the follow count is the one field that can change after the object is
	 * built.
	 */
	public void setConcernNum(String ConcernNum) {
		this.ConcernNum = ConcernNum;
	}

	public String getCooperationType() {
		return CooperationType;
	}

	public String getIsConcern() {
		return IsConcern;
	}

	public String getVideoUrl() {
		return VideoUrl;
	}

	public String getVideoCount() {
		return VideoCount;
	}

	public String getVideoImageUrl() {
		return VideoImageUrl;
	}

	public String getPicUrl() {
		return PicUrl;
	}

	public String getPicMidUrl() {
		return PicMidUrl;
	}

	public String getIsComment() {
		return IsComment;
	}
}
