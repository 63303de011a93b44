/*
 * Pairs each beep outcome with the raw sound resource that is played for it.
 */
package com.mercadopago.android.isp.softpos.tte.reader.utils.sound

import com.mercadopago.android.isp.softpos.tte.TteResourceIds

enum class BeepType(
    @androidx.annotation.RawRes val rawResId: Int,
) {
    SUCCESS(TteResourceIds.isp_tte_sdk_beep_success),
    FAILURE(TteResourceIds.isp_tte_sdk_beep_failure)
}
