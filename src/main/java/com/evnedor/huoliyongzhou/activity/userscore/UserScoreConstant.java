/*
 * Holds a static, mutable map from task code to points, filled once when the class loads.
 */
package com.evnedor.huoliyongzhou.activity.userscore;

import java.util.HashMap;
import java.util.Map;

/**
 * 积分任务：任务编号 → 积分
 */
public class UserScoreConstant {
	public static final Map<String, String> ScoreMap = new HashMap<String, String>();

	static {
		ScoreMap.put("100601", "2");// 参与活动
	}
}
