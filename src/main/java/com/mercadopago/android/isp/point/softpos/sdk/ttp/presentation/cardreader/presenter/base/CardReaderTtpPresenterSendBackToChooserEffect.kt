/*
 * Queues the back-to-chooser effect on the presenter's event channel, suspending while the channel
 * cannot take it.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.base

import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.effect.BackToChooserEffect

internal suspend fun CardReaderTtpPresenter.sendBackToChooserEffect() {
    eventChannel.send(BackToChooserEffect)
}
