/*
 * Single-method callback that HomeModelFragment stores through setIndexCallBack and later invokes.
 */
package com.evnedor.huoliyongzhou.index;

public interface IndexCallBack {
	public void goto_Index();
}
