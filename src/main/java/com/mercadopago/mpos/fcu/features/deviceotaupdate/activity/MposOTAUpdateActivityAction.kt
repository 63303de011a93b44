/*
 * Turns an integer action id into a no-argument callback that drives an MposOTAUpdateActivity and
 * its presenter.
 */
package com.mercadopago.mpos.fcu.features.deviceotaupdate.activity

import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdatePresenter

class MposOTAUpdateActivityAction(private val activity: MposOTAUpdateActivity, private val actionId: Int): () -> Unit {
    override fun invoke() {
        // 0 cancels the update, records CANCELED and goes home; 1 only records CLOSED; 2 cancels
        // and restarts this screen for the same device with true; any other id just finishes.
        when (actionId) {
            0 -> activity.presenter.run {
                otaUpdateController.cancel()
                onCancelDialogStateChanged(MposOTAUpdatePresenter.CancelDialogStates.CANCELED)
                activity.goToHome()
                activity.finish()
            }
            1 -> activity.presenter.onCancelDialogStateChanged(MposOTAUpdatePresenter.CancelDialogStates.CLOSED)
            2 -> {
                activity.presenter.run {
                        otaUpdateController.cancel()
                        MposOTAUpdateActivity.start(activity, activity.getDevice(), true, activity.deviceName)
                        activity.finish()
                    }
                }
            else -> activity.finish()
        }
    }
}
