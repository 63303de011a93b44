/*
 * Copies one-tap layout data into its tracking model. map casts its input and delegates to
 * toOneTapLayoutTM, which is also callable statically from Java.
 */
package com.mercadopago.android.px.tracking.internal.mapper

import com.mercadopago.android.px.internal.mappers.Mapper
import com.mercadopago.android.px.internal.model.summary.OneTapLayoutData
import com.mercadopago.android.px.tracking.internal.model.OneTapLayoutTM

class OneTapLayoutMapper : Mapper() {
    override fun map(inputData: Any?): OneTapLayoutTM? {
        return toOneTapLayoutTM(inputData as OneTapLayoutData)
    }

    companion object {
        @JvmStatic
        fun toOneTapLayoutTM(value: OneTapLayoutData): OneTapLayoutTM {
            // Summary types are tracked by name, and a null list stays null rather than becoming
            // empty.
            val layoutTypes = value.summaryTypes?.map { it.name }
            // Card render mode is passed as its string value, or as null when absent.
            return OneTapLayoutTM(
                value.summaryVersion,
                layoutTypes,
                value.deviceSize,
                value.cardRenderMode?.value,
                value.minInstallmentsSize,
                value.maxInstallmentsSize
            )
        }
    }
}
