/*
 * Fills the shared fields of an IntegratorData from either a Bundle or a URI query string, so a
 * subclass factory can build its specific object first and then layer common values on top. Both
 * appendBaseData overloads normalise their input into the same types, map missing or unparseable
 * installments and source to sentinels, and pass everything to updateIntegratorData. That method
 * writes every field but skips the two sentinels. addSourceIfNull supplies a default source only
 * when none is set, so calling it after appendBaseData lets an explicit source win.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.data.factory

import android.net.Uri
import android.os.Bundle
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorSource
import com.mercadopago.payment.flow.fcu.utils.StringUtils2
import java.math.BigDecimal

abstract class BaseIntegratorDataFactory : IntegratorDataFactory {

    companion object {
        // Sentinel meaning "no installments were provided"
        private const val EMPTY_INSTALLMENTS = -145L
    }

    abstract override fun getIntegratorDataFromBundle(bundle: Bundle): IntegratorData

    abstract override fun getIntegratorDataFromUri(data: Uri): IntegratorData

    /**
     * A null integratorData is ignored, and an existing source is never replaced.
     */
    fun addSourceIfNull(
        integratorData: IntegratorData?,
        source: IntegratorSource
    ) {

        integratorData?.let {
            if (it.source == null) {
                it.source = source
            }
        }
    }

    fun appendBaseData(integratorData: IntegratorData, bundle: Bundle) {
        // The amount entry must be a BigDecimal when present, because any other type fails the
        // cast; an absent key yields zero.
        val amount = bundle["amount"]?.let { it as BigDecimal } ?: BigDecimal.ZERO

        val description =
            bundle.getString("description")
        val cardType =
            bundle.getString("card_type")

        val installmentsRaw = bundle["installments"]
        // Accepts any numeric type the caller may have put in the bundle; fractional values are
        // truncated, so 2.9 becomes 2. Text that does not parse, a missing key or an unknown type
        // all become the sentinel, which keeps the current installments value.
        val installments = when (installmentsRaw) {
            is Long -> installmentsRaw
            is Int -> installmentsRaw.toLong()
            is BigDecimal -> installmentsRaw.toLong()
            is Float -> installmentsRaw.toLong()
            is Double -> installmentsRaw.toLong()
            is String -> StringUtils2.parseLongOrDefault(EMPTY_INSTALLMENTS, installmentsRaw)
            null -> EMPTY_INSTALLMENTS
            else -> EMPTY_INSTALLMENTS
        }

        val sourceRaw = bundle["source"]
        // Only an Int counts as a source, so a String "2" under this key falls back to the empty
        // source.
        val sourceInt = if (sourceRaw != null) {
            sourceRaw as? Int ?: IntegratorSource.EMPTY_SOURCE.value
        } else {
            IntegratorSource.EMPTY_SOURCE.value
        }
        val source = IntegratorSource.fromInt(sourceInt)

        val fallbackUrl =
            bundle.getString("fail_url")
        val successUrl =
            bundle.getString("success_url")

        val disableBackEvent = bundle.getBoolean("disable_back_event", false)

        updateIntegratorData(
            integratorData, amount, description, cardType, fallbackUrl,
            successUrl, installments, source, disableBackEvent
        )
    }

    fun appendBaseData(integratorData: IntegratorData, data: Uri) {
        // Blank text yields zero, but non-numeric text such as "abc" makes the BigDecimal
        // constructor throw NumberFormatException.
        val amount = data.getQueryParameter("amount")
            ?.takeIf { it.isNotEmpty() }
            ?.let { BigDecimal(it) } ?: BigDecimal.ZERO

        val description = data.getQueryParameter("description")
        val cardType = data.getQueryParameter("card_type")

        val installmentsString = data.getQueryParameter("installments")
        val installments = StringUtils2.parseLongOrDefault(EMPTY_INSTALLMENTS, installmentsString)

        val sourceString = data.getQueryParameter("source")
        val sourceInt = sourceString?.let {
            try {
                Integer.parseInt(it)
            } catch (e: NumberFormatException) {
                IntegratorSource.EMPTY_SOURCE.value
            }
        } ?: IntegratorSource.EMPTY_SOURCE.value
        val source = IntegratorSource.fromInt(sourceInt)

        val fallbackUrl =
            data.getQueryParameter("fail_url")

        val successUrl = data.getQueryParameter("success_url")

        val disableBackEventString = data.getQueryParameter("disable_back_event")
        // String.toBoolean is true only for "true", ignoring case, so "1" or "yes" become false.
        val disableBackEvent = disableBackEventString?.toBoolean() ?: false

        updateIntegratorData(
            integratorData, amount, description, cardType, fallbackUrl,
            successUrl, installments, source, disableBackEvent
        )
    }

    private fun updateIntegratorData(
        integratorData: IntegratorData,
        amount: BigDecimal,
        description: String?,
        cardType: String?,
        failUrl: String?,
        successUrl: String?,
        installments: Long,
        source: IntegratorSource,
        disableBackEvent: Boolean
    ) {
        // These six fields are overwritten on every call, including with null, so values set
        // before appendBaseData are lost.
        integratorData.amount = amount
        integratorData.description = description
        integratorData.type = cardType
        integratorData.urlFail = failUrl
        integratorData.urlSuccess = successUrl
        integratorData.disableBackEvent = disableBackEvent
        // Installments and source are kept when their input was absent, which lets the subclass's
        // value or a later addSourceIfNull stand.
        if (installments != EMPTY_INSTALLMENTS) {
            integratorData.installments = installments
        }
        if (source != IntegratorSource.EMPTY_SOURCE) {
            integratorData.source = source
        }
    }
}
