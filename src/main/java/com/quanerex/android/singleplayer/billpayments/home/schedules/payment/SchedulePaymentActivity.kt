/*
 * Runs the screen for scheduling a bill payment. It builds its view model from a REST-backed
 * schedule service, a barcode strategy picked by site name, a tracker and a timer. On creation it
 * seeds the view model from serialized data in the intent's URI and clears the shared amount text.
 * It then attaches one callback per observable stream, and each callback gets this activity so it
 * can update the views declared here. Retry goes to the view model, and opening a deep link first
 * stops the secondary button's loading indicator.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.payment

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.datepicker.AndesDatePicker
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.viewmodelstrategy.BarcodeStrategyFactory
import com.quanerex.android.singleplayer.billpayments.common.configuration.SiteIdProvider
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.dto.SimpleScreen
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.home.schedules.ScheduleService
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.PaymentScheduleScreen
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class SchedulePaymentActivity : AbstractBarcodeActivity<SchedulePaymentViewModel>() {

    /**
     * Nothing in this class assigns these two lateinit fields, so reading either one before some
     * other code sets it throws UninitializedPropertyAccessException.
     */
    lateinit var simpleScreen: SimpleScreen
    lateinit var textfield: AndesTextfield
    /**
     * Each view is looked up by id the first time it is read and then cached by lazy for the rest
     * of the activity's life.
     */
    internal val contentView by lazy { findView<LinearLayout>(BillPaymentsViewIds.billpayments_schedule_scroll_content) }
    internal val calendarView by lazy { findView<AndesDatePicker>(
        BillPaymentsViewIds.billpayments_schedule_payment_calendar) }
    internal val titleView by lazy { findView<TextView>(BillPaymentsViewIds.billpayments_schedule_title) }
    internal val labelView by lazy { findView<TextView>(BillPaymentsViewIds.billpayments_schedule_label) }
    internal val descriptionView by lazy { findView<TextView>(
        BillPaymentsViewIds.billpayments_schedule_description)
    }
    internal val amountView by lazy { findView<AndesTextfield>(BillPaymentsViewIds.billpayments_schedule_textfield) }
    internal val dateView by lazy { findView<AndesTextfield>(BillPaymentsViewIds.billpayments_schedule_date) }
    internal val infoView by lazy { findView<TextView>(BillPaymentsViewIds.billpayments_schedule_info) }
    internal val buttonContainer by lazy {
        findView<RelativeLayout>(BillPaymentsViewIds.billpayments_schedule_button_panel)
    }
    val primaryButton by lazy { findView<AndesButton>(BillPaymentsViewIds.billpayments_schedule_primary_button) }
    val secondaryButton by lazy { findView<AndesButton>(BillPaymentsViewIds.billpayments_schedule_secondary_button) }

    override fun getLayoutResourceId() = LayoutIds.billpayments_activity_schedule_payment

    /**
     * The factory gets a schedule service client built with the flag set to true and a barcode
     * strategy chosen for the current site name. It also gets a second, separate SiteIdProvider
     * instance.
     */
    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker) = SchedulePaymentViewModel.ViewModelFactory(
        ServiceFactory.buildRestClient(ScheduleService::class.java, "https://api.billpayments.example/mpmobile/single_player/payservices/", true)
            .m(ScheduleService::class.java),
        viewTimeMeasure,
        BarcodeStrategyFactory().create(SiteIdProvider().getSiteName()),
        tracker,
        SiteIdProvider())

    /**
     * The base activity's setup in super.onCreate runs first, before any call on the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen payload comes from the intent's data URI, deserialized as a
        // PaymentScheduleScreen.
        viewModel.init(intent.data.parseSerializedData(PaymentScheduleScreen::class.java))
        // The shared amount text is cleared each time this screen is created, so an amount left in
        // the shared state does not carry into this screen.
        SharedPaymentState.amountText = null
        // Each observer is tied to this activity's lifecycle, so callbacks stop being delivered
        // once the activity is destroyed.
        viewModel.getPaymentScheduleScreen().observe(this, SchedulePaymentCallback(this))
        viewModel.getDeepLinkResponse().observe(this, DeepLinkCallback(this))
        viewModel.getBusinessDay().observe(this, BusinessDayCallback(this))
        viewModel.getAdditionalInfo().observe(this, AdditionalInfoCallback(this))
        viewModel.getTextButtonSave().observe(this, TextButtonSaveCallback(this))
        viewModel.isSecondaryButtonLoading().observe(this, SecondaryButtonLoadingCallback(this))
        viewModel.getPaymentHelper().paymentState.observe(this, PaymentHelperCallback(this))
        viewModel.getPaymentHelper().flagged.observe(this, PaymentFlagCallback(this))
        viewModel.getMobileAction().observe(this, MobileActionLoadingCallback(this))
        if (supportActionBar != null) supportActionBar?.h()
    }

    /**
     * The retry action goes straight to the view model.
     */
    override fun onRetry() = viewModel.retry()

    /**
     * The secondary button's loading state is turned off before the base activity handles the
     * link, so the button does not stay in loading after navigation.
     */
    override fun openDeepLink(deepLink: DeepLink) {
        secondaryButton.setLoading(false)
        super.openDeepLink(deepLink)
    }

    companion object
}
