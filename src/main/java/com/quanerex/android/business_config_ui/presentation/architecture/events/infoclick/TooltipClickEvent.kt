/*
 * Pairs tooltip click data with the callback meant to receive it; both properties are mutable and
 * default to empty values.
 */
package com.quanerex.android.business_config_ui.presentation.architecture.events.infoclick

class TooltipClickEvent(
    var data : TooltipClickData = TooltipClickData(),
    var onInformationTooltipClick : (TooltipClickData) -> Unit = {}
)
