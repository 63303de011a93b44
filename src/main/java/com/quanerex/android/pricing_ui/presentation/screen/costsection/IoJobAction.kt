/*
 * Loads the costs section from the repository and routes the result. On success it stores the
 * section on the presenter and passes it to onSuccess. On any exception it derives a status and
 * message and tracks an "/error" view with the IP-masked message. It then switches to the UI scope
 * to hide the progress indicator and show an error model.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.errorhandler.utils.ErrorModel
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.hide
import com.quanerex.android.pricing_ui.presentation.architecture.exception.StatusErrorException
import com.quanerex.android.pricing_ui.tracking.PricingTracker
import com.quanerex.android.pricing_ui.tracking.data.ErrorPayload
import com.quanerex.android.tfs_commons.tracking.TfsTracker
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * IO job action for loading data.
 */
internal class IoJobAction(
    private val presenter: CostsSectionPresenter,
) {

    suspend operator fun invoke() {
        try {
            // The section is assigned before onSuccess so that the presenter already holds the new
            // section. If loading throws, the previous value stays in place, and an exception
            // thrown by onSuccess itself also lands in the catch below.
            presenter.costsSection = presenter.repository.loadCostsSection()
            val pricingSection = presenter.costsSection
            presenter.onSuccess(pricingSection)
        } catch (e: Exception) {
            // For example, an HttpException with code 404 gives status "404". An exception of any
            // type other than these two, such as an IOException, gives "-1" and "UNKNOWN_ERROR",
            // dropping its own message.
            val (status, message) = when (e) {
                is StatusErrorException -> e.status to (e.message ?: "")
                is HttpException -> e.code().toString() to (e.localizedMessage ?: "")
                else -> "-1" to "UNKNOWN_ERROR"
            }

            // Masks IPv4 addresses before the message is tracked
            val protectedMessage = message.replace(
                regex = "(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})".toRegex(),
                replacement = "***.***.***.***"
            )

            val userType = presenter.userType
            val tracker = presenter.tracking as PricingTracker
            (tracker.tfsTracker as TfsTracker).track(
                TrackType.VIEW,
                "/cost_section",
                "/error",
                tracker.context,
                ErrorPayload(status, protectedMessage, "costs_section", userType),
            )
            presenter.uiScope.launch {
                // Timeouts, unknown hosts and HTTP errors map to "06". Every other exception,
                // including StatusErrorException, maps to "07".
                val errorCode = if (e is SocketTimeoutException || e is UnknownHostException || e is HttpException) {
                    "06"
                } else {
                    "07"
                }

                val errorModel = ErrorModel(
                    "SXC",
                    errorCode,
                    message = e.toString()
                )
                (presenter.view as CostsSectionActivity?)?.binding?.progress?.hide()
                (presenter.view as CostsSectionActivity?)?.showError(errorModel)
            }
        }
    }
}
