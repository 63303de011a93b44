/*
 * Shows the details of one historic bill payment. It builds the API client and reads a transaction
 * id from the launching intent's data, then hands both to the ViewModel factory. In onCreate it
 * attaches an ObserverRouter to each of the ViewModel's LiveData fields and then calls start().
 * Views are found lazily, so each lookup runs only on first access. showOperationData draws the
 * operation status block, and OperationCountDownTimer switches that block to its highlighted form
 * for the countdown and back when it ends, tracking this in isCountdownRunning.
 */
package com.quanerex.android.singleplayer.billpayments.historicdetails

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.ui.ActivityContainerView
import com.quanerex.android.singleplayer.billpayments.common.ui.MultiBoxGroupView
import com.quanerex.android.singleplayer.billpayments.common.ui.SingleBoxView
import com.quanerex.android.singleplayer.billpayments.historicdetails.dto.OperationData
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

@StabilityInferred(parameters = 0)
class HistoricDetailsActivity : BaseActivity<HistoricDetailsViewModel>() {

    /**
     * Each lookup runs once, on first access, and is cached afterwards, so none of these should be
     * read before the layout resource is inflated.
     */
    val paymentInfoView: SingleBoxView by lazy { findViewById(R.id.billpayments_historic_details_payment_info) }
    val infoContainerView: MultiBoxGroupView by lazy { findViewById(R.id.billpayments_historic_details_payment_status) }
    val receiptInfoView: SingleBoxView by lazy { findViewById(R.id.billpayments_historic_details_payment_receipt) }
    val paymentDetailsView: SingleBoxView by lazy { findViewById(R.id.billpayments_historic_details_payment_details) }
    val activityContainerView: ActivityContainerView by lazy { findViewById(R.id.billpayments_historic_details_activity) }
    val operationImageView: CanvasImageView by lazy { findViewById(R.id.billpayments_historic_details_status_image) }
    val operationTitleView: AndesTextView by lazy { findViewById(R.id.billpayments_historic_details_status_title) }
    val operationDescriptionView: AndesTextView by lazy { findViewById(R.id.billpayments_historic_details_status_description) }
    val faqButtonView: SingleBoxView by lazy { findViewById(R.id.billpayments_historic_details_faq) }

    /**
     * Set true when an OperationCountDownTimer is constructed and false again in its onFinish, so
     * it is true while the highlighted status is showing.
     */
    var isCountdownRunning = false

    override fun getLayoutResourceId() = R.layout.billpayments_activity_historic_details

    override fun createViewModel(
        viewTimeMeasure: ElapsedTimer,
        tracker: Tracker
    ): ViewModelFactory2 {
        // Builds a REST client for HistoricDetailsApi and has it create the service implementation
        // that the ViewModel enqueues its requests on.
        val historicApiClient = ServiceFactory.buildRestClient(
            HistoricDetailsApi::class.java,
            "https://api.payments.example/mpmobile/single_player/payservices/",
            true
        ).create(HistoricDetailsApi::class.java)

        // Null when the intent has no data URI or the URI has no transaction_id query parameter,
        // and the ViewModel then shows an error instead of making the request. For a URI ending in
        // ?transaction_id=123 this yields "123".
        val historicTransactionId = intent.data?.getQueryParameter("transaction_id")
        return HistoricDetailsViewModel.ViewModelFactoryImpl(
            viewTimeMeasure,
            tracker,
            historicApiClient,
            historicTransactionId
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each LiveData gets its own ObserverRouter built with a distinct integer, and start()
        // runs only after all of them are attached.
        viewModel.apply {
            title.observe(this@HistoricDetailsActivity, ObserverRouter(this@HistoricDetailsActivity, 8))
            paymentInfo.observe(this@HistoricDetailsActivity, ObserverRouter(this@HistoricDetailsActivity, 0))
            infoContainer.observe(this@HistoricDetailsActivity, ObserverRouter(this@HistoricDetailsActivity, 1))
            receiptInfo.observe(this@HistoricDetailsActivity, ObserverRouter(this@HistoricDetailsActivity, 2))
            activityContainer.observe(this@HistoricDetailsActivity, ObserverRouter(this@HistoricDetailsActivity, 3))
            paymentDetails.observe(this@HistoricDetailsActivity, ObserverRouter(this@HistoricDetailsActivity, 4))
            operationData.observe(this@HistoricDetailsActivity, ObserverRouter(this@HistoricDetailsActivity, 5))
            launcherDeepLink.observe(this@HistoricDetailsActivity, ObserverRouter(this@HistoricDetailsActivity, 6))
            faqButton.observe(this@HistoricDetailsActivity, ObserverRouter(this@HistoricDetailsActivity, 7))

            start()
        }
    }

    /**
     * Reruns the ViewModel's fetch, which puts the screen back into its loading state before the
     * request is enqueued again.
     */
    override fun onRetry() {
        viewModel.retry()
    }

    /**
     * The description is set and the image is made visible in both cases, and only the colour and
     * the image choice depend on isHighlighted. True picks the positive colour with
     * secondaryImage, while false picks the link colour with primaryImage. A null image goes to
     * loadImageInto unchanged.
     */
    fun showOperationData(operationData: OperationData, isHighlighted: Boolean) {
        operationDescriptionView.text = operationData.description
        operationImageView.visibility = View.VISIBLE

        val textColor: Int
        val image: Image?
        if (isHighlighted) {
            textColor = getColor(R.color.andes_text_color_positive)
            image = operationData.secondaryImage
        } else {
            textColor = getColor(R.color.andes_text_color_link)
            image = operationData.primaryImage
        }
        operationDescriptionView.setTextColor(textColor)
        loadImageInto(image, operationImageView)
    }

    /**
     * Constructing this timer is enough to switch the status block to its highlighted form. The
     * platform timer still needs start() before it counts down and reaches onFinish, which
     * restores the normal form.
     */
    inner class OperationCountDownTimer(
        val operationData: OperationData,
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        init {
            isCountdownRunning = true
            showOperationData(operationData, true)
        }

        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            showOperationData(operationData, false)
            isCountdownRunning = false
        }
    }
}
