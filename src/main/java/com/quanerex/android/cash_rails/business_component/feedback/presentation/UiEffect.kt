/*
 * Requests for one-off screen actions: a bottom sheet, a toast, deep-link navigation or a
 * clipboard copy, each with nullable fields.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

internal sealed class UiEffect {
    data class ShowBottomSheetUiEffect(val message: String?, val track: TrackAttrs?) : UiEffect()
    data class ShowToastUiEffect(val track: TrackAttrs?) : UiEffect()
    data class NavigateToDeepLinkUiEffect(val deeplink: String?, val track: TrackAttrs?) : UiEffect()
    /**
     * This is the only effect here that carries no tracking data.
     */
    data class CopyClipboardUiEffect(val message: String?) : UiEffect()
}
