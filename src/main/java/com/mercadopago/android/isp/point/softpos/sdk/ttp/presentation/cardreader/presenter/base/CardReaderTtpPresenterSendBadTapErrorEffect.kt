/*
 * Emits the bad-tap error effect through the event channel, suspending until the channel accepts
 * it.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.base

import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.effect.BadTapErrorEffect

internal suspend fun CardReaderTtpPresenter.sendBadTapErrorEffect() {
    eventChannel.send(BadTapErrorEffect)
}
