/*
 * Holds the state behind the review-and-confirm screen. saveFlowQueryParams parses bundle
 * arguments into tcContextModel and reviewAndConfirmContext, and the save* methods collect the
 * user's scheduling and text edits. fetchScreen later passes all of this to the gateway, so the
 * save calls must run first for their values to be included. The gateway runs in a background
 * coroutine, and its resulting command is posted to reviewAndConfirmStatus for the UI to observe.
 * An AtomicBoolean keeps a second fetch from starting while one is still running.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentationV2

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
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.Scheduled
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.mapToPaymentDataPx
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmGateway
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.RycDomainCommand
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.RycFetchScreenCommand
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.RycIdleCommand
import com.mercadopago.android.px.core.BaseReviewAndConfirmData
import com.mercadopago.android.px.core.v3.ReviewAndConfirmData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

class ReviewAndConfirmViewModelV2(
    private val dispatcher: UtilsMarker = DefaultUtilsMarker(),
    private val reviewAndConfirmUseCases: ReviewAndConfirmGateway = ReviewAndConfirmGateway()
) : ViewModel() {

    /**
     * Starts as RycIdleCommand, so an observer gets an idle state before any fetch or trigger has
     * posted.
     */
    private val _reviewAndConfirmStatus = MutableLiveData<RycDomainCommand>(RycIdleCommand)
    val reviewAndConfirmStatus: LiveData<RycDomainCommand>
        get() = _reviewAndConfirmStatus

    /**
     * Written only by saveScheduledProcessor; it is false until the config enables it.
     */
    var scheduledProcessor = false
        private set
    var reviewAndConfirmContext: Map<Any?, Any?>? = null
    private var tempConcept: String? = null
    private var tempDescription: String? = null
    private var tempReference: String? = null
    private var tempDate: Calendar? = null
    private var tempFrequency: String? = null
    private var tempRecurrenceLimit: Int? = null

    /**
     * Set to true by fetchScreen when it wins the compare-and-set, and cleared only after the
     * gateway result has been posted.
     */
    val isFetchingScreen = AtomicBoolean(false)
    /**
     * Rebuilt on every read, so it always reflects the latest saved date, frequency and limit. A
     * missing date becomes an empty string, and a set date is formatted by dateFormat as year,
     * month and day.
     */
    val scheduled: Scheduled
        get() = Scheduled(
            tempDate?.let { dateFormat.format(it.time) } ?: "",
            tempFrequency,
            tempRecurrenceLimit
        )

    val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    val date: Calendar?
        get() = tempDate

    val frequency: String?
        get() = tempFrequency

    val recurrenceLimit: Int?
        get() = tempRecurrenceLimit

    val concept: String?
        get() = tempConcept

    val description: String?
        get() = tempDescription

    val reference: String?
        get() = tempReference

    /**
     * The save methods only overwrite the temp fields read by the getters and by scheduled.
     * Passing null clears the frequency, date or recurrence limit.
     */
    fun saveFrequency(value: String?) {
        tempFrequency = value
    }

    fun saveDate(value: Calendar?) {
        tempDate = value
    }

    fun saveRecurrenceLimit(value: Int?) {
        tempRecurrenceLimit = value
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

    var accessibilityUtils = QueryUtils()

    var tcContextModel = TCContextModel()

    fun fetchScreen(
        paymentDataPxList: List<PaymentDataPx>,
        wasRycCoachmarkShown: Boolean
    ) {
        // Only the caller that flips the flag from false to true continues. A call made while a
        // fetch is in flight returns at once, and its arguments are dropped.
        if (!isFetchingScreen.compareAndSet(false, true)) {
            return
        }

        // The coroutine is tied to viewModelScope, so it is cancelled when the ViewModel is
        // cleared. The scheduled snapshot is taken when the coroutine runs, not when fetchScreen
        // is called.
        viewModelScope.launch(dispatcher.IO) {
            val state = reviewAndConfirmUseCases.validateAndExecute(
                tcContextModel,
                paymentDataPxList,
                reviewAndConfirmContext,
                scheduled,
                wasRycCoachmarkShown
            )
            // setState uses postValue because this runs off the main thread. If several posts land
            // before the main thread runs, LiveData delivers only the last one.
            setState(state)
            isFetchingScreen.set(false)
        }
    }

    /**
     * Only emits RycFetchScreenCommand for an observer to act on; it starts no gateway call by
     * itself.
     */
    fun triggerFetchScreen() {
        setState(RycFetchScreenCommand)
    }

    private fun setState(state: RycDomainCommand) {
        _reviewAndConfirmStatus.postValue(state)
    }

    /**
     * Each key is parsed on its own, so a missing or malformed entry leaves only that field null.
     * The whole tcContextModel is replaced, not merged.
     */
    fun saveFlowQueryParams(arguments: Bundle?) {
        val flow: FlowContext? = arguments.getQueryParamFromUri("flow")
        val account: AccountContext? = arguments.getQueryParamFromUri("account")
        val checkout: CheckoutContext? = arguments.getQueryParamFromUri("checkout")
        val calendar: CalendarContext? = arguments.getQueryParamFromUri("calendar")
        val frequency: FrequencyContext? = arguments.getQueryParamFromUri("frequency")
        val amountPicker: AmountPickerContext? = arguments.getQueryParamFromUri("amount_picker")
        tcContextModel = TCContextModel(
            flow = flow,
            account = account,
            checkout = checkout,
            calendar = calendar,
            frequency = frequency,
            amountPicker = amountPicker
        )
        reviewAndConfirmContext = arguments.getQueryParamFromUri("review_and_confirm_context")
    }

    /**
     * Both parcelable data versions map their payment lists the same way. A null bundle, a missing
     * entry or any other type yields an empty list.
     */
    fun getPaymentMethods(arguments: Bundle?): List<PaymentDataPx> {
        return when (val data = arguments?.getParcelable<BaseReviewAndConfirmData>(REVIEW_AND_CONFIRM_DATA)) {
            is ReviewAndConfirmData -> data.paymentDataList.mapToPaymentDataPx()
            is com.mercadopago.android.px.core.v2.ReviewAndConfirmData -> data.paymentDataList.mapToPaymentDataPx()
            else -> emptyList()
        }
    }

    /**
     * String.toBoolean is true only for "true" in any letter case. So "TRUE" disables the button,
     * while "yes", a missing key or a null map does not.
     */
    fun disableConfirmButton(config: Map<String, String>?): Boolean {
        return config?.get(DISABLE_CONFIRM_BUTTON)?.toBoolean() ?: false
    }

    fun saveScheduledProcessor(config: Map<String, String>?) {
        scheduledProcessor = config?.get(SCHEDULED_PROCESSOR)?.toBoolean() ?: false
    }

    // Reads the bundle entry for the key, decodes it and parses it as JSON; yields null on any failure.
    private inline fun <reified T> Bundle?.getQueryParamFromUri(queryParam: String?): T? {
        val json = this?.getString(queryParam)?.let { decodeQueryParam(it) }
        // The prefix names the query param in error messages and is left empty when the key is
        // null or empty.
        val prefix = if (queryParam.isNullOrEmpty()) "" else "For the \"$queryParam\" query param. "
        val result = if (json.isNullOrEmpty()) {
            Either.Left(NullPointerException("${prefix}The receiver object for String?.jsonToObject is null or empty."))
        } else {
            try {
                // Because T is reified, the anonymous TypeToken captures the full generic type,
                // such as Map<Any?, Any?> for the review-and-confirm context.
                Either.Right(queryParamGson().fromJson<T>(json, object : TypeToken<T>() {}.type))
            } catch (e: JsonSyntaxException) {
                Either.Left(JsonSyntaxException("$prefix${e.message}. ${e.stackTrace}"))
            } catch (e: JsonParseException) {
                Either.Left(JsonParseException("$prefix${e.message}. ${e.stackTrace}"))
            }
        }
        // The Left error is discarded here, so callers see only null and cannot tell an absent
        // value from a parse failure.
        return when (result) {
            is Either.Right -> result.value
            is Either.Left -> null
        }
    }

    /**
     * Bundle and config keys read by getPaymentMethods, disableConfirmButton and
     * saveScheduledProcessor.
     */
    companion object {
        private const val DISABLE_CONFIRM_BUTTON = "disable_confirm_button"
        private const val SCHEDULED_PROCESSOR = "scheduled_processor"
        private const val REVIEW_AND_CONFIRM_DATA = "review_and_confirm_data"
    }
}
