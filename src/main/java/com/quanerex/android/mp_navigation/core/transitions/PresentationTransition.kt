package com.quanerex.android.mp_navigation.core.transitions

import androidx.annotation.AnimRes
import com.quanerex.android.mp_navigation.core.R
import com.quanerex.android.navigation_core.PresentationMode

/**
 * The activity animations of a presentation mode: [enterTransition] for the screen coming in and
 * [exitTransition] for the screen leaving when it is closed.
 */
data class PresentationTransition(
    @AnimRes val enterTransition: Int,
    @AnimRes val exitTransition: Int,
) {
    companion object {

        /**
         * Pushed screens slide in from the right and out to the right; presented ones (modals and
         * bottom sheets too) slide up and back down; replacing ones fade.
         */
        fun of(mode: PresentationMode): PresentationTransition = when (mode) {
            PresentationMode.PUSH,
            PresentationMode.POP_TO -> PresentationTransition(R.anim.core_slide_in_right, R.anim.core_slide_out_right)
            PresentationMode.PRESENT,
            PresentationMode.MODAL,
            PresentationMode.BOTTOM_SHEET -> PresentationTransition(R.anim.core_slide_in_up, R.anim.core_slide_out_down)
            PresentationMode.REPLACE,
            PresentationMode.CLEAR_ALL -> PresentationTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }
}
