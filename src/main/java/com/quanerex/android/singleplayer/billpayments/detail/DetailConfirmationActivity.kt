/*
 * Shows a confirmation step for a detail flow, backed by DetailConfirmationViewModel. onCreate
 * connects ten LiveData streams to ConfirmationViewUpdater instances, each with its own index from
 * 0 to 9. It then sets up the back button and calls viewModel.init(). createViewModel decodes a
 * DetailConfirmationScreen from the intent's data URI and pairs it with an AutomaticDebitService
 * client. onRetry hands retries to the view model.
 */
package com.quanerex.android.singleplayer.billpayments.detail

import android.os.Bundle
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.BillpaymentsResources
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.automaticdebits.AutomaticDebitService
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.detail.dto.DetailConfirmationScreen
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.mercadopago.android.px.core.presentation.extensions.m

class DetailConfirmationActivity : BaseActivity<DetailConfirmationViewModel>() {

    /**
     * lazy puts off the lookup until first use and then caches the result. backButton is first
     * used in onCreate after super.onCreate.
     */
    val backButton by lazy { findViewById<ImageButton>(BillPaymentsViewIds.billpayments_back_button) }

    val headerView by lazy {
        findViewById<ConstraintLayout>(
            BillPaymentsViewIds.billpayments_detail_header
        )
    }
    val contentView by lazy {
        findViewById<ConstraintLayout>(
            BillPaymentsViewIds.billpayments_detail_header
        )
    }
    val footerView by lazy {
        findViewById<ConstraintLayout>(
            BillPaymentsViewIds.billpayments_detail_header
        )
    }

    /**
     * Unlike DetailActivity, retry here is forwarded to the view model.
     */
    override fun onRetry() {
        viewModel.retry()
    }

    override fun getLayoutResourceId(): Int = LayoutIds.billpayments_generic_detail_confirmation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The indexes are tied to streams, not to registration order. For example,
        // isPrimaryButtonLoading is registered last but uses index 0.
        viewModel.run {
            launcherDeeplink.observe(this@DetailConfirmationActivity,
                Observer(
                    ConfirmationViewUpdater(this@DetailConfirmationActivity, 1)
                )
            )
            cards.observe(this@DetailConfirmationActivity,
                Observer(
                    ConfirmationViewUpdater(this@DetailConfirmationActivity, 2)
                )
            )
            title.observe(this@DetailConfirmationActivity,
                Observer(
                    ConfirmationViewUpdater(this@DetailConfirmationActivity, 3)
                )
            )
            subtitle.observe(this@DetailConfirmationActivity,
                Observer(
                    ConfirmationViewUpdater(this@DetailConfirmationActivity, 4)
                )
            )
            message.observe(this@DetailConfirmationActivity,
                Observer(
                    ConfirmationViewUpdater(this@DetailConfirmationActivity, 5)
                )
            )
            checkboxDetail.observe(this@DetailConfirmationActivity,
                Observer(
                    ConfirmationViewUpdater(this@DetailConfirmationActivity, 6)
                )
            )
            buttonPrimary.observe(this@DetailConfirmationActivity,
                Observer(
                    ConfirmationViewUpdater(this@DetailConfirmationActivity, 7)
                )
            )
            primaryCard.observe(this@DetailConfirmationActivity,
                Observer(
                    ConfirmationViewUpdater(this@DetailConfirmationActivity, 8)
                )
            )
            toolbar.observe(this@DetailConfirmationActivity,
                Observer(
                    ConfirmationViewUpdater(this@DetailConfirmationActivity, 9)
                )
            )
            isPrimaryButtonLoading.observe(this@DetailConfirmationActivity,
                Observer(
                    ConfirmationViewUpdater(this@DetailConfirmationActivity, 0)
                )
            )
        }
        // The action bar call is safe-called, so a missing support action bar skips it.
        supportActionBar?.h()
        // m() is applied to the button before its image and click listener are set.
        backButton.m()
        backButton.setImageResource(BillpaymentsResources.billpayments_icon_back)
        // Clicks are handled by ActionClickListener with index 0, which is given this activity.
        backButton.setOnClickListener(
            ActionClickListener(this@DetailConfirmationActivity, 0)
        )

        // As in DetailActivity, init comes after all observers and the back button are in place.
        viewModel.init()
    }

    override fun createViewModel(
        viewTimeMeasure: ElapsedTimer,
        tracker: Tracker
    ): ViewModelFactory2<DetailConfirmationViewModel> {
        val data = intent.data

        // As in DetailActivity, the intent's data URI may be null and is passed on unchanged.
        val screen = data.parseSerializedData(DetailConfirmationScreen::class.java)
        // This screen builds an AutomaticDebitService client rather than DetailService, using the
        // same base URL and flag as DetailActivity.
        val restClient =
            ServiceFactory.buildRestClient(
                AutomaticDebitService::class.java,
                "https://api.billpayments.example/mobile/single_player/payservices/",
                true
            )
        return DetailConfirmationViewModel.DetailConfirmationViewModelFactory(
            viewTimeMeasure,
            tracker,
            restClient.create(AutomaticDebitService::class.java)!!,
            screen
        )
    }
}
