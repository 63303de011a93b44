/*
 * Wraps the given tracking attributes in a TrackEffect and emits it on the effects flow, leaving
 * state unchanged.
 */
package com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.viewmodel

import com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.effect.ShortcutModalUiEffect
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

internal suspend fun ShortcutModalViewModel.sendTrack(trackAttrs: TrackAttrs) {
    effects.emit(ShortcutModalUiEffect.TrackEffect(trackAttrs))
}
