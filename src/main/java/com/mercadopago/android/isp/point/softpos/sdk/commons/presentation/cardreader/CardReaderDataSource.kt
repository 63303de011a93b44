package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader

import com.bugsnag.android.repackaged.dslplatform.json.NumberConverter
import com.google.android.gms.internal.mlkit_vision_face.O4
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.selling.utils.extensions.orZero
import java.math.BigDecimal

internal class CardReaderDataSource(
    private val flowManager: FlowNavigator,
    private val flowStateRepository: FlowStateRepository,
    private val paymentRepository: LimitRepo,
    private val posRepository: SettingsRepo,
    sessionRepository: SessionInfoSource
) {
    companion object

    fun resolvePosId(): Int {
        val anyPos = posRepository.getNewSelectedPos()
        // Falls back to NumberConverter.INT_ZERO when no pos is selected or it has no posId.
        return anyPos?.posId?.toInt() ?: NumberConverter.INT_ZERO.toInt()
    }

    /**
     * Calcula y formatea el recargo (interés) de una cierta cantidad de cuotas.
     * @param cuotas Número de cuotas.
     * @return Recargo formateado como una cadena de texto sin el símbolo %, o null si hay una cuota o menos.
     */
    fun formatInstallmentRate(cuotas: Int?): String? {
        // A null count counts as zero, so null, 0 and 1 all return null.
        if (cuotas.orZero() <= 1) {
            return null // Si no hay cuotas, no hay recargo.
        }
        // The lookup key is the count as text, for example "3". A missing key yields "0.00".
        val rate = paymentRepository.getInstallments().get(cuotas.toString())
        return if (rate != null) {
            // The rate is a multiplier: 1.5 becomes 0.5 × 100 = 50. The comma-to-dot replace
            // forces a dot separator.
            O4.a(
                BigDecimal(rate.minus(1.0).toString())
                    .multiply(BigDecimal.valueOf(100))
            ).replace(",", ".")
        } else {
            "0.00"
        }
    }

    fun getStoreIdString(): String {
        val anyPos = posRepository.getNewSelectedPos()
        // With no pos selected or a null storeId, this returns the text "null", not a Kotlin null.
        return anyPos?.storeId.toString()
    }
}
