/*
 * Fetches the costs section from the repository, stores it on the presenter and passes it to
 * onSuccess. Any exception is reduced to a status and a message, tracked as an error view with
 * IP-like numbers masked, and then shown as an error on uiScope.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import androidx.core.view.isVisible
import com.quanerex.android.errorhandler.utils.ErrorSource
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.presentation.architecture.exception.StatusErrorException
import com.quanerex.android.pricing_ui.tracking.DeeplinkTracker
import com.quanerex.android.pricing_ui.tracking.data.ErrorPayload
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Loads the costs section; on failure tracks the error and shows it on the screen.
 */
internal suspend fun CostsSectionPresenter.loadCostsSection() {
    try {
        // The stored value is later read and changed by MessageDismissTracker, so it is assigned
        // before onSuccess binds it.
        costsSection = repository.fetchCostsSection()
        onSuccess(costsSection)
    } catch (e: Exception) {
        // A StatusErrorException keeps its own status and message, and an HttpException uses its
        // code, so 404 becomes "404". Anything else becomes "-1" with a fixed message.
        val (status, errorMessage) = when (e) {
            is StatusErrorException -> Pair(e.status, e.message)
            is HttpException -> Pair(e.code().toString(), e.localizedMessage ?: "")
            else -> Pair("-1", "UNKNOWN_ERROR")
        }

        (tracker as DeeplinkTracker).let {
            val messageWithoutIp = errorMessage.replace("(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})".toRegex(), "***.***.***.***")
            it.trackingManager.track(TrackType.VIEW, it.flowName, "/error", it.trackingContext(), ErrorPayload(status, messageWithoutIp, "costs_section", userType))
        }

        uiScope.launch {
            // Timeouts, unknown hosts and HTTP errors map to "06", and every other exception maps
            // to "07".
            val technicalError = if (e is SocketTimeoutException || e is UnknownHostException || e is HttpException) {
                "06"
            } else {
                "07"
            }
            val errorSource = ErrorSource(
                "SXC",
                technicalError,
                null,
                null,
                e.toString()
            )
            (view as CostsSectionActivity?)?.run { getBinding().progress.isVisible = false }
            // The progress indicator is hidden before the error is shown. With a null view, both
            // steps are skipped.
            view?.showError(errorSource)
        }
    }
}
