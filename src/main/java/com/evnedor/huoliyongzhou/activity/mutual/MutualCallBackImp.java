/*
 * Shared holder for one MutualCallBack: getInstance creates the single instance on first use,
 * setMutualCallBack replaces the listener, and goMutualCallBack forwards to it.
 */
package com.evnedor.huoliyongzhou.activity.mutual;

public class MutualCallBackImp {
    private static MutualCallBackImp imp;

    private MutualCallBack callBack;

    public static MutualCallBackImp getInstance() {
        if (imp == null) {
            imp = new MutualCallBackImp();
        }
        return imp;
    }

    public void setMutualCallBack(MutualCallBack callBack) {
        this.callBack = callBack;
    }

    public void goMutualCallBack() {
        callBack.onMutualCallBack();
    }
}
