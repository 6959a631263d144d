// Stand-in for com.effective.android.panel.interfaces.PanelHeightMeasurerBuilder (panel-androidx library): the
// receiver of addPanelHeightMeasurer { }: a trigger view id and the default height of the panel it opens.
package com.effective.android.panel.interfaces;

import kotlin.jvm.functions.Function0;

public class PanelHeightMeasurerBuilder {

    private Function0<Integer> mDefaultHeight;
    private Function0<Integer> mTriggerId;

    public void getTargetPanelDefaultHeight(Function0<Integer> function) {
        mDefaultHeight = function;
    }

    public void getPanelTriggerId(Function0<Integer> function) {
        mTriggerId = function;
    }

    public int getTargetPanelDefaultHeight() {
        return mDefaultHeight == null ? 0 : mDefaultHeight.invoke();
    }

    public int getPanelTriggerId() {
        return mTriggerId == null ? -1 : mTriggerId.invoke();
    }
}
