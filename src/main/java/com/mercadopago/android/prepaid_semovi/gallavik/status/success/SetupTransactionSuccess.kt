/*
 * Success result for the setup stage, always tagged SETUP_TRANSACTION, wrapping the device's setup
 * response.
 */
package com.mercadopago.android.prepaid_semovi.gallavik.status.success

import com.mercadopago.android.prepaid_semovi.dtos.GallavikSetupTransactionDeviceResponse

class SetupTransactionSuccess(
    val setupTransactionDevice: GallavikSetupTransactionDeviceResponse
): GallavikSuccess(GallavikSuccessCategory.SETUP_TRANSACTION)
