// Stand-in for com.effective.android.panel.interfaces.TriggerViewClickInterceptor (panel-androidx library):
// true stops the helper from handling a trigger's click.
package com.effective.android.panel.interfaces;

public interface TriggerViewClickInterceptor {

    boolean intercept(int triggerId);
}
