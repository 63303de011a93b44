/*
 * PixPcjViewModel posts these states to its LiveData. Loading2 and NoFtu carry nothing, and the
 * rest carry a journey id, deep link, exception or possibly null model.
 */
package com.quanerex.android.da_management.features.pix.parcelado.viewmodel

import com.quanerex.android.da_management.features.pix.parcelado.model.PixPcjModel

sealed class PixPcjStatus {
    object Loading2 : PixPcjStatus()

    data class GenerateJourneyId(val journeyId: String) : PixPcjStatus()

    data class Redirect(val deeplink: String) : PixPcjStatus()

    data class OpenFtu(val deeplink: String) : PixPcjStatus()

    data class NetworkError(val exception: Exception) : PixPcjStatus()

    object NoFtu : PixPcjStatus()

    data class Success(val model: PixPcjModel?) : PixPcjStatus()
}
