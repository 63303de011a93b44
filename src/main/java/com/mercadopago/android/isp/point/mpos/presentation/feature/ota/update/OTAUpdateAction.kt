package com.mercadopago.android.isp.point.mpos.presentation.feature.ota.update

/**
 * Screen action selected by [action]: 0 cancels the update, 1 pairs the device, anything else closes the screen.
 */
class OTAUpdateAction(private val activity: OTAUpdateActivity, private val action: Int) : () -> Unit {

    /**
     * Any code other than 0 or 1, including negatives, finishes the activity.
     */
    override fun invoke() {
        when (action) {
            0 -> activity.presenter.cancelUpdate()
            1 -> activity.presenter.pairingDevice()
            else -> activity.finish()
        }
    }
}
