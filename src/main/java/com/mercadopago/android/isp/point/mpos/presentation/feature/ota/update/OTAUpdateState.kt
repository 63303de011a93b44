/*
 * The states the update screen moves through. Only Updating carries data: the progress taken from
 * the reader's UpdatingEvent.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.ota.update

sealed class OTAUpdateState {
    class Updating(val progress: Int) : OTAUpdateState()
    object Error : OTAUpdateState()
    object Cancelled : OTAUpdateState()
    object Timeout : OTAUpdateState()
    object Completed : OTAUpdateState()
    object Initial : OTAUpdateState()
    object Success : OTAUpdateState()
    object ErrorConnection : OTAUpdateState()
}
