/*
 * Drives the review-and-confirm step of a transfer: it sends the amount, fee and advance data held
 * in the flow session to the repository for review, shows the returned texts, transfer data and
 * movements on the view, and posts the transfer through the transfer service when the user
 * confirms. The status in the review response sets currentStatus, which later decides whether the
 * posted transfer is marked scheduled. The transfer response status leads to one of three results:
 * a scheduled-warning modal whose continue button resubmits with scheduled forced to true, a money
 * advance processing screen, or a congrats screen built by the factory. Both network calls write
 * to the shared disposable field and use the schedulers from SchedulerProvider, and most user
 * actions also send a tracking path.
 */
package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.presenter

import android.os.Handler
import com.mercadopago.android.moneyout.commons.UserDataProvider
import com.mercadopago.android.moneyout.commons.base.BasePresenter
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.network.SchedulerProvider
import com.mercadopago.android.moneyout.commons.tracking.MoneyOutTracker
import com.mercadopago.android.moneyout.features.transferhub.congrats.CongratsFactory
import com.mercadopago.android.moneyout.features.transferhub.processingMoneyAdvance.model.MoneyAdvanceDto
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.ReviewAndConfirmBody
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.ReviewAndConfirmRepository
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.ReviewAndConfirmResponse
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.TransferRequest
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.TransferResponse
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.TransferService
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.view.ReviewAndConfirmView
import com.mercadopago.android.moneyout.features.transferhub.transferhubonboarding.model.dto.BacenModalDto
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.FlowSessionRepository
import io.reactivex.disposables.Disposable

/**
 * The inherited view is always reached through ?., so a response that arrives while no view is
 * attached updates nothing.
 */
class ReviewAndConfirmPresenter constructor(
    private val schedulerProvider: SchedulerProvider,
    private val reviewAndConfirmRepository: ReviewAndConfirmRepository,
    private val flowSessionRepository: FlowSessionRepository,
    private val transferService: TransferService,
    private val congratFactory: CongratsFactory,
    private val userDataProvider: UserDataProvider,
    private val moneyOutTracker: MoneyOutTracker
) : BasePresenter<ReviewAndConfirmView>() {

    /**
     * Each review fetch and each transfer post overwrites this field, so it refers only to the
     * most recent request.
     */
    private var disposable: Disposable? = null
    /**
     * Starts as ONLINE, so a submit before any review response, or after a response with no
     * status, posts an unscheduled transfer.
     */
    private var currentStatus: Status = Status.ONLINE

    private enum class Status { ONLINE, SCHEDULE }

    fun onResume() {}

    /**
     * Resets the editing flag that the two edit handlers set to true, then loads the review again.
     */
    fun onRetry() {
        view?.setLoading()
        flowSessionRepository.setEditing(false)
        fetchReviewAndConfirm()
    }

    private fun fetchReviewAndConfirm() {
        val body = buildReviewAndConfirmBody()
        // A null body means the session lacks the amount or fee, so no request is sent and the
        // view gets a plain error instead of the retry offered for network failures.
        if (body != null) {
            // Errors from the review call go to showFetchError, whose retry action runs this
            // method again.
            disposable = reviewAndConfirmRepository.review(body)
                .observeOn(schedulerProvider.observeScheduler())
                .subscribeOn(schedulerProvider.subscribeScheduler())
                .subscribe(this::handleReviewResponse, { showFetchError() })
        } else {
            view?.showError()
        }
    }

    // Returns null when the session lacks the amount or the fee.
    private fun buildReviewAndConfirmBody(): ReviewAndConfirmBody? = try {
        // The two !! operators turn a missing amount or fee into the NullPointerException caught
        // below; moneyAdvanceData is passed on as returned, with no null check.
        ReviewAndConfirmBody(
            flowSessionRepository.moneyAdvanceData(),
            flowSessionRepository.amount()!!,
            flowSessionRepository.fee()!!
        )
    } catch (e: NullPointerException) {
        null
    }

    private fun handleReviewResponse(response: ApiResponse<ReviewAndConfirmResponse>) {
        // A missing status leaves currentStatus unchanged. Example: "scheduled" makes isScheduled
        // true, while "online" or any other value makes it false.
        response.status?.let {
            currentStatus = statusOf(it)
        }
        renderResponse(response)
        showAccountIfAvailable()
        moneyOutTracker.trackScreen(TrackingPaths.REVIEW_AND_CONFIRM)
    }

    private fun renderResponse(response: ApiResponse<ReviewAndConfirmResponse>) {
        // Without texts the view gets a retry action, but the scheduled message, the model
        // handling and showContent below still run.
        response.texts?.let {
            view?.showTexts(it)
        } ?: run {
            view?.showRetry { fetchReviewAndConfirm() }
        }
        // Compares the raw string, so it matches the one value that statusOf maps to SCHEDULE.
        if (response.status == "scheduled") {
            view?.showScheduledMessage()
        }
        response.model?.let {
            val toAmount = it.transferAmount
            val bankAccount = flowSessionRepository.bankAccount()
            // Transfer data is shown only when the session has a bank account and the mapper
            // returns non-null. The amount comes from the response model, not from the session.
            if (bankAccount != null) {
                ReviewAndConfirmMapper.toTransferData(
                    bankAccount,
                    toAmount
                )?.let { transferData -> view?.showTransferData(transferData) }
            }
            it.movements?.let { movements -> view?.showMovements(movements) }
        }
        view?.showContent()
    }

    private fun showAccountIfAvailable() {
        val bankAccount = flowSessionRepository.bankAccount()
        // Needs both an account and its id; an account without an id shows no account info.
        if (bankAccount != null && bankAccount.id != null) {
            view?.showAccountInfo()
        }
    }

    private fun showFetchError() {
        view?.showRetry { fetchReviewAndConfirm() }
    }

    fun onConfirmClicked() {
        // When the view asks for schedule confirmation, this click only opens that confirmation
        // and does not submit. The click is tracked in both branches.
        if (view?.needsScheduleConfirmation() == true) {
            confirmScheduledTransfer()
        } else {
            submit()
        }
        moneyOutTracker.trackEvent(TrackingPaths.CONFIRM_BTN_CLICKED)
    }

    private fun confirmScheduledTransfer() {
        if (view?.needsScheduleConfirmation() == true) {
            view?.showScheduleConfirmation()
        }
    }

    /**
     * The default argument is evaluated on each call, so callers that pass nothing use the status
     * of the last review. With a null fee, nothing happens after the progress flash. A missing
     * account or a null mapper result shows an error instead.
     */
    private fun submit(scheduled: Boolean = isScheduled()) {
        showTransferProgress()
        val moneyAdvanceData = flowSessionRepository.moneyAdvanceData()

        val fee = flowSessionRepository.fee()
        fee?.let {
            val bankAccount = flowSessionRepository.bankAccount()
            if (bankAccount != null) {
                ReviewAndConfirmMapper.toTransferRequest(
                    bankAccount,
                    it,
                    moneyAdvanceData
                )?.let { transferRequest ->
                    view?.setLoading()
                    postTransfer(transferRequest, scheduled)
                    // The return skips the showError below, so that error appears only when the
                    // account or the mapped request is missing.
                    return
                }
            }
            view?.showError()
        }
    }

    // Shows the loading state briefly, then hides it after 300 ms.
    private fun showTransferProgress() {
        view?.showLoading()
        // Handler() with no looper binds to the calling thread's looper, so this must run on a
        // thread that has one. The hide fires after 300 ms whether or not the transfer has
        // finished.
        Handler().postDelayed({
            view?.hideLoading()
        }, 300)
    }

    fun onTransferClicked() {
        submit()
    }

    private fun isScheduled(): Boolean = when (currentStatus) {
        Status.ONLINE -> false
        Status.SCHEDULE -> true
    }

    private fun postTransfer(
        request: TransferRequest,
        scheduled: Boolean
    ) {
        // With a null user id, no request is sent and no callback follows.
        userDataProvider.userId()?.let {
            disposable = transferService.transfer(
                request,
                scheduled,
                it
            ).observeOn(schedulerProvider.observeScheduler())
                .subscribeOn(schedulerProvider.subscribeScheduler())
                .subscribe(this::handleTransferResponse) { onPostTransferError() }
        }
    }

    private fun handleTransferResponse(response: ApiResponse<TransferResponse>) {
        // need_confirmation and processing_money_advance stop here, with no congrats screen and no
        // result tracking. Every other status, including unknown ones, goes to the factory; if it
        // returns null, nothing is shown.
        when (response.status) {
            "need_confirmation" -> {
                showScheduledWarningModal(response.texts)
                return
            }
            "processing_money_advance" -> {
                showMoneyAdvanceProcessing(response)
                return
            }
        }
        congratFactory
            .build(
                response.status,
                response.texts,
                response.model?.let {
                    // The model is mapped only when present; otherwise the factory receives null.
                    ReviewAndConfirmMapper.toCongratsModel(
                        it,
                        response.texts
                    )
                },
                moneyOutTracker
            )
            ?.let { view?.showCongrats(it) }
        // Result tracking runs even when the factory builds no congrats screen.
        trackTransferResult(response)
    }

    private fun onPostTransferError() {
        // Retry calls submit with its default argument, so it uses the last review status rather
        // than a scheduled flag forced by the warning modal.
        view?.showRetry { submit() }
    }

    private fun showMoneyAdvanceProcessing(transferResponse: ApiResponse<TransferResponse>) {
        // Needs both texts and a reference id; if either is missing, nothing is shown. Missing
        // title or description keys become empty strings.
        transferResponse.texts?.let {
            transferResponse.model
                ?.moneyAdvanceReferenceId
                ?.let { referenceId ->
                    val title = it["processing_money_advance_title"] ?: ""
                    val description =
                        it["processing_money_advance_description"] ?: ""
                    val dto = MoneyAdvanceDto(referenceId, title, description)
                    view?.showMoneyAdvance(dto)
                }
        }
    }

    private fun trackTransferResult(response: ApiResponse<TransferResponse>) {
        // Only these three statuses are tracked, and each needs its field; for example, "success"
        // without a transfer id sends no screen.
        when (response.status) {
            "success" -> response.model?.transfer?.id?.let {
                moneyOutTracker.trackScreen(TrackingPaths.SUCCESS_ONLINE, mapOf("transfer_id" to it))
            }
            "scheduled" -> response.model?.transfer?.id?.let {
                moneyOutTracker.trackScreen(
                    TrackingPaths.SUCCESS_SCHEDULED,
                    mapOf("transfer_id" to it)
                )
            }
            "rejected" -> response.model?.transfer?.statusDetail?.let {
                moneyOutTracker.trackScreen(TrackingPaths.ERROR, mapOf("reason" to it))
            }
        }
    }

    private fun showScheduledWarningModal(map: Map<String, String>?) {
        // With null texts, no modal appears and the modal screen is not tracked. Missing keys fall
        // back to empty strings.
        map?.let {
            val dto = BacenModalDto(
                it["schedule_warning_title"] ?: "",
                it["schedule_warning_description"] ?: "",
                it["schedule_warning_confirm_button_title"] ?: "",
                it["schedule_warning_cancel_button_title"] ?: ""
            )
            view?.showScheduledWarning(dto)
            moneyOutTracker.trackScreen(TrackingPaths.BACEN_SCHEDULE_WARNING_MODAL)
        }
    }

    /**
     * Navigates before setting the editing flag, while onEditAccountClicked sets the flag first.
     */
    fun onEditAmountClicked() {
        view?.navigateToAmount()
        flowSessionRepository.setEditing(true)
        moneyOutTracker.trackEvent(TrackingPaths.EDIT_AMOUNT_CLICKED)
    }

    /**
     * Returns the view's result, which is null when no view is attached.
     */
    fun onEditAccountClicked(): Unit? {
        flowSessionRepository.setEditing(true)
        moneyOutTracker.trackEvent(TrackingPaths.EDIT_ACCOUNT_CLICKED)
        return view?.navigateToAccount()
    }

    fun onScheduledWarningContinue() {
        // Forces scheduled to true regardless of currentStatus, in answer to the need_confirmation
        // modal.
        submit(true)
        moneyOutTracker.trackEvent(TrackingPaths.BACEN_CONTINUE_AND_TRANSFER_BTN_CLICKED)
    }

    fun onScheduledWarningCancel() {
        view?.dismissScheduledWarning()
        moneyOutTracker.trackEvent(TrackingPaths.BACEN_CANCEL_BTN_CLICKED)
    }

    /**
     * Only the exact, case-sensitive "scheduled" maps to SCHEDULE; for example, "Scheduled" or
     * "online" map to ONLINE.
     */
    private fun statusOf(statusName: String): Status {
        return if (statusName == "scheduled") {
            Status.SCHEDULE
        } else {
            Status.ONLINE
        }
    }

    companion object {
        /**
         * Paths sent to MoneyOutTracker: screens go through trackScreen and button clicks through
         * trackEvent.
         */
        object TrackingPaths {
            const val ERROR =
                "/money_out/transfers/result/error"
            const val SUCCESS_SCHEDULED =
                "/money_out/transfers/result/success_scheduled"
            const val SUCCESS_ONLINE =
                "/money_out/transfers/result/success_online"
            const val BACEN_CANCEL_BTN_CLICKED =
                "/money_out/transfers/review_and_confirm/scheduled_warning_modal/cancel_button_clicked"
            const val BACEN_CONTINUE_AND_TRANSFER_BTN_CLICKED =
                "/money_out/transfers/review_and_confirm/scheduled_warning_modal/continue_button_clicked"
            const val BACEN_SCHEDULE_WARNING_MODAL =
                "/money_out/transfers/review_and_confirm/scheduled_warning_modal"
            const val EDIT_ACCOUNT_CLICKED =
                "/money_out/transfers/review_and_confirm/edit_account_clicked"
            const val EDIT_AMOUNT_CLICKED =
                "/money_out/transfers/review_and_confirm/edit_amount_clicked"
            const val CONFIRM_BTN_CLICKED =
                "/money_out/transfers/review_and_confirm/confirm_button_clicked"
            const val REVIEW_AND_CONFIRM =
                "/money_out/transfers/review_and_confirm"
        }
    }
}
