package com.quanerex.android.mlwebkit.component.errors.details

/**
 * What a failed WebView request is classified as. [RequestErrorDetailer] matches an entry by the
 * response headers ([errorHeaders]), by the HTTP status ([httpStatusList]), by the chromium error
 * name of the description without its "net::ERR_" prefix ([chromiumErrorList]) or by the WebView
 * error code ([webviewErrorList]).
 *
 * [errorCode] is the component's code for the error (see ComponentErrorCodes) and [type] the few
 * words it is shown and tracked with.
 */
interface WebkitRequestErrorDetails {
    val errorCode: Int
    val type: String
    val httpStatusList: List<Number>
    val chromiumErrorList: List<String>
    val webviewErrorList: List<Int>

    /** Response headers (name to exact value) that identify this error; empty when none do. */
    fun errorHeaders(): Map<String, String>
}
