/*
 * Shows a first-time onboarding screen whose content comes from serialized data in the launching
 * intent. createViewModel parses that data into an OnboardInfo and passes it to the view model
 * factory. onCreate then subscribes to three view model streams. Each stream gets an
 * OnboardingUiCallback whose index picks the action, and onCreate then calls init so the view
 * model publishes the content. The views are found lazily and filled in by the callback.
 */
package com.quanerex.android.singleplayer.billpayments.ftu.onboarding

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.ftu.onboarding.dto.OnboardInfo
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class OnboardingActivity : BaseActivity<OnboardingViewModel>() {
    /**
     * Each view is looked up on first access, so none of these may be read before the layout has
     * been set on the activity.
     */
    val titleView: TextView by lazy { findViewById<TextView>(BillPaymentsViewIds.billpayments_tv_ftu_onboarding_title) }
    val mainAsset: CanvasImageView by lazy { findViewById<CanvasImageView>(BillPaymentsViewIds.billpayments_cv_ftu_onboarding_asset) }
    val bulletsContainer: LinearLayout by lazy { findViewById<LinearLayout>(BillPaymentsViewIds.billpayments_ll_bullets_container) }
    val primaryButton: AndesButton by lazy { findViewById<AndesButton>(BillPaymentsViewIds.billpayments_btn_ftu_primary_action) }
    val secondaryButton: AndesButton by lazy { findViewById<AndesButton>(BillPaymentsViewIds.billpayments_btn_ftu_secondary_action) }
    val tertiaryButton: AndesButton by lazy { findViewById<AndesButton>(BillPaymentsViewIds.billpayments_btn_ftu_tertiary_action) }
    val ftuClose: CanvasImageView by lazy { findViewById<CanvasImageView>(BillPaymentsViewIds.billpayments_ib_ftu_close_action) }
    val ftuBack: CanvasImageView by lazy { findViewById<CanvasImageView>(BillPaymentsViewIds.billpayments_ib_ftu_back_action) }

    override fun getLayoutResourceId() = LayoutIds.billpayments_activity_onboarding

    override fun onRetry() {
        // Nothing to do.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.h()
        // Index 1 opens the posted deep link, index 2 finishes the activity and index 0 binds the
        // screen content. All three observers are attached before init runs, so the content it
        // posts reaches this screen.
        viewModel.launcherDeepLink.observe(
            this,
            FunctionObserver(OnboardingUiCallback(this, 1))
        )
        viewModel.finishView.observe(
            this,
            FunctionObserver(OnboardingUiCallback(this, 2))
        )
        viewModel.onboardInfo.observe(
            this,
            FunctionObserver(OnboardingUiCallback(this, 0))
        )
        viewModel.init()
    }

    /**
     * The non-null assertion throws if the intent data can't be parsed into an OnboardInfo. The
     * factory also gets the shared local data source that the view model uses to persist the
     * onboarding flag and keys.
     */
    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker) = parseSerializedData(
        intent.data,
        OnboardInfo::class.java
    )!!.let { data ->
        OnboardingViewModel.Factory(
            data,
            BillPaymentsDependencies.instance.localDataSource,
            viewTimeMeasure,
            tracker
        )
    }
}
