/*
 * Events for the amount picker. TrackStatus carries a map of tracking extras. ViewRender carries a
 * Status, plus an optional response, config map and exception.
 */
package com.quanerex.android.transferscheckout.amountpicker.data.model

sealed class AmountPickerEvent {

    companion object

    data class TrackStatus(val extraData: HashMap<String, String>) : AmountPickerEvent()

    data class ViewRender(
        val status: Status,
        val configuration: AmountPickerResponse? = null,
        val config: Map<String, String>? = null,
        val exception: Exception? = null
    ) : AmountPickerEvent()

    enum class Status {
        LOADING, SUCCESS, ERROR, REDIRECT, NO_INTERNET
    }
}
