/*
 * Handles close presses for two sources, selected by the private kind field. The public
 * constructor used decides which source. Each press logs a tap event when an activity and its
 * component are present. It then launches, in the given scope, a suspend routine that receives the
 * same animatable, close callback and state.
 */
package com.quanerex.android.mp_home.home.presentation.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Close handlers for the native close button and the system button. */
class CloseButtonClickAction private constructor(
    private val kind: Int,
    private val activity: HomeCongratsActivity?,
    private val trackingMap: Map<String, @JvmSuppressWildcards Any>,
    private val scope: CoroutineScope,
    private val animatable: Animatable<Float, *>,
    private val onClose: () -> Unit,
    private val state: MutableState<Boolean>,
) : Function0<Unit> {

  /**
   * Sets kind to 0, for the native close button. Its parameter order ends with animatable,
   * onClose, state.
   */
  constructor(
      activity: HomeCongratsActivity?,
      trackingMap: Map<String, @JvmSuppressWildcards Any>,
      scope: CoroutineScope,
      animatable: Animatable<Float, *>,
      onClose: () -> Unit,
      state: MutableState<Boolean>,
  ) : this(0, activity, trackingMap, scope, animatable, onClose, state)

  /**
   * Sets kind to 1, for the system button. It is told apart from the other constructor only by
   * placing state before animatable, so swapping argument order changes the behavior.
   */
  constructor(
      activity: HomeCongratsActivity?,
      trackingMap: Map<String, @JvmSuppressWildcards Any>,
      scope: CoroutineScope,
      state: MutableState<Boolean>,
      animatable: Animatable<Float, *>,
      onClose: () -> Unit,
  ) : this(1, activity, trackingMap, scope, animatable, onClose, state)

  override operator fun invoke() {
    when (this.kind) {
      0 -> {
        // No tap is logged if either the activity or its componentLazy value is null, but the
        // animation is still launched.
        if (this.activity != null) {
          this.activity.componentLazy.value?.trackTap(this.activity.screenId, "native_close_button", this.trackingMap)
        }
        // launch returns at once, so invoke finishes before the out-animation and the onClose call
        // complete.
        this.scope.launch { animateOutAndCloseNative(animatable, onClose, state) }
      }
      else -> {
        // While state.value is true, a system-button press does nothing: it neither logs a tap nor
        // launches anything.
        if (!this.state.value) {
          if (this.activity != null) {
            this.activity.componentLazy.value?.trackTap(this.activity.screenId, "system_button", this.trackingMap)
          }
          this.scope.launch { animateOutAndCloseSystem(animatable, onClose, state) }
        }
      }
    }
  }
}
