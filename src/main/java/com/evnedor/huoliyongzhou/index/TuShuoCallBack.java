/*
 * Callback with one method, goto_tushuo; each implementer decides what the call does.
 */
package com.evnedor.huoliyongzhou.index;

public interface TuShuoCallBack {

	void goto_tushuo();
}
