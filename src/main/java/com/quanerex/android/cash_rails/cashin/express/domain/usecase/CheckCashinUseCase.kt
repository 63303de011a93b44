/*
 * Polls a cashin check by reference id until its status stops being PENDING, then turns that final
 * response into a CheckCashinResult. invoke runs the polling loop in a child coroutine inside
 * coroutineScope, waits the delay the response gives between calls, and passes a growing attempt
 * counter to each repository request. The final response's feedback is rebuilt as FeedbackInfo,
 * with extra bodies for a receipt button and an incoming detail, and with buttons styled through
 * CashinResponseMapper. The result and attempt variables are locals shared by invoke and the
 * launched job, and the result is read only after join.
 */
package com.quanerex.android.cash_rails.cashin.express.domain.usecase

import com.quanerex.android.cash_rails.cashin.express.data.mapper.CashinResponseMapper
import com.quanerex.android.cash_rails.cashin.express.data.remote.model.delay.ButtonApiModel
import com.quanerex.android.cash_rails.cashin.express.domain.model.delay.CheckCashinResult
import com.quanerex.android.cash_rails.cashin.express.domain.repository.CheckCashinRepository
import com.quanerex.android.cash_rails.feedback.model.FeedbackBody
import com.quanerex.android.cash_rails.feedback.model.FeedbackButton
import com.quanerex.android.cash_rails.feedback.model.FeedbackDescription
import com.quanerex.android.cash_rails.feedback.model.FeedbackInfo
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class CheckCashinUseCase(
    private val repository: CheckCashinRepository,
    private val mapper: CashinResponseMapper
) {
    /**
     * Returns the mapped result of the first response that is not PENDING; exceptions from the
     * repository, or from a missing delay, propagate out of coroutineScope to the caller.
     */
    suspend operator fun invoke(referenceId: String): CheckCashinResult? {
        return coroutineScope {
            var checkResponseCashin: CheckCashinResult? = null
            var attempt = 0

            // Polls the repository until the status is no longer pending.
            val job = launch {

                if (!isActive) return@launch

                // The first request always goes out with attempt 0.
                var checkResponse = repository.checkCashin(attempt, referenceId)
                while (true) {
                    // For example, a PENDING reply with delay 500 waits 500 ms, raises attempt to
                    // 1, and the next request at the bottom of the loop sends attempt 1.
                    if (checkResponse.status == "PENDING") {
                        // A PENDING response must carry a delay; a null one throws
                        // NullPointerException and fails invoke.
                        delay(checkResponse.delay!!.toLong())
                        attempt++
                    } else {
                        // Marks the job as cancelled, but the result below is built without
                        // suspending, so it is still assigned before the break.
                        cancel()
                        checkResponseCashin = CheckCashinResult(
                            status = checkResponse.status,
                            delay = checkResponse.delay,
                            feedback = checkResponse.feedback?.let { feedbackApiModel ->

                                val title = feedbackApiModel.title
                                // A SUCCESS status drops the top-level message; the receipt body
                                // below still uses the message whatever the status.
                                val message = if ("SUCCESS" == checkResponse.status) null else feedbackApiModel.message

                                val feedbackBodies = mutableListOf<FeedbackBody>()

                                // The receipt button gets a fixed tracking id, and the mapper is
                                // given an empty status rather than the response status.
                                feedbackApiModel.receiptButton?.let {
                                    feedbackBodies.add(
                                        FeedbackBody.ReceiptFeedbackBody(
                                            textReceipt = feedbackApiModel.message,
                                            button = FeedbackButton(
                                                style = mapper.toButtonAttrs(
                                                    buttonApiModel = it.copy(
                                                        trackingId = "mpp_congrats_print_receipt",
                                                    ),
                                                    status = ""
                                                )
                                            )
                                        )
                                    )
                                }

                                feedbackApiModel.incomingDetail?.let {
                                    feedbackBodies.add(
                                        FeedbackBody.IncomingDetailFeedbackBody(
                                            title = it.title,
                                            descriptions = listOf(
                                                FeedbackDescription(
                                                    text = it.description,
                                                    moreInfo = it.date?.value,
                                                    disclaimer = null
                                                )
                                            )
                                        )
                                    )
                                }

                                FeedbackInfo(
                                    title = title,
                                    body = message,
                                    bodies = feedbackBodies.takeIf { it.isNotEmpty() },
                                    primaryButton = feedbackApiModel.primaryButton.toFeedbackButton(checkResponse.status),
                                    secondaryButton = feedbackApiModel.secondaryButton.toFeedbackButton(checkResponse.status),
                                    tertiaryButton = null
                                )
                            },
                            error = checkResponse.error?.message,
                            deeplinkStatus = "cashin_express"

                        )
                        break
                    }

                    if (!isActive) return@launch

                    checkResponse = repository.checkCashin(attempt, referenceId)
                }
            }
            // join suspends until the polling job ends, so the result is read only after the loop
            // has finished writing it; it stays null if the job left through an isActive check.
            job.join()
            checkResponseCashin
        }
    }

    /**
     * A null button gives a null FeedbackButton; otherwise the response status is passed to the
     * mapper for styling.
     */
    private fun ButtonApiModel?.toFeedbackButton(status: String): FeedbackButton? {
        return this?.let {
            FeedbackButton(
                style = mapper.toButtonAttrs(it, status)
            )
        }
    }
}
