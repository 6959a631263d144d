// Stand-in for the Kotlin DSL of com.effective.android.panel.PanelSwitchHelper.Builder (panel-androidx library).
// Kotlin, not Java: only a Kotlin declaration can take a lambda with receiver (PanelHeightMeasurerBuilder.() -> Unit),
// which BaseChatFragment passes. The Builder (Java) extends this class.
package com.effective.android.panel

import com.effective.android.panel.interfaces.PanelHeightMeasurerBuilder

abstract class PanelSwitchBuilderDsl {

    fun addPanelHeightMeasurer(function: PanelHeightMeasurerBuilder.() -> Unit): PanelSwitchHelper.Builder {
        addMeasurer(PanelHeightMeasurerBuilder().apply(function))
        return this as PanelSwitchHelper.Builder
    }

    protected abstract fun addMeasurer(measurer: PanelHeightMeasurerBuilder)
}
