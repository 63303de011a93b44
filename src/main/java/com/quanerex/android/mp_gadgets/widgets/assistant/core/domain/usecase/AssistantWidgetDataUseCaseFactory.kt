/*
 * Declares a factory built from the assistant widget cache, an Android context and a coroutine
 * dispatcher that defaults to Dispatchers.IO.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.usecase

import android.content.Context
import com.quanerex.android.mp_gadgets.widgets.assistant.core.data.cache.AssistantWidgetCache
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AssistantWidgetDataUseCaseFactory(
    cache: AssistantWidgetCache,
    context: Context,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
)
