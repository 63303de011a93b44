package com.quanerex.android.fuji.sdui.utils

import com.quanerex.android.fuji.sdui.core.NavigationEvent
import com.quanerex.android.fuji.sdui.core.UiEvent

// Executes the tap event by delegating to [UiEvent.run].
private suspend fun NavigationEvent.rememberOnTapLambda2() = (this as UiEvent).run()
