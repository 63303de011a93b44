/*
 * Holds a configuration use case next to a public, writable state flow of widget domain state that
 * starts at the default instance.
 */
package com.quanerex.android.assistant.chat.domain

import com.quanerex.android.assistant.chat.domain.useCases.ConfigurationUseCase
import com.quanerex.android.assistant.widget.domain.commons.WidgetDomainDefault
import com.quanerex.android.assistant.widget.domain.commons.WidgetDomainPort

import kotlinx.coroutines.flow.MutableStateFlow

internal class ChatConfigHolder (val getChatConfigUseCase: ConfigurationUseCase) {

    /**
     * Any holder of this object can set the value; collectors receive the default until one does.
     */
    val stateFlow = MutableStateFlow<WidgetDomainPort>(WidgetDomainDefault.INSTANCE)

    companion object
}
