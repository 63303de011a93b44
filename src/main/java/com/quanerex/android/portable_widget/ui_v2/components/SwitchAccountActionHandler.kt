/*
 * Forwards each string it receives to the module's onActionClicked callback.
 */
package com.quanerex.android.portable_widget.ui_v2.components

internal class SwitchAccountActionHandler(
    private val module: PortableWidgetSwitchAccountModule
) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        module.onActionClicked(p1)
    }

}
