/*
 * Keeps the chat configuration use case alongside a mutable state flow, which starts at
 * WidgetDomainDefault, for collectors to observe and update.
 */
package com.quanerex.android.assistant.chat.domain

import com.quanerex.android.assistant.chat.domain.useCases.ConfigurationUseCase
import com.quanerex.android.assistant.widget.domain.commons.WidgetDomainDefault

import kotlinx.coroutines.flow.MutableStateFlow

class ChatConfigHolder (val getChatConfigUseCase: ConfigurationUseCase) {

    val stateFlow = MutableStateFlow(WidgetDomainDefault)

    companion object
}
