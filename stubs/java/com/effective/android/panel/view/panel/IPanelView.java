// Stand-in for com.effective.android.panel.view.panel.IPanelView (panel-androidx library): a switchable panel.
package com.effective.android.panel.view.panel;

public interface IPanelView {
}
