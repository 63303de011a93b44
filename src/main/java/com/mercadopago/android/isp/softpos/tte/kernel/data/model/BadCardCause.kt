/*
 * Enumerates kernel card outcomes, each exposing as errorCode the code of its matching KERNEL_
 * TteError entry.
 */
package com.mercadopago.android.isp.softpos.tte.kernel.data.model

import com.mercadopago.android.isp.softpos.tte.domain.error.TteError

enum class BadCardCause(val errorCode: String) {
    DECLINED(TteError.KERNEL_DECLINED.code),
    AID_NOT_SUPPORTED(TteError.KERNEL_AID_NOT_SUPPORTED.code),
    TRY_ANOTHER_INTERFACE(TteError.KERNEL_TRY_ANOTHER_INTERFACE.code)
}
