/*
 * Lists the actions the screen can be told to take: open a deeplink, close, reload, or show help.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.cashback

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

internal sealed class CashbackUiEffect {
    data class NavigateToDeeplinkUiEffect(val deeplink: String) : CashbackUiEffect()
    object CloseUiEffect: CashbackUiEffect()
    object ReloadUiEffect: CashbackUiEffect()
    /**
     * Help always needs a deeplink, but its tracks may be null.
     */
    data class DisplayHelpUiEffect(val deeplink: String, val tracks: TrackAttrs?): CashbackUiEffect()
}
