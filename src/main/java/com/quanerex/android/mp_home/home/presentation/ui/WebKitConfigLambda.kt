/*
 * Registers, on the web component's native actions, a close-modal handler. When web content asks
 * to close, the handler logs a tap and launches the web close animation. The handler answers the
 * JavaScript call straight away.
 */
package com.quanerex.android.mp_home.home.presentation.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.declarative.component.config.model.nativeactions.NativeActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Native actions configuration for the `WebKit` component. */
class WebKitConfigLambda(
    private val activity: HomeCongratsActivity?,
    private val trackingMap: Map<String, @JvmSuppressWildcards Any>,
    private val scope: CoroutineScope,
    private val animatable: Animatable<Float, *>,
    private val onClose: () -> Unit,
    private val state: MutableState<Boolean>,
) : Function1<NativeActions, Unit> {
  override operator fun invoke(nativeActions: NativeActions) {
    // Both handler arguments are ignored, so every close request from the page is handled the same
    // way.
    nativeActions.addCloseModalAction { _, _ ->
      if (activity != null) {
        activity.componentLazy.value?.trackTap(activity.screenId, "web_close_button", trackingMap)
      }
      scope.launch { animateOutAndCloseWeb(animatable, onClose, state) }
      // The handler returns this empty result right after launching, without waiting for the
      // animation or onClose.
      JsResult.empty()
    }
  }
}
