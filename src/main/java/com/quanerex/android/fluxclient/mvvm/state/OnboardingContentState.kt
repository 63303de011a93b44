/*
 * Sealed set of onboarding content blocks, and the item type of CongratsState's list. A block is
 * an image header, a text with an optional title and action, or a pair of buttons, either of which
 * may be null.
 */
package com.quanerex.android.fluxclient.mvvm.state

import com.quanerex.android.fluxclient.model.entities.components.types.IrrelevantAction

sealed class OnboardingContentState {
    class ImageHeaderState(val imageId: String,
                           val headerTitle: String,
                           val description: String?)
        : OnboardingContentState()

    class TextAndActionState(val title: String?,
                             val primaryText: String,
                             val action: IrrelevantAction?)
        : OnboardingContentState()

    class DualButtonState(val firstButton: ButtonState?,
                          val secondButton: ButtonState?) : OnboardingContentState()
}
