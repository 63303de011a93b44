/*
 * A suspend wrapper that shows the active avatar by delegating to the given state holder.
 */
package com.quanerex.android.portable_widget.compose.ui.andes_x.transition_animation

import com.quanerex.android.portable_widget.compose.ui.andes_x.transition_animation.state.ActiveAvatarState

suspend fun showActiveAvatar(activeAvatarState: ActiveAvatarState) {
    activeAvatarState.showAvatar()
}
