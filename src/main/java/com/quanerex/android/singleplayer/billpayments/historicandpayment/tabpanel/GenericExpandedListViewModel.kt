/*
 * Holds the state for an expanded list screen: filtered items, an active-filter counter and
 * deeplinks to launch, each exposed as LiveData for the view to observe. Subclasses implement
 * applyFilters and can use ItemsCallback, which reports failures through the view state and posts
 * successful response bodies to itemsFiltered. Footer button clicks are tracked before their
 * deeplink is published. The two filter helpers read only the first ActiveFilter's fields.
 */
package com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel

import androidx.lifecycle.MutableLiveData
import com.quanerex.android.singleplayer.billpayments.common.dto.ActiveFilter
import com.quanerex.android.singleplayer.billpayments.common.dto.FooterButtonDTO
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModel
import com.quanerex.android.singleplayer.billpayments.common.networking.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import com.mercadopago.android.px.core.commons.extensions.isNotNullNorEmpty
import retrofit2.Call
import retrofit2.Response

abstract class GenericExpandedListViewModel(
    viewTimeMeasure: ElapsedTimer,
    private val tracker: Tracker,
    private val screenName: String
) : BaseViewModel(viewTimeMeasure, tracker, screenName) {

    var fullView: Boolean = false

    /**
     * Carries the active-filter count as text; it is posted only by setFilterCounter.
     */
    val selectedFilterList: MutableLiveData<String> = MutableLiveData()

    val itemsFiltered: MutableLiveData<Any?> = MutableLiveData()

    abstract fun applyFilters(base64Filters: String?)

    var launchDeeplink: MutableLiveData<String?> = MutableLiveData()

    /**
     * Inner so it can reach screenName, setViewStateAsError and itemsFiltered on the owning view
     * model.
     */
    inner class ItemsCallback : ApiCallback(TrackingInfo(screenName)) {
        override fun handleError(errorResponse: ErrorResponse) {
            setViewStateAsError(errorResponse.code)
        }

        override fun handleSuccess(call: Call<*>, response: Response<*>) {
            // The body is posted untyped, so observers must cast it to the type their call
            // returns.
            itemsFiltered.postValue(response.body())
        }
    }

    fun actionClick(dto: FooterButtonDTO) {
        tracker.trackEvent(screenName, dto.trackId)
        // postValue lets this run off the main thread.
        launchDeeplink.postValue(dto.deepLink)
    }

    // Returns null when neither an applied filter nor a filter field was found.
    fun checkFilterApplied(activeFilters: List<ActiveFilter>?): Boolean? {
        // Stays null unless some filter has a non-empty applyTo or the first filter has a field
        // set.
        var isFiltered: Boolean? = null

        if (!activeFilters.isNullOrEmpty()) {

            // Any filter with a non-empty applyTo gives false, and the field check below can then
            // turn it to true.
            activeFilters.forEach {
                if (it.applyTo.isNotNullNorEmpty()) {
                    isFiltered = false
                }
            }
            // For example, with two filters that both have applyTo set and only status set on the
            // first, the result is true.
            if (activeFilters.first().fields != null) {
                if (activeFilters.first().fields!!.lapse?.isNotNullNorEmpty() == true ||
                    !activeFilters.first().fields!!.payType.isNullOrEmpty() ||
                    !activeFilters.first().fields!!.status.isNullOrEmpty()
                ) {
                    isFiltered = true
                }
            }
        }
        return isFiltered
    }

    fun setFilterCounter(activeFilters: List<ActiveFilter>?) {
        if (!activeFilters.isNullOrEmpty()) {

            // Counts lapse, payType and status on the first filter only, so the count runs from 0
            // to 3.
            var filterCount = 0

            if (activeFilters.first().fields != null) {

                if (activeFilters.first().fields!!.lapse?.isNotNullNorEmpty() == true) {
                    filterCount ++
                }

                if (!activeFilters.first().fields!!.payType.isNullOrEmpty()) {
                    filterCount ++
                }

                if (!activeFilters.first().fields!!.status.isNullOrEmpty()) {
                    filterCount ++
                }
            }
            // A zero count posts nothing, so observers keep the previous value; lapse and status
            // set gives "2".
            if (filterCount > 0){
                selectedFilterList.postValue(filterCount.toString())
            }
        }
    }
}
