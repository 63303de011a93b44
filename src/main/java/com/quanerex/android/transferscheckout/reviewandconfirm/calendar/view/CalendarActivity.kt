/*
 * Reads the query parameters of the launching intent's data URI and stores them, plus the
 * calendar, flow and amount picker contexts decoded from JSON, in the view model. Each
 * parseAndSave method turns its result into an Either: it saves a Left and throws a Right.
 * handleQueryParams catches whatever is thrown and shows an error whose retry reruns the whole
 * parsing pass. The view model's queryFlowData later decides whether navigateToDeeplink returns
 * its deeplink as the activity result or passes it on.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.calendar.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.gms.internal.mlkit_vision_common.N2
import com.google.android.gms.internal.mlkit_vision_common.O2
import com.google.android.gms.internal.mlkit_vision_common.R2
import com.quanerex.android.transferscheckout.commons.utils.queryParamGson
import com.quanerex.android.transferscheckout.commons.utils.decodeQueryParam
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.transferscheckout.commons.activities.BaseActivity
import com.quanerex.android.transferscheckout.commons.data.AmountPickerContext
import com.quanerex.android.transferscheckout.commons.data.CalendarContext
import com.quanerex.android.transferscheckout.commons.data.FlowContext
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.commons.tracking.createEventTrack
import com.quanerex.android.transferscheckout.commons.utils.Either
import com.quanerex.android.transferscheckout.commons.utils.extensions.parseCalendar
import com.quanerex.android.transferscheckout.reviewandconfirm.R
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.ActivityCalendarBinding
import java.util.Calendar

class CalendarActivity : BaseActivity() {

    private val viewModel: CalendarViewModel by viewModels()

    /**
     * Nullable and not assigned anywhere in this class.
     */
    private var apiResponse: ApiResponse? = null

    private val binding: ActivityCalendarBinding by lazy {
        ActivityCalendarBinding.inflate(layoutInflater)
    }

    /**
     * The lookup is deferred, so it only finds the view once setContentView has run in onCreate.
     */
    private val errorLazy by lazy { findViewById<View>(R.id.error) }

    /**
     * Holds the current time until a calendar parameter with a parseable date replaces it.
     */
    private var selectedCalendar: Calendar = Calendar.getInstance()

    private val restrictedDays = listOf(29, 30, 31)

    fun navigateToDeeplink(deepLink: String) {
        // If no flow context is stored or its from value differs, the deeplink is not returned as
        // a result.
        val fromValidador = viewModel.queryFlowData?.from == FLOW_QUERY_VALUE_REVIEW_AND_CONFIRM
        val deeplink = viewModel.addQueryParamsToDeeplink(deepLink)

        // When opened from review and confirm, the deeplink is handed back as the result
        if(fromValidador) {
            val intent = Intent()
            intent.data = Uri.parse(deeplink)
            // CALENDAR_REQUEST_CODE is passed here as the result code, so the caller must compare
            // against that value.
            setResult(CALENDAR_REQUEST_CODE, intent)
            finish()
        } else {
            R2.b(this, deeplink)
        }
    }

    /**
     * Amount picker parsing is optional: handleQueryParams only calls this when the amount_picker
     * key is present.
     */
    fun parseAndSaveAmountPicker(amountPickerJson: String) {
        val decodedJson = decodeQueryParam(amountPickerJson)
        val parsedJson = if (!decodedJson.isNullOrEmpty()) {
            try {
                Either.Left(
                    queryParamGson().fromJson<AmountPickerContext>(
                        decodedJson,
                        object : TypeToken<AmountPickerContext>() {}.type
                    )
                )
            } catch (e: JsonSyntaxException) {
                // JsonSyntaxException extends JsonParseException in Gson, so it has to be caught
                // first to keep this branch reachable.
                Either.Right(JsonSyntaxException("${e.message}. ${e.stackTrace}"))
            } catch (e: JsonParseException) {
                Either.Right(JsonParseException("${e.message}. ${e.stackTrace}"))
            }
        } else {
            // A decoded value that is empty or null also counts as a failure and is thrown below.
            Either.Right(NullPointerException("The receiver object for String?.jsonToObject is null or empty."))
        }

        when (parsedJson) {
            is Either.Left -> viewModel.saveAmountPickerData(parsedJson.left)
            is Either.Right -> throw parsedJson.right
        }
    }

    fun parseAndSaveCalendar(calendarJson: String) {
        val decodedJson = decodeQueryParam(calendarJson)
        val parsedJson = if (!decodedJson.isNullOrEmpty()) {
            try {
                Either.Left(
                    queryParamGson().fromJson<CalendarContext>(
                        decodedJson,
                        object : TypeToken<CalendarContext>() {}.type
                    )
                )
            } catch (e: JsonSyntaxException) {
                Either.Right(JsonSyntaxException("${e.message}. ${e.stackTrace}"))
            } catch (e: JsonParseException) {
                Either.Right(JsonParseException("${e.message}. ${e.stackTrace}"))
            }
        } else {
            Either.Right(NullPointerException("The receiver object for String?.jsonToObject is null or empty."))
        }

        when (parsedJson) {
            is Either.Left -> {
                // The date must follow day/month/year with slashes. If the date is missing or
                // parseCalendar returns null, the current time is used instead.
                selectedCalendar = parsedJson.left.date?.parseCalendar("dd/MM/yyyy") ?: Calendar.getInstance()
                // selectedCalendar is updated before the context is saved, so the two stay in step
                // on success.
                viewModel.saveCalendarData(parsedJson.left)
            }
            is Either.Right -> throw parsedJson.right
        }
    }

    /**
     * Takes a nullable value because the flow key is passed in directly, so a missing key takes
     * the error path.
     */
    fun parseAndSaveFlow(flowJson: String?) {
        val decodedJson = flowJson?.let { decodeQueryParam(it) }
        // A missing flow parameter ends up as an error as well
        val parsedJson = if (!decodedJson.isNullOrEmpty()) {
            try {
                Either.Left(
                    queryParamGson().fromJson<FlowContext>(
                        decodedJson,
                        object : TypeToken<FlowContext>() {}.type
                    )
                )
            } catch (e: JsonSyntaxException) {
                Either.Right(JsonSyntaxException("${e.message}. ${e.stackTrace}"))
            } catch (e: JsonParseException) {
                Either.Right(JsonParseException("${e.message}. ${e.stackTrace}"))
            }
        } else {
            Either.Right(NullPointerException("The receiver object for String?.jsonToObject is null or empty."))
        }

        when (parsedJson) {
            is Either.Left -> viewModel.saveFlowData(parsedJson.left)
            is Either.Right -> throw parsedJson.right
        }
    }

    fun handleQueryParams() {
        try {
            val accessibilityContext = viewModel.accessibilityUtils
            val queryParams = accessibilityContext.parseQueryParams(intent.data)

            // The raw map is saved before any JSON is decoded, so it is stored even when one of
            // the parse steps below throws.
            viewModel.saveQueryParams(queryParams)

            // Order matters: a calendar failure aborts before the flow is parsed, so queryFlowData
            // may not reflect this URI when the error is shown.
            queryParams["calendar"]?.let {
                parseAndSaveCalendar(it)
            }

            // Unlike calendar and amount_picker, the flow parameter is required: a missing key
            // throws and the error view is shown.
            parseAndSaveFlow(queryParams["flow"])

            queryParams["amount_picker"]?.let {
                parseAndSaveAmountPicker(it)
            }

            // A missing key becomes the literal string "null" through toString on a null value, so
            // the event always carries all five keys.
            trackEvent(
                createEventTrack(
                    CALENDAR_QUERY_PARAMS_VIEW_PATH,
                    queryParams = hashMapOf(
                        "calendar" to queryParams["calendar"].toString(),
                        "flow" to queryParams["flow"].toString(),
                        "amount_picker" to queryParams["amount_picker"].toString(),
                        "frequency" to queryParams["frequency"].toString(),
                        "checkout" to queryParams["checkout"].toString()
                    )
                )
            )

        } catch (exception: Exception) {
            // The retry parses the same intent.data again from the start and saves the raw map
            // again.
            showError(exception) {
                handleQueryParams()
            }
        }
    }

    private fun showError(exception: Exception, onTryAgain: () -> Unit) {
        N2.c(
            binding.root,
            O2.a(exception, viewModel.queryFlowData?.journeyId),
            onTryAgain
        )
    }


    /**
     * handleQueryParams runs right after setContentView, because the error view it can show is
     * attached to binding.root.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        handleQueryParams()

        ImageLoaderProvider.attach(this)

        // initCalendar runs after handleQueryParams, so any calendar, flow and amount picker data
        // that parsed is already stored.
        viewModel.initCalendar()

        viewModel.calendarStatus.observe(this) { data ->
        }
    }

    companion object {
        private const val FLOW_QUERY_VALUE_REVIEW_AND_CONFIRM = "review_and_confirm"
        /**
         * Sent to the caller as the result code in navigateToDeeplink, not as a request code.
         */
        private const val CALENDAR_REQUEST_CODE = 33
        /**
         * View path for the tracking event that records the received query parameters.
         */
        private const val CALENDAR_QUERY_PARAMS_VIEW_PATH = "/transfer/calendar/query_params"
    }
}
