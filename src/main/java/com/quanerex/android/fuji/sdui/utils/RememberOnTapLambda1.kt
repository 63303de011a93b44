package com.quanerex.android.fuji.sdui.utils

import com.quanerex.android.fuji.sdui.core.NavigationEvent
import com.quanerex.android.fuji.sdui.core.UiEvent

/**
 * Executes a [NavigationEvent] by delegating to its [UiEvent.run] method.
 *
 * @receiver The navigation event to execute.
 */
internal suspend fun NavigationEvent.rememberOnTapLambda1() = (this as UiEvent).run()
