/*
 * Runs the avatar step once screen lock has been validated. After 550 ms it either runs the
 * dual-avatar stop-collaborating sequence or hides the active avatar, and both branches end by
 * setting showLottie. The flags it writes are MutableState objects owned by the caller, so
 * composables that read them recompose.
 */
package com.quanerex.android.portable_widget.compose.ui.andes_x.transition_animation

import androidx.compose.runtime.MutableState
import com.quanerex.android.portable_widget.compose.ui.andes_x.transition_animation.state.ActiveAvatarState
import com.quanerex.android.portable_widget.compose.ui.andes_x.transition_animation.state.DualAvatarAnimationState
import com.quanerex.android.portable_widget.dtos.widgetX.action.FlowDirection
import com.quanerex.android.portable_widget.ui_widget_x.model.PortableWidgetAnimationData
import kotlinx.coroutines.delay

suspend fun runAvatarTransition(
    animationData: PortableWidgetAnimationData,
    isDualAvatar: Boolean,
    dualAvatarState: DualAvatarAnimationState,
    activeAvatarState: ActiveAvatarState,
    screenLockValidated: MutableState<Boolean>,
    rightAvatarOnTop: MutableState<Boolean>,
    shouldInvertAgain: MutableState<Boolean>,
    showLottie: MutableState<Boolean>,
) {
    // If validation is not yet true, it returns at once and leaves every flag and avatar state
    // untouched.
    if (!screenLockValidated.value) return

    delay(550L)
    // The dual-avatar sequence runs only when both conditions hold; a single avatar, or any other
    // flow direction, takes the hide branch.
    if (isDualAvatar && animationData.flowDirection == FlowDirection.STOP_COLLABORATING) {
        dualAvatarState.invertAvatars()
        rightAvatarOnTop.value = true
        shouldInvertAgain.value = true

        dualAvatarState.settleAvatars()
        showLottie.value = true
    } else {
        activeAvatarState.hideAvatar()
        showLottie.value = true
    }
}
