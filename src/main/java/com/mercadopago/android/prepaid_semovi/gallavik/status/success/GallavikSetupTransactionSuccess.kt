/*
 * Wraps the setup step's device response as a GallavikSuccess tagged SETUP_TRANSACTION, so
 * consumers can branch on its category.
 */
package com.mercadopago.android.prepaid_semovi.gallavik.status.success

import com.mercadopago.android.prepaid_semovi.dtos.GallavikSetupTransactionDeviceResponse

class GallavikSetupTransactionSuccess(
    val setupTransactionDevice: GallavikSetupTransactionDeviceResponse
): GallavikSuccess(GallavikSuccessCategory.SETUP_TRANSACTION)
