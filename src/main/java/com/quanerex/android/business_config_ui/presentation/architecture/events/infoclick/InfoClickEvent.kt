/*
 * Reassignable info click data paired with a callback that defaults to a no-op.
 */
package com.quanerex.android.business_config_ui.presentation.architecture.events.infoclick

class InfoClickEvent(
    var data: InfoClickData = InfoClickData(),
    val onInformationTooltipClick: (data: InfoClickData) -> Unit = {}
)
