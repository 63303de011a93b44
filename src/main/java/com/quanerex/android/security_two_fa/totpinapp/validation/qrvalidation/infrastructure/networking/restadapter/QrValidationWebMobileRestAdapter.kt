package com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.infrastructure.networking.restadapter

import com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.infrastructure.service.QrValidationWebMobileService

/**
 * Holds the web mobile validation service once QrValidationRemoteDataSource has built it; null
 * until the first web mobile validation.
 */
class QrValidationWebMobileRestAdapter {

    @Volatile
    var service: QrValidationWebMobileService? = null
}
