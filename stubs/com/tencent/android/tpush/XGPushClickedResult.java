/* Stand-in for Tencent XG push's XGPushClickedResult: the custom content of a tapped push. */
package com.tencent.android.tpush;

public class XGPushClickedResult {
	private final String customContent;

	XGPushClickedResult(String customContent) {
		this.customContent = customContent;
	}

	public String getCustomContent() {
		return customContent;
	}
}
