/*
 * Turns a payment error and its condition map into a PaymentErrorModel. resolveError puts the
 * error into one of three PaymentErrorType sections, reads the raw JSON resource through the data
 * source, and parses that section with the data source's Gson into ErrorModelDto entries. The code
 * mapper in ErrorMappers then picks a code from the error, the voucher type and the extensions.
 * The model mapper builds the result from the matching entry, or from the default card error entry
 * when nothing matches.
 */
package com.mercadopago.selling.payment.errors.data.repository

import com.google.gson.reflect.TypeToken
import com.mercadopago.selling.data.domain.model.PaymentStatusDetailsType
import com.mercadopago.selling.data.domain.model.paymentErrors.CardProcessErrorInput
import com.mercadopago.selling.data.domain.model.paymentErrors.CardReaderErrorInput
import com.mercadopago.selling.data.domain.model.paymentErrors.DefaultPaymentError
import com.mercadopago.selling.data.domain.model.paymentErrors.OfflineError
import com.mercadopago.selling.data.domain.model.paymentErrors.OnlineError
import com.mercadopago.selling.data.domain.model.paymentErrors.PaymentError2
import com.mercadopago.selling.data.domain.model.paymentErrors.ReverseError
import com.mercadopago.selling.payment.errors.PaymentErrorsResourceIds
import com.mercadopago.selling.payment.errors.data.datasource.ErrorDataSourceConfig
import com.mercadopago.selling.payment.errors.data.dto.ErrorModelDto
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorDisplayMapper
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorMappers
import com.mercadopago.selling.payment.errors.domain.model.error.PaymentErrorModel
import com.mercadopago.selling.utils.extensions.lower
import java.lang.reflect.Type
import org.json.JSONObject

/**
 * Repository which reads and return errors.
 */
internal class PaymentErrorsRepositoryImpl(
    private val paymentErrorsModelMapper: ErrorMappers,
    private val paymentErrorsDataSource: ErrorDataSourceConfig,
    private val errorTypeMapper: ErrorDisplayMapper
) : PaymentErrorsRepository {

    /**
     * Reads and parses the whole resource on every call, since nothing is cached here, so each
     * resolution costs a file read and a JSON parse.
     */
    override fun resolveError(
        errorType: PaymentError2,
        conditions: Map<String, Any?>
    ): PaymentErrorModel {
        // The when has no else branch, so every PaymentError2 subtype must be listed here.
        // DefaultPaymentError is matched by equality rather than by type, and it shares the online
        // section.
        val paymentErrorType: PaymentErrorType = when (errorType) {
            is OnlineError, DefaultPaymentError -> PaymentErrorType.ONLINE_ERRORS
            is ReverseError -> PaymentErrorType.REVERSE_ERRORS
            is OfflineError,
            is CardProcessErrorInput,
            is CardReaderErrorInput -> PaymentErrorType.OFFLINE_ERRORS
        }

        val fileName: String = paymentErrorType.lower()
        val responseFile: String = paymentErrorsDataSource.readFileFromRaw(
            PaymentErrorsResourceIds.isp_sf_payment_errors_data
        )
        // Builds the runtime type List<ErrorModelDto>. Gson needs it because the generic argument
        // is erased.
        val findListErrorObjects: Type = TypeToken.getParameterized(
            List::class.java,
            ErrorModelDto::class.java
        ).type
        // JSONObject.get throws JSONException when the resource has no key named after the chosen
        // section.
        val fileObjects: String = JSONObject(responseFile).get(fileName).toString()
        val errorObjects: List<ErrorModelDto> = paymentErrorsDataSource.gson.fromJson(
            fileObjects, findListErrorObjects
        )

        // A missing or non-string voucher_type falls back to "NONE", and a missing or non-string
        // extensions value becomes null.
        val voucherType: String = conditions["voucher_type"] as? String ?: "NONE"
        val erroCode: String? = conditions["extensions"] as? String
        // Lowercased, so the match below ignores case on both sides.
        val firstPossibleErrorCode: String = paymentErrorsModelMapper.errorCodeMapper.mapErrorCode(
            errorType,
            voucherType,
            erroCode,
        ).lowercase()

        // An entry's code may hold several codes joined by hyphens. For example, "A-B" becomes
        // ["a", "b"] and matches a mapped code of "a" or "b". The first matching entry in file
        // order wins.
        val errorModelDto: ErrorModelDto? =
            errorObjects.find { it.code.lowercase().split("-").contains(firstPossibleErrorCode) }

        val errorModelMapper = paymentErrorsModelMapper.errorModelMapper

        return if (errorModelDto != null) {
            errorModelMapper.mapErrorModel(
                errorModelDto = errorModelDto,
                conditions = conditions
            )
        } else {
            // This fallback compares the code exactly, without lowercasing or splitting. first
            // throws NoSuchElementException if the section has no entry equal to the lowered
            // DEFAULT_CARD_ERROR, so every section needs that entry.
            errorModelMapper.mapErrorModel(
                errorModelDto = errorObjects.first {
                    it.code == PaymentStatusDetailsType.DEFAULT_CARD_ERROR.lower()
                },
                conditions = conditions
            )
        }
    }
}
