/*
 * Turns an MpocState error into an analytics event plus an ErrorCategory that observers of
 * showError receive, and forwards session and terminal steps to TteAnalytics, sending each event
 * as soon as it is filled.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.commons

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.internal.mlkit_vision_common.j4
import com.quanerex.android.mpoc.datasource.model.MpocState
import com.mercadopago.android.isp.point.mpoc.tte.model.analytics.AnalyticsErrorMapper
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.ErrorCategory

public open class CommonViewModel(private val analytics: TteAnalytics) : ViewModel() {
    /**
     * Only showError writes to this, setting it to false before anything else, and this class
     * never sets it back to true.
     */
    public var hasToCollect = true

    private val _showError = MutableLiveData<ErrorCategory>()
    internal val showError: LiveData<ErrorCategory>
        get() = _showError

    public fun showError(event: MpocState) {
        hasToCollect = false
        // The event is split into its name, error category and raw error.
        val (name, errorCause, error) = j4.b(event)
        // The cast throws if the second component is not an ErrorCategory, which happens before
        // anything is tracked or posted.
        val category = errorCause as ErrorCategory
        trackError(name as String, category, error.toString())
        // postValue may be called off the main thread, and if several posts land before the main
        // thread runs, observers see only the last one.
        _showError.postValue(category)
    }

    public fun trackError(name: String, errorCause: ErrorCategory, error: String) {
        analytics.trackError(name, AnalyticsErrorMapper.toAnalyticsCategory(errorCause), error)
        analytics.send()
    }

    public fun trackSessionEvent(type: String, duration: String = "") {
        analytics.trackSessionEvent(type, duration)
        analytics.send()
    }

    /**
     * sdkVersion follows the defaulted duration, so a caller that leaves out duration must pass
     * sdkVersion and installationId by name.
     */
    public fun trackTerminalEvent(type: String, duration: String = "", sdkVersion:String, installationId: String) {
        analytics.trackTerminalEvent(type, sdkVersion, duration, installationId)
        analytics.send()
    }
}
