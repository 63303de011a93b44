/*
 * Maps an ApiException from a payment request to an OfflineResultType through one ordered chain of
 * checks on exception type, HTTP code, internal code and message. The first matching branch wins,
 * so order decides the result when an exception fits several branches, and anything unmatched ends
 * as IDEMPOTENCY_ERROR.
 */
package com.mercadopago.selling.payment.plugin.postpayment.data.mapper

import com.mercadopago.selling.data.domain.model.OfflineResultType
import com.mercadopago.selling.network.data.model.ApiException

internal class OfflineResultMapper {
    /**
     * Inclusive range covering every 4xx and 5xx status, used only by the final StatusError check.
     */
    private val errorStatusRange = 400..599

    companion object

    fun mapToOfflineResultType(exception: ApiException): OfflineResultType {
        return when {
            exception is ApiException.HttpError.Unauthorized -> OfflineResultType.DEFAULT_CARD_ERROR
            exception is ApiException.NoInternet -> OfflineResultType.NO_INTERNET_ERROR
            exception is ApiException.StatusError.WithMessage && exception.code == 409 && exception.internalCode == "ECWG07" -> OfflineResultType.POINT_POSSIBLE_DUPLICATED_PAYMENT
            // Tested before the ECWG16 branch, so a 400 with both this message and internal code
            // ECWG16 becomes INVALID_FINANCING_COST.
            exception is ApiException.StatusError.WithMessage && exception.code == 400 && exception.errorMessage == "invalid financing cost" -> OfflineResultType.INVALID_FINANCING_COST
            exception is ApiException.StatusError.WithMessage && exception.code == 400 && exception.internalCode == "ECWG16" -> OfflineResultType.ECWG16
            exception is ApiException.StatusError.WithMessage && exception.internalCode == "ECWG03" -> OfflineResultType.ECWG03
            exception is ApiException.StatusError.WithMessage && exception.internalCode == "ECWG04" -> OfflineResultType.ECWG04
            exception is ApiException.StatusError.WithMessage && exception.internalCode == "ECWG05" -> OfflineResultType.ECWG05
            exception is ApiException.StatusError.WithMessage && exception.internalCode == "ECWG06" -> OfflineResultType.ECWG06
            exception is ApiException.StatusError.WithMessage && exception.internalCode == "ECWG08" -> OfflineResultType.ECWG08
            exception is ApiException.StatusError.WithMessage && exception.internalCode == "TIMEOUT_QR_PAYMENT" -> OfflineResultType.TIMEOUT_QR_PAYMENT
            exception is ApiException.StatusError.WithMessage && exception.internalCode == "ECWG23" -> OfflineResultType.ECWG23
            exception is ApiException.StatusError.WithMessage && exception.internalCode == "ECWG10" -> OfflineResultType.ECWG10
            exception is ApiException.StatusError.WithMessage && (exception.internalCode == "E204" || exception.internalCode == "E205" || exception.internalCode == "301") -> OfflineResultType.BAD_FILLED_DATE
            // Reached only when no internal code above matched: a 404 with internal code ECWG03
            // still maps to ECWG03, not ECWG15.
            exception is ApiException.StatusError.WithMessage && exception.code == 404 -> OfflineResultType.ECWG15
            exception is ApiException.StatusError.WithMessage && exception.code == 424 -> OfflineResultType.IDEMPOTENCY_ERROR
            // A 404 or 424 carrying COMPLIANT_ERROR is caught by the code checks above, so this
            // sees other codes only.
            exception is ApiException.StatusError.WithMessage && exception.internalCode == "COMPLIANT_ERROR" -> OfflineResultType.COMPLIANT_ERROR
            // Must stay before the generic HttpError branch, or a timeout would map to
            // DEFAULT_CARD_ERROR.
            exception is ApiException.HttpError.Timeout -> OfflineResultType.IDEMPOTENCY_ERROR
            exception is ApiException.HttpError -> OfflineResultType.DEFAULT_CARD_ERROR
            // A plain StatusError with a code outside 400..599, such as 302, skips this and falls
            // to IDEMPOTENCY_ERROR.
            exception is ApiException.StatusError && exception.code in errorStatusRange -> OfflineResultType.DEFAULT_CARD_ERROR
            else -> OfflineResultType.IDEMPOTENCY_ERROR
        }
    }
}
