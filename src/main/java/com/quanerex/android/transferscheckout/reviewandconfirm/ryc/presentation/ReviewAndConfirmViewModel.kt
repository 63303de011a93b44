/*
 * Holds the state of a review-and-confirm screen. It parses JSON query params from a Bundle into a
 * TCContextModel and a raw context map, reads payment methods from a parcelable in a Bundle, and
 * keeps the user's concept, reference, description, date and frequency in memory. fetchScreen
 * passes the contexts and payment list to the gateway's validateAndExecute on the IO dispatcher
 * and posts the returned command to reviewAndConfirmStatus, which starts at InitialCommand. Call
 * saveFlowQueryParams before fetchScreen; otherwise the gateway gets a default TCContextModel and
 * a null context map. An AtomicBoolean keeps a second fetch from starting while one is running.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentation

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.transferscheckout.commons.utils.queryParamGson
import com.quanerex.android.transferscheckout.commons.utils.decodeQueryParam
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.transferscheckout.commons.data.AccountContext
import com.quanerex.android.transferscheckout.commons.data.AmountPickerContext
import com.quanerex.android.transferscheckout.commons.data.CalendarContext
import com.quanerex.android.transferscheckout.commons.data.CheckoutContext
import com.quanerex.android.transferscheckout.commons.data.FlowContext
import com.quanerex.android.transferscheckout.commons.data.FrequencyContext
import com.quanerex.android.transferscheckout.commons.data.TCContextModel
import com.quanerex.android.transferscheckout.commons.utils.DefaultUtilsMarker
import com.quanerex.android.transferscheckout.commons.utils.Either
import com.quanerex.android.transferscheckout.commons.utils.QueryUtils
import com.quanerex.android.transferscheckout.commons.utils.UtilsMarker
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.PaymentDataPx
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.PaymentDataPxMapper
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.InitialCommand
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.RycDomainCommand
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.TriggerFetchScreenCommand
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmGateway
import com.mercadopago.android.px.core.BaseReviewAndConfirmData
import com.mercadopago.android.px.core.v3.ReviewAndConfirmData
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The ReviewAndConfirm ViewModel.
 *
 * @property dispatcher The injected dispatcher provider.
 * @property reviewAndConfirmUseCases The review and confirm use cases.
 * @property isFetchingScreen True when [fetchScreen] procedure is running,
 *                            otherwise false.
 * @property tcContextModel gathers flow, account, checkout, calendar, frequency and amount picker context.
 * @property accessibilityUtils Utils class used for managing accessibility.
 */
internal class ReviewAndConfirmViewModel(
    private val dispatcher: UtilsMarker = DefaultUtilsMarker(),
    private val reviewAndConfirmUseCases: ReviewAndConfirmGateway = ReviewAndConfirmGateway()
) : ViewModel() {

    /**
     * Seeded with InitialCommand so an observer gets a value as soon as it subscribes, before any
     * fetch has posted.
     */
    private val _reviewAndConfirmStatus = MutableLiveData<RycDomainCommand>(InitialCommand)
    val reviewAndConfirmStatus: LiveData<RycDomainCommand>
        get() = _reviewAndConfirmStatus

    /**
     * Set only by fetchScreen's compareAndSet and cleared after the result is posted. It is
     * public, so callers can read whether a fetch is in progress.
     */
    val isFetchingScreen = AtomicBoolean(false)

    var tcContextModel = TCContextModel()

    var accessibilityUtils = QueryUtils()

    /**
     * These are null until the matching save method runs, and they last as long as this ViewModel
     * instance.
     */
    private var tempConcept: String? = null
    private var tempReference: String? = null
    private var tempDate: Calendar? = null
    private var tempFrequency: String? = null
    private var tempDescription: String? = null

    /**
     * The raw object from the "review_and_confirm_context" param, passed unchanged to the gateway.
     * It is null when the param is missing or cannot be parsed.
     */
    private var reviewAndConfirmContext: Map<Any, Any?>? = null

    /**
     * Decodes the given query param and parses it as JSON, returning null when it is
     * missing, empty or malformed.
     */
    private inline fun <reified T> getQueryParamFromUri(queryParams: Bundle?, queryParamAlias: String?): T? {
        // A null Bundle or an absent key both give a null json here, which takes the Failure
        // branch below.
        val json = queryParams?.getString(queryParamAlias)?.let { decodeQueryParam(it) }
        val errorPrefix = if (queryParamAlias.isNullOrEmpty()) "" else "For the \"$queryParamAlias\" query param. "
        val result = if (!json.isNullOrEmpty()) {
            try {
                // The anonymous TypeToken of the reified T keeps generic arguments. For example,
                // Map<Any, Any?> reaches Gson as the full parameterized type, not an erased Map.
                Either.Success(queryParamGson().fromJson<T>(json, object : TypeToken<T>() {}.type))
            } catch (e: JsonSyntaxException) {
                // JsonSyntaxException is a subclass of JsonParseException, so it must be caught
                // first or this branch would never run. Exceptions of any other type are not
                // caught and propagate to the caller.
                Either.Failure(JsonSyntaxException("$errorPrefix${e.message}. ${e.stackTrace}"))
            } catch (e: JsonParseException) {
                Either.Failure(JsonParseException("$errorPrefix${e.message}. ${e.stackTrace}"))
            }
        } else {
            Either.Failure(NullPointerException(errorPrefix + "The receiver object for String?.jsonToObject is null or empty."))
        }
        // Every Failure becomes null, so callers cannot tell a missing param from a malformed one.
        // The built error messages go unused.
        return when (result) {
            is Either.Success -> result.value as T?
            is Either.Failure -> null
        }
    }

    private fun setState(state: RycDomainCommand) {
        // postValue is used because fetchScreen calls this from an IO thread. If several values
        // are posted before the main thread runs, observers may receive only the last one.
        _reviewAndConfirmStatus.postValue(state)
    }

    fun disableConfirmButton(config: Map<String, String>?): Boolean {
        // String.toBoolean is true only for "true" in any letter case. For example, "TRUE" gives
        // true, while "1", "yes", a missing key or a null map give false.
        return config?.get(DISABLE_CONFIRM_BUTTON)?.toBoolean() ?: false
    }

    fun fetchScreen(paymentDataPxList: List<PaymentDataPx>) {
        // A call that arrives while a fetch is running returns at once. Its paymentDataPxList is
        // dropped, not queued.
        if (isFetchingScreen.compareAndSet(false, true)) {
            viewModelScope.launch(Dispatchers.IO) {
                setState(
                    reviewAndConfirmUseCases.validateAndExecute(
                        tcContextModel,
                        paymentDataPxList,
                        reviewAndConfirmContext,
                        null,
                        true
                    )
                )
                // The flag is cleared only after the result has been posted, so a throw from the
                // gateway would leave it set.
                isFetchingScreen.set(false)
            }
        }
    }

    fun getConcept(): String? = tempConcept

    fun getDescription(): String? = tempDescription

    fun getDefaultDate(): Calendar? = tempDate

    fun getDefaultFrequency(): String? = tempFrequency

    fun getReference(): String? = tempReference

    fun getPaymentMethods(arguments: Bundle?): List<PaymentDataPx> {
        // Only the v3 and v2 ReviewAndConfirmData types are mapped. A null Bundle, an absent key
        // or any other BaseReviewAndConfirmData subtype yields an empty list.
        val baseReviewAndConfirmData: BaseReviewAndConfirmData? = arguments?.getParcelable(REVIEW_AND_CONFIRM_DATA)
        return when (baseReviewAndConfirmData) {
            is ReviewAndConfirmData -> {
                PaymentDataPxMapper.mapToPaymentDataPx(baseReviewAndConfirmData.paymentDataList)
            }
            is com.mercadopago.android.px.core.v2.ReviewAndConfirmData -> {
                PaymentDataPxMapper.mapToPaymentDataPx(baseReviewAndConfirmData.paymentDataList)
            }
            else -> emptyList()
        }
    }

    fun saveConcept(it: String) {
        tempConcept = it
    }

    fun saveDescription(it: String) {
        tempDescription = it
    }

    fun saveReference(it: String) {
        tempReference = it
    }

    fun saveDefaultDate(value: Calendar?) {
        tempDate = value
    }

    fun saveDefaultFrequency(value: String?) {
        tempFrequency = value
    }

    fun saveFlowQueryParams(arguments: Bundle?) {
        // Replaces the whole model. Each context is null on its own when its param is missing or
        // malformed, so one bad param does not clear the others.
        tcContextModel = TCContextModel(
            flowContext = getQueryParamFromUri<FlowContext>(arguments, "flow"),
            accountContext = getQueryParamFromUri<AccountContext>(arguments, "account"),
            checkoutContext = getQueryParamFromUri<CheckoutContext>(arguments, "checkout"),
            calendarContext = getQueryParamFromUri<CalendarContext>(arguments, "calendar"),
            frequencyContext = getQueryParamFromUri<FrequencyContext>(arguments, "frequency"),
            amountPickerContext = getQueryParamFromUri<AmountPickerContext>(arguments, "amount_picker")
        )
        reviewAndConfirmContext = getQueryParamFromUri<Map<Any, Any?>>(arguments, "review_and_confirm_context")
    }

    fun triggerFetchScreen() {
        // Only posts the command for observers. It does not call fetchScreen or change
        // isFetchingScreen.
        setState(TriggerFetchScreenCommand)
    }

    companion object {
        private const val DISABLE_CONFIRM_BUTTON = "disable_confirm_button"
        private const val REVIEW_AND_CONFIRM_DATA = "review_and_confirm_data"
    }
}
