/*
 * Holds the filter screen handed in by its factory and turns a filter map into a deeplink. init
 * marks the view as loading and posts the screen to components for the activity to render.
 * applyFilters adds fixed keys to a non-empty map, serializes it with Gson, Base64-encodes it,
 * appends it to the clicked action's deeplink and posts the result to launchDeeplink. Clicks go to
 * the tracker under the screen's trackId, or under "filter" when there is no screen.
 */
package com.quanerex.android.singleplayer.billpayments.filters

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.quanerex.android.singleplayer.billpayments.common.dto.ClickAction
import com.quanerex.android.singleplayer.billpayments.common.dto.FormFieldDateDTO
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.filters.dto.FilterScreen
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.nio.charset.StandardCharsets

class FilterViewModel(
    viewTimeMeasure: ElapsedTimer,
    tracker: Tracker,
    val screenWidgets: FilterScreen?
) : BaseViewModel(viewTimeMeasure, tracker, screenWidgets?.trackId ?: TRACKING_NAME) {

    companion object {
        private const val FILTER_LIMIT_KEY = "limit"
        private const val FILTER_LIMIT_VALUE = 10
        private const val FILTER_APPLY_TO_KEY = "apply_to"
        private const val DATE = "date"
        private const val FILTER_KEY = "filters"
        private const val TRACKING_NAME = "filter"
    }

    val components = MutableLiveData<FilterScreen>()
    val launchDeeplink = MutableLiveData<String?>()

    /**
     * The result is the base link, then "&filters=", then the Base64 form of the JSON's UTF-8
     * bytes. NO_WRAP keeps the encoded text free of line breaks inside the link.
     */
    private fun createDeeplink(baseDeepLink: String?, filtersJson: String?): String {
        return baseDeepLink +
            "&$FILTER_KEY=" +
            filtersJson?.let {
                Base64.encodeToString(
                    it.toByteArray(StandardCharsets.UTF_8),
                    Base64.NO_WRAP
                )
            }
    }

    fun applyFilters(
        filters: MutableMap<String, Any>,
        action: ClickAction,
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
        formFieldDateDTO: FormFieldDateDTO? = null
    ) {
        // With an empty map, no keys are added and nothing is tracked. The action's deeplink, if
        // any, is posted unchanged.
        if (filters.isNotEmpty()) {
            filters[FILTER_LIMIT_KEY] = FILTER_LIMIT_VALUE
            screenWidgets?.applyTo?.let { filters[FILTER_APPLY_TO_KEY] = it }

            // Gson's toJsonTree turns a null DTO into JsonNull, not a Kotlin null, so "date" is
            // set on every non-empty request.
            val dateElement = Gson().toJsonTree(formFieldDateDTO)
            dateElement?.let { filters[DATE] = it }


            // Encoding runs on the given dispatcher, Default unless the caller passes another, so
            // the result is handed back with postValue.
            viewModelScope.launch(dispatcher) {
                // The map is wrapped in a list, so the JSON is an array holding one object, such
                // as [{"status":["paid"],"limit":10,...}].
                val filtersJson = Gson().toJson(listOf(filters))
                val deepLink = createDeeplink(action.deepLink, filtersJson)
                launchDeeplink.postValue(deepLink)
            }

            // Tracking runs right away on the calling thread and does not wait for the deeplink
            // coroutine.
            trackButtonClickWithFilterData(action.trackId, filters)
        } else {
            action.deepLink?.let { launchDeeplink.postValue(it) }
        }
    }

    private fun trackButtonClickWithFilterData(trackId: String?, filters: MutableMap<String, Any>) {
        // For example, values [["a", "b"], 10] print as "[[a, b], 10]", and removing every bracket
        // leaves "a, b, 10".
        val selectedFiltersString = filters.values.toString()
        val filteredValues = selectedFiltersString.filter { it !in "[]" }
        val dataTracked = hashMapOf("selected_filters" to filteredValues)
        tracker.trackEvent(trackView, trackId, dataTracked)
    }

    fun init() {
        setViewStateAsLoading()
        // Nothing is posted when the screen is null, so the activity's components observer has
        // nothing to render.
        screenWidgets?.also(components::postValue)
    }

    fun trackButtonClick(trackId: String?) {
        tracker.trackEvent(trackView, trackId)
    }

    class FilterViewModelFactory(
        override val viewTimeMeasure: ElapsedTimer,
        override val tracker: Tracker,
        private val screenWidgets: FilterScreen?
    ) : ViewModelFactory2 {
        override val viewModelClass: Class<FilterViewModel> = FilterViewModel::class.java

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FilterViewModel(viewTimeMeasure, tracker, screenWidgets) as T
        }
    }
}
