/*
 * Holds the inputs that the widget data use case reads; isRestyled defaults to false.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.usecase

data class GetAssistantWidgetDataParams(
    val widgetId: Int,
    val isRestyled: Boolean = false  
)
