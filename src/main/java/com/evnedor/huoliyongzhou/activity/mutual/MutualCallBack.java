/*
 * Single-method listener that MutualCallBackImp.goMutualCallBack invokes.
 */
package com.evnedor.huoliyongzhou.activity.mutual;

public interface MutualCallBack {
    public void onMutualCallBack();
}
