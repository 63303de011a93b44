/*
 * Writes point, QR and bimo-QR amount limits from an AmountConfiguration into preferences. It
 * reaches the store by casting the ConfigRepo to FeeRepositoryImpl and its dataSource to
 * PreferencesDataSourceImpl. Missing point and QR values fall back to the repository's threshold
 * for maximums and its fee for minimums, whereas missing bimo-QR values are removed. A null
 * configuration therefore writes the fallbacks for point and QR and clears both bimo-QR keys.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.amount

import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.FeeRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ConfigRepo
import com.mercadopago.payment.flow.fcu.domain.models.AmountConfiguration

class AmountUseCase(private val amountRepository: ConfigRepo) {

    //Guardamos la configuracion de los montos para point, qr y qr bimo.
    fun saveAmountConfiguration(amountConfiguration: AmountConfiguration?) {
        val pointMaxAmount = amountConfiguration?.point?.maxAmount
        // Precondition: the injected ConfigRepo must be a FeeRepositoryImpl, or this cast throws
        // ClassCastException before anything is saved.
        val feeRepository = amountRepository as FeeRepositoryImpl
        // Example: a point maxAmount of 5000 is stored as 5000L, and a null config or maxAmount
        // stores getThreshold() instead.
        val maxAmountPoint = pointMaxAmount?.toLong() ?: feeRepository.getThreshold()
        (feeRepository.dataSource as PreferencesDataSourceImpl).putLong(maxAmountPoint, "max_amount_attempt_point")

        val pointMinAmount = amountConfiguration?.point?.minAmount
        val minAmountPoint = pointMinAmount?.toLong() ?: feeRepository.getFee()
        val preferences = feeRepository.dataSource as PreferencesDataSourceImpl
        preferences.putLong(minAmountPoint, "min_amount_attempt_point")

        preferences.putLong(
            amountConfiguration?.qr?.maxAmount?.toLong() ?: feeRepository.getThreshold(),
            "max_amount_attempt_qr"
        )
        // The QR minimum is saved as a String, not a Long; putString takes the key first, while
        // putLong takes it last.
        preferences.putString(
            "min_amount_attempt_qr",
            amountConfiguration?.qr?.minAmount?.toString() ?: feeRepository.getFee().toString()
        )

        val maxAmountBimoQr = amountConfiguration?.bimoQr?.maxAmount
        // Bimo-QR has no fallback, so a missing value deletes the key and leaves no earlier limit
        // behind; the minimum below follows the same rule.
        if (maxAmountBimoQr != null) {
            preferences.putLong(maxAmountBimoQr.toLong(), "max_amount_attempt_qr_bimo")
        } else {
            preferences.remove("max_amount_attempt_qr_bimo")
        }

        val minAmountBimoQr = amountConfiguration?.bimoQr?.minAmount
        if (minAmountBimoQr != null) {
            preferences.putString("min_amount_attempt_qr_bimo", minAmountBimoQr.toString())
        } else {
            preferences.remove("min_amount_attempt_qr_bimo")
        }
    }
}
