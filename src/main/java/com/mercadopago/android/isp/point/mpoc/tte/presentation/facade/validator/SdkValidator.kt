/*
 * Holds the link from the SDK step to the next NFC availability validator. Its version provider
 * defaults to DefaultTteUtils.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.validator

import com.mercadopago.android.isp.point.mpoc.tte.utils.DefaultTteUtils
import com.mercadopago.android.isp.point.mpoc.tte.utils.TteUtils

class SdkValidator(val sdkVersionProvider: TteUtils = DefaultTteUtils()) {
    var nextValidator: NfcAvailabilityValidator? = null
}
