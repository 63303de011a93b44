/*
 * Sends the finish effect over the presenter's event channel, suspending until the channel accepts
 * it.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.base

import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.effect.FinishEffect

private suspend fun CardReaderTtpPresenter.sendFinishEffect() {
    eventChannel.send(FinishEffect)
}
