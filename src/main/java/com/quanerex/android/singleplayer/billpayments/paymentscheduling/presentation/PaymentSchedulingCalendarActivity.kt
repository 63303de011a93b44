/*
 * Hosts the payment scheduling calendar as a webkit page whose apply and cancel actions call back
 * into this activity. createViewModel builds the schedule and holiday REST clients and parses the
 * DTO from the intent's data URI, then hands them to the view model factory. onCreate attaches
 * observers to the view model's LiveData before calling init, and those observers carry out every
 * later result. Applying a date tracks the primary action and asks the view model to check for
 * holidays. The view model answers with a deep link to open, a holiday flag, a snackbar message or
 * a push-for-result signal that finishes with RESULT_OK.
 */
package com.quanerex.android.singleplayer.billpayments.paymentscheduling.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.configuration.SiteIdProvider
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.utils.parseDataAs
import com.quanerex.android.singleplayer.billpayments.home.schedules.HolidayService
import com.quanerex.android.singleplayer.billpayments.home.schedules.ScheduleService
import com.quanerex.android.singleplayer.billpayments.paymentscheduling.data.dto.SchedulingCalendarDTO
import com.quanerex.android.singleplayer.billpayments.paymentscheduling.presentation.webkitactions.ApplyDateAction
import com.quanerex.android.singleplayer.billpayments.paymentscheduling.presentation.webkitactions.CancelDateAction
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class PaymentSchedulingCalendarActivity : BaseActivity<PaymentSchedulingCalendarViewModel>(),
    WebkitPageConfigProvider {

    companion object

    /**
     * Holds the last snackbar shown so that a later non-holiday date selection can dismiss it.
     */
    private var snackbar: AndesSnackbar? = null

    // Anchor view for the snackbars shown by this screen.
    private val rootView: View by lazy { findViewById<View>(android.R.id.content) }

    override fun getLayoutResourceId(): Int = R.layout.billpayments_scheduling_calendar

    override fun createViewModel(
        viewTimeMeasure: ElapsedTimer,
        tracker: Tracker
    ): ViewModelFactory2<PaymentSchedulingCalendarViewModel> {
        // Both services use the same base URL, and the !! in the factory call throws if either
        // createService returns null.
        val scheduleService = ServiceFactory.buildRestClient(
            ScheduleService::class.java,
            "https://api.billing.example/mobile/single_player/payservices/",
            true
        ).createService(ScheduleService::class.java)
        val holidayService = ServiceFactory.buildRestClient(
            HolidayService::class.java,
            "https://api.billing.example/mobile/single_player/payservices/",
            true
        ).createService(HolidayService::class.java)

        // The screen's settings come only from the launching intent's data URI.
        val dto = intent.data.parseDataAs(SchedulingCalendarDTO::class.java)

        return PaymentSchedulingCalendarViewModel.ViewModelFactory(
            viewTimeMeasure,
            tracker,
            scheduleService!!,
            holidayService!!,
            dto,
            SiteIdProvider()
        )
    }

    override fun extendsPageConfig(): WebkitPageConfig {
        // Bound function references let the page's apply and cancel actions run this activity's
        // private handlers.
        val onApplyDateAction = ApplyDateAction(::onPaymentAction)
        val onCancelDateAction = CancelDateAction(::onCancelAction)
        val actions = listOf(onApplyDateAction, onCancelDateAction)
        val interceptors = WebkitPageInterceptors()
        return WebkitPageConfig(actions, interceptors)
    }

    private fun onPaymentAction(screenJson: String) {
        // orEmpty turns a missing DTO or a missing track id into an empty string, so trackClick
        // always gets a value.
        val trackingEvent = viewModel.schedulingCalendarDTO?.trackIdPrimaryAction.orEmpty()
        viewModel.trackClick(trackingEvent)
        // The holiday check's outcome does not come back here. It arrives through the LiveData
        // observed in onCreate.
        viewModel.getHoliday(screenJson, isPushForResult)
    }

    private fun onCancelAction() {
        // Cancel tracks the secondary action id, with the same empty-string fallback, before
        // leaving the screen.
        val trackingEvent = viewModel.schedulingCalendarDTO?.trackIdSecondaryAction.orEmpty()
        viewModel.trackClick(trackingEvent)
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers are attached before init so that nothing the view model emits goes unhandled.
        viewModel.getDeepLink.observe(this) { deepLink -> openDeepLink(deepLink) }
        viewModel.getSchedulingCalendarDTO.observe(this) { dto -> loadCalendar(dto) }
        viewModel.getSelectedDateIsHoliday.observe(this) { isHoliday -> dateSelected(isHoliday) }
        viewModel.getPushForResult.observe(this) { goToPushForResult() }
        viewModel.getShowSnackBar.observe(this) { message -> showSnackBar(message) }

        viewModel.init()
    }

    override fun onRetry() {
        viewModel.retry()
    }

    private fun openDeepLink(deepLink: String) {
        // The deep link string is used as given and parsed into a URI for an ACTION_VIEW intent.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)))
    }

    private fun loadCalendar(dto: SchedulingCalendarDTO) {
        // The activity title changes only when the DTO has one; otherwise the current title stays.
        dto.title?.let { title = it }
    }

    private fun dateSelected(isHoliday: Boolean) {
        // A holiday date leaves the current snackbar showing, while any other date dismisses it.
        if (!isHoliday) {
            snackbar?.dismiss()
        }
    }

    private fun goToPushForResult() {
        // RESULT_OK tells the launching screen that a date was applied before this one closes.
        setResult(RESULT_OK)
        finish()
    }

    private fun showSnackBar(message: String) {
        // Each call replaces the stored reference without dismissing the previous snackbar, so
        // only the newest one can be dismissed later.
        snackbar = AndesSnackbar(
            this,
            rootView,
            AndesSnackbarType.NEUTRAL,
            message,
            AndesSnackbarDuration.NORMAL
        ).also { it.show() }
    }
}
