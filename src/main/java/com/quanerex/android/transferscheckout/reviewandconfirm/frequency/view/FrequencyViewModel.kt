/*
 * Loads the frequency options for a transfer's review step through FrequencyUseCase and publishes
 * the outcome as FrequencyStatus values on a LiveData. The flow, calendar and frequency contexts
 * must be saved before initFrequency, because that call reads them to build its request. The use
 * case holds the shared selection state: the frequency list, the chosen frequency and the
 * recurrence limit. This class reads and writes that state to drive selection callbacks, banner
 * text and deeplink query parameters. A persisted flag in the key-value store makes sure the
 * coachmark is handed out only once.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.frequency.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.transferscheckout.commons.utils.toQueryParamJson
import com.quanerex.android.transferscheckout.commons.utils.encodeQueryParam
import com.quanerex.android.ccapcommons.extensions.isNumeric
import com.quanerex.android.local.storage.catalog.DataType
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import com.quanerex.android.transferscheckout.commons.data.CalendarContext
import com.quanerex.android.transferscheckout.commons.data.FlowContext
import com.quanerex.android.transferscheckout.commons.data.FrequencyContext
import com.quanerex.android.transferscheckout.commons.utils.Either
import com.quanerex.android.transferscheckout.commons.utils.QueryUtils
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities.FrequencyResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities.FrequencyResponse.Frequency.Type.BIWEEKLY
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities.FrequencyResponse.Frequency.Type.MONTHLY
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities.FrequencyResponse.Frequency.Type.ONE_SHOT
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities.FrequencyResponse.Frequency.Type.WEEKLY
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities.FrequencyResponse.Strategy.DEFAULT
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities.FrequencyResponse.Strategy.SELECTION
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.status.FrequencyStatus
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.status.FrequencyStatus.Deeplink
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.status.FrequencyStatus.Idle
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.status.FrequencyStatus.NetworkError
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.status.FrequencyStatus.Ready
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.status.FrequencyStatus.RecurrenceLimit
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.status.FrequencyStatus.Texts
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.useCase.FrequencyUseCase
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Both dependencies have defaults, so the screen can build it with no arguments, while tests can
 * pass their own use case and store.
 */
class FrequencyViewModel(
    private val frequencyUseCase: FrequencyUseCase = FrequencyUseCase(),
    private val store: SimpleKVS = StorageProvider.getSimpleKvs(TRANSFERS_CHECKOUT_TEAM_ID, true),
) : ViewModel() {

    companion object {
        /**
         * Persisted flag that is true once the coachmark has been shown; while it is unset, reads
         * return false.
         */
        private val SIMPLE_KVS_COACHMARK_DISPLAY_STATUS = PropertyId<Boolean>("COACHMARK_DISPLAY_STATUS")
        private val TRANSFERS_CHECKOUT_TEAM_ID = TeamId("TransfersCheckout")
    }

    /**
     * Exposed through getStatus; a successful load posts Idle, then Texts, then Ready, so
     * observers must handle each state in turn.
     */
    private val status = MutableLiveData<FrequencyStatus>()

    var flowData: FlowContext? = null
        private set

    private var calendarData: CalendarContext? = null

    var frequencyContext: FrequencyContext? = null
        private set

    var queryParams: Map<String, String> = mapOf()
        private set

    /**
     * Reads the selected flags that onSelectedFrequency sets on the use case's list; it is null
     * when no item has selected == true.
     */
    val frequencySelected: FrequencyResponse.Frequency?
        get() = frequencyUseCase.frequencies.firstOrNull {
            it.selected == true
        }

    /**
     * Matches the saved context's frequency name against each type name without regard to case,
     * and only among SELECTION-strategy items.
     */
    val frequencySelectionFromQueryParams: FrequencyResponse.Frequency?
        get() {
            val frequencyName = frequencyContext?.frequency ?: ""
            return frequencyUseCase.frequencies.firstOrNull {
                frequencyName.lowercase() == it.type?.name?.lowercase()
                        && it.strategy == FrequencyResponse.Strategy.SELECTION
            }
        }

    val recurrenceLimit: Int?
        get() = frequencyUseCase.selectedRecurrenceLimit

    /**
     * Holds one parameter map per recurring type, so switching between weekly and monthly keeps
     * each type's last edit; saving again for a type overwrites it.
     */
    var updateQueryParamMap = mutableMapOf<FrequencyResponse.Frequency.Type, HashMap<String, String>>()

    var coachmarkValue: FrequencyResponse.Coachmark? = null
    val accessibilityUtils = QueryUtils()

    val selectedFrequency: FrequencyResponse.Frequency?
        get() = frequencyUseCase.selectedFrequency

    val getStatus: MutableLiveData<FrequencyStatus>
        get() = status

    /**
     * Falls back to false when the stored value is missing or is not a Boolean.
     */
    suspend fun getCoachmarkDisplayStatus(): Boolean =
        (store.getAsync(SIMPLE_KVS_COACHMARK_DISPLAY_STATUS, DataType.BOOLEAN) as? Boolean) ?: false

    fun getFrequencyBannerTitle(
        frequency: FrequencyResponse.Frequency,
        recurrenceLimit: Int
    ): String? {

        val startDate = calendarData?.calendarDate
        // The start date is cloned so that adding the recurrence span moves only the end date. For
        // example, a start of the 1st with limit 3 ends three weeks later for WEEKLY, six weeks
        // later for BIWEEKLY and three months later for MONTHLY.
        val endDate = startDate?.clone() as Calendar?

        val startDateFormatted = frequencyUseCase.formatDate(startDate)

        // Any other type, such as ONE_SHOT, leaves the end date equal to the start date.
        when (frequency.type) {
            WEEKLY -> endDate?.add(Calendar.WEEK_OF_MONTH, recurrenceLimit)
            BIWEEKLY -> endDate?.add(Calendar.WEEK_OF_MONTH, recurrenceLimit * 2)
            MONTHLY -> endDate?.add(Calendar.MONTH, recurrenceLimit)
            else -> {
            }
        }

        val endDateFormatted: String = frequencyUseCase.formatDate(endDate)

        // A limit of 0 or 1 uses the singular pattern. When the frequency has no recurrence-limit
        // title, the result is null.
        val bannerPattern = if (recurrenceLimit > 1) {
            frequency.recurrenceLimit?.title?.pluralTitle
        } else {
            frequency.recurrenceLimit?.title?.singularTitle
        }

        // The patterns use {0} for the count, {1} for the start date and {2} for the end date.
        return bannerPattern?.replace("{0}", "$recurrenceLimit")
            ?.replace("{1}", "$startDateFormatted")
            ?.replace("{2}", "$endDateFormatted")
    }

    fun initFrequency() {
        viewModelScope.launch {
            // Posted before the request, so observers can show a loading state while the use case
            // runs.
            status.value = Idle

            val result = frequencyUseCase.execute(
                flowId = flowData?.flowId,
                journeyId = flowData?.journeyId,
                from = flowData?.from,
                calendarDate = calendarData?.date,
                frequency = frequencyContext?.frequency,
                recurrenceLimit = frequencyContext?.recurrenceLimit?.let { "$it" }
            )

            when (result) {
                is Either.Right -> {
                    val response = result.value.body()
                    val deeplink = response?.deeplink
                    // A response deeplink takes precedence over everything else, so the coachmark
                    // and texts are not stored in that case.
                    if (deeplink != null) {
                        status.value = Deeplink(deeplink)
                        return@launch
                    }
                    coachmarkValue = response?.model?.coachmark
                    status.value = Texts(response?.texts)
                    // When the body is null, a null status is posted after Texts(null).
                    status.value = response?.let { Ready(it) }
                }
                is Either.Left -> {
                    // A failed request carries the use case's error value in NetworkError.
                    status.value = NetworkError(result.value)
                }
            }

        }
    }

    fun hasFrequencySelection(): Boolean =
        frequencyUseCase.frequencies.any { it.strategy == FrequencyResponse.Strategy.SELECTION }

    fun onSelectedFrequency(
        frequency: FrequencyResponse.Frequency,
        callback: (
            FrequencyResponse.Strategy,
            List<FrequencyResponse.Frequency>?,
            FrequencyResponse.Coachmark?
        ) -> Unit
    ) {
        viewModelScope.launch {

            // The coachmark is handed out only the first time a recurring frequency is selected
            val coachmarkValueReference =
                    if (coachmarkValue != null
                    && frequency.strategy == SELECTION
                    && frequency.type != ONE_SHOT) {

                        // Reading and then setting the flag inside the same coroutine means the
                        // coachmark is returned on the first recurring selection and null from
                        // then on.
                        if (!getCoachmarkDisplayStatus()) {
                            setCoachmarkDisplayStatus()
                            coachmarkValue
                        } else {
                            null
                        }
                    } else null

            // Stored for every strategy, so the deeplink helpers also see DEFAULT choices. For
            // those, getUpdateQueryParamValue still finds entries by type.
            frequencyUseCase.selectedFrequency = frequency

            if (frequency.strategy == SELECTION) {
                val frequencies = frequencyUseCase.frequencies

                // Exactly the SELECTION items whose type matches the chosen one become selected,
                // and all others are cleared. A DEFAULT choice leaves the existing flags
                // untouched.
                frequencies.forEach {
                    it.selected = it.strategy == SELECTION
                            && it.type == frequencyUseCase.selectedFrequency?.type
                }

                callback(SELECTION, frequencies, coachmarkValueReference)
            } else {
                callback(DEFAULT, null, null)
            }
        }
    }

    fun saveCalendarData(calendarData: CalendarContext) {
        this.calendarData = calendarData
    }

    fun saveFlowData(flowData: FlowContext?) {
        this.flowData = flowData
    }

    fun saveFrequencyContext(frequencyContext: FrequencyContext) {
        this.frequencyContext = frequencyContext
    }

    suspend fun setCoachmarkDisplayStatus() {
        store.putAsync(SIMPLE_KVS_COACHMARK_DISPLAY_STATUS, true)
    }

    fun setRecurrenceLimit(recurrenceLimit: HashMap<String, String>) {
        // A missing key or a non-numeric value yields a null limit. That null is still stored and
        // published, which clears any earlier limit.
        val limit = recurrenceLimit["recurrence_duration_field"]?.run {
            if (isNumeric()) {
                toInt()
            } else {
                null
            }
        }

        frequencyUseCase.selectedRecurrenceLimit = limit
        status.value = RecurrenceLimit(limit)
    }

    /**
     * Adds the params collected by saveQueryParams and saveFrequencyInQueryParams to the given
     * deeplink.
     */
    fun addQueryParamsToDeeplink(deeplink: String): String =
        accessibilityUtils.buildQueryString(deeplink, queryParams)

    /**
     * Returns the deeplink unchanged when the current frequency has no saved update parameters.
     */
    fun getActualDeeplink(deeplink: String): String {
        return getUpdateQueryParamValue()?.let {
            addUpdateQueryParamToDeeplink(deeplink, it)
        } ?: deeplink
    }

    private fun getUpdateQueryParamValue(): HashMap<String, String>? {
        val currentSelectedFrequency = selectedFrequency

        return if (currentSelectedFrequency != null) {
            when (currentSelectedFrequency.type) {
                // Only recurring types look up saved update parameters; ONE_SHOT and unknown types
                // never add them.
                WEEKLY, BIWEEKLY, MONTHLY -> updateQueryParamMap[currentSelectedFrequency.type]
                ONE_SHOT -> null
                else -> null
            }
        } else {
            null
        }
    }

    private fun addUpdateQueryParamToDeeplink(
        deeplink: String,
        currentUpdateQueryParamValue: HashMap<String, String>
    ): String {
        // The whole map is sent as a single "update" parameter, turned into JSON and then encoded
        // so it fits in a query string.
        val queryParams = mapOf(
            "update" to encodeQueryParam(toQueryParamJson(currentUpdateQueryParamValue))
        )

        return accessibilityUtils.appendQueryParams(deeplink, queryParams)
    }

    fun saveQueryParams(queryParams: Map<String, String>) {
        this.queryParams = queryParams
    }

    fun saveUpdateQueryParamValue(recurrenceLimit: HashMap<String, String>) {
        // Does nothing when no frequency has been selected or its type is null, so call it only
        // after onSelectedFrequency.
        selectedFrequency?.type?.let { updateQueryParamMap[it] = recurrenceLimit }
    }

    fun saveFrequencyInQueryParams(frequency: String?) {
        // Pairs the given frequency with the use case's current recurrence limit, so call
        // setRecurrenceLimit first for the limit to be included.
        val frequencyJson = encodeQueryParam(
            toQueryParamJson(FrequencyContext(frequency = frequency, recurrenceLimit = recurrenceLimit))
        )

        // Adding the pair to the map replaces any earlier "frequency" entry and keeps the other
        // saved params.
        saveQueryParams(queryParams + ("frequency" to frequencyJson))
    }
}
