/*
 * Polls the cash-in check endpoint for one reference until its status is no longer PENDING, then
 * turns that last response into a FeedbackDomain. invoke switches to the given dispatcher and
 * launches one child coroutine that loops on the repository call. The parent waits for that child
 * with join. The child writes its result into a local variable, which the parent returns
 * afterwards. An error thrown by the repository fails the child and is rethrown from invoke.
 */
package com.quanerex.android.cash_rails.express_payer.domain.usecase

import com.quanerex.android.cash_rails.express_payer.data.mapper.ButtonAttrsMapper
import com.quanerex.android.cash_rails.express_payer.data.repository.CheckCashinRepositoryImpl
import com.quanerex.android.cash_rails.express_payer.domain.model.delay.FeedbackDomain
import com.quanerex.android.cash_rails.express_payer.domain.repository.ExpressPayerRepository
import com.quanerex.android.cash_rails.feedback.model.FeedbackBody
import com.quanerex.android.cash_rails.feedback.model.FeedbackButton
import com.quanerex.android.cash_rails.feedback.model.FeedbackDescription
import com.quanerex.android.cash_rails.feedback.model.FeedbackInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckCashinUseCase(
    private val defaultDispatcher: CoroutineDispatcher,
    private val checkCashinRepository: ExpressPayerRepository,
    private val feedbackDataMapper: ButtonAttrsMapper
) {

    /**
     * Returns null only if the loop ends before any non-pending status arrives; a failed call
     * throws instead of returning null.
     */
    suspend operator fun invoke(referenceId: String): FeedbackDomain? {

        return withContext(defaultDispatcher) {
            // Written by the child coroutine and read only after join.
            var checkResponseCashin: FeedbackDomain? = null
            // Sent as the attempt count: 0 on the first call, then 1, 2 and so on after each
            // pending wait.
            var attempt = 0
            // Polls while the status is pending; any other status ends the polling.
            val job = launch {
                while (isActive) {
                    // The injected repository must be a CheckCashinRepositoryImpl, because
                    // checkCashin is not reached through the interface; any other implementation
                    // throws ClassCastException here.
                    val response = (checkCashinRepository as CheckCashinRepositoryImpl).checkCashin(
                        attempt = attempt,
                        referenceId = referenceId
                    )

                    if (response.status == "PENDING") {
                        // Waits the server-given retryTime in milliseconds before calling again;
                        // for example, retryTime 2000 waits two seconds, then attempt goes from 0
                        // to 1.
                        delay(response.retryTime.toLong())
                        attempt += 1
                    } else {
                        // cancel() marks this job cancelled, and the while check then ends the
                        // loop; because the child cancelled itself, its parent is not cancelled
                        // and join returns normally.
                        cancel()
                        val status = response.status
                        // feedbackInfo stays null when the response carries no texts.
                        val feedbackInfo = response.texts?.let { texts ->
                            val feedbackBodies = mutableListOf<FeedbackBody>()
                            // The receipt button is built with a fixed print action and an empty
                            // flow name, while the main and extra buttons use the status as their
                            // flow name.
                            texts.receipt?.let { receipt ->
                                feedbackBodies.add(
                                    FeedbackBody.ReceiptFeedbackBody(
                                        button = FeedbackButton(
                                            buttonAttrs = feedbackDataMapper.toButtonAttrs(
                                                feedback = receipt.copy(
                                                    action = "mpp_congrats_print_receipt"
                                                ),
                                                flowName = ""
                                            )
                                        ),
                                        text = texts.description
                                    )
                                )
                            }
                            // The incoming detail becomes a single description entry; a missing
                            // date gives a null date.
                            texts.incomingDetail?.let { detail ->
                                feedbackBodies.add(
                                    FeedbackBody.IncomingDetailFeedbackBody(
                                        title = detail.title,
                                        description = listOf(
                                            FeedbackDescription(
                                                text = detail.description,
                                                date = detail.date?.value
                                            )
                                        )
                                    )
                                )
                            }
                            // hyperLinkBody holds the description for every status except SUCCESS,
                            // where it is null. bodies is null rather than an empty list when
                            // there is neither a receipt nor an incoming detail.
                            FeedbackInfo(
                                title = texts.title,
                                hyperLinkBody = texts.description.takeUnless { status == "SUCCESS" },
                                bodies = feedbackBodies.takeIf { it.isNotEmpty() },
                                mainButton = texts.primaryButton?.let { button ->
                                    FeedbackButton(
                                        buttonAttrs = feedbackDataMapper.toButtonAttrs(
                                            feedback = button,
                                            flowName = status
                                        )
                                    )
                                },
                                additionalButton = texts.secondaryButton?.let { button ->
                                    FeedbackButton(
                                        buttonAttrs = feedbackDataMapper.toButtonAttrs(
                                            feedback = button,
                                            flowName = status
                                        )
                                    )
                                }
                            )
                        }
                        // retryTime and placeId pass through from the final response; flowId is
                        // always cashin_express.
                        checkResponseCashin = FeedbackDomain(
                            status = status,
                            retryTime = response.retryTime,
                            feedbackInfo = feedbackInfo,
                            placeId = response.model?.placeId,
                            flowId = "cashin_express"
                        )
                    }
                }
            }
            // Suspends until the polling job completes, so checkResponseCashin is read only once
            // the loop has ended.
            job.join()
            checkResponseCashin
        }
    }
}
