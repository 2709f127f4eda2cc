/*
 * Holds one nearby category's id and display name, with getters only.
 */
package com.evnedor.huoliyongzhou.activity.zhoubian;

/** A nearby category (周边频道), e.g. 停车场. */
public class ZhouBianModel {
	private String ID;
	private String SurroundChannelName;

	public String getID() {
		return ID;
	}

	public String getSurroundChannelName() {
		return SurroundChannelName;
	}
}
