/*
 * One mutable static flag shared by every screen; it starts false until something sets it.
 */
package com.evnedor.huoliyongzhou.setting;

/** The settings: whether the night theme is on. */
public class SettingActivityNew {

	public static boolean IS_NIGHT = false;
}
