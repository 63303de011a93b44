package com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.component

import com.quanerex.android.cash_rails.business_component.shortcutmodal.domain.model.Shortcut
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

/**
 * Runs when the shortcut modal is shown.
 *
 * When [components] is null (data not yet loaded), [onShown] is not
 * called. When components are available, their track is forwarded
 * to [onShown].
 */
internal fun shortcutModalOnShown(
    components: Shortcut.ShortcutComponents?,
    onShown: (TrackDomain) -> Unit,
) {
    // onShown takes a non-null Track, so a null components object skips the callback rather than
    // passing a missing track.
    components?.let { onShown(it.track()) }
}
