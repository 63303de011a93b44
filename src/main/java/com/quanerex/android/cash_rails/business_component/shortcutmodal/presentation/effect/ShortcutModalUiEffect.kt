package com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.effect

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

/**
 * One-off effects of the shortcut modal, handled by the activity.
 */
sealed class ShortcutModalUiEffect {
    /** The shortcut request answered with a redirect: it is opened and the modal closes. */
    data class ShowErrorEffect(val deeplink: String) : ShortcutModalUiEffect()

    /** The user tapped an action: its deeplink is opened and the modal closes. */
    data class NavigateToDeeplinkEffect(val deeplink: String) : ShortcutModalUiEffect()

    /**
     * The status fetch returned a redirect: its track is sent, its deeplink opened, and the modal
     * closes only when [shouldFinish] is set.
     */
    data class ShowStatusEffect(
        val deeplink: String,
        val trackAttrs: TrackAttrs?,
        val shouldFinish: Boolean,
    ) : ShortcutModalUiEffect()

    object CloseEffect : ShortcutModalUiEffect()

    data class TrackEffect(val trackAttrs: TrackAttrs) : ShortcutModalUiEffect()
}
