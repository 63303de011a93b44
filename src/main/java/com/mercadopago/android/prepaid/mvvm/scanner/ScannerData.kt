/*
 * Mutable scanner state whose defaults are a timeout of 60 * 1000 (60000), light level 5, no
 * error, no result and no actions.
 */
package com.mercadopago.android.prepaid.mvvm.scanner

import com.mercadopago.android.prepaid.common.dto.Action

data class ScannerData(
        var scannerTimeout: Int = 60 * 1000,
        var isShowingError: Boolean = false,
        var lightLevel: Int = 5,
        var hasResult: Boolean = false,
        var onFailure: Action? = null,
        var onSuccess: Action? = null
)
