/*
 * Shows a date-picking screen whose content comes from a DateSelectionDTO parsed from the
 * launching intent's data URI. onCreate hands that DTO to the view model, then observes two
 * LiveData streams. Screen content is rendered through ScreenStateHandler, and each deep-link
 * string the view model emits is opened with DeeplinkNavigator. createViewModel supplies the view
 * model's factory with a Gson-backed DateSelectionService.
 */
package com.quanerex.android.singleplayer.billpayments.home.dateselection

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.datepicker.AndesDatePicker
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.adapters.GsonConfig
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.home.dateselection.dto.DateSelectionDTO
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimeMeasure
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class DateSelectionActivity: BaseActivity<DateSelectionViewModel>() {

    /**
     * Each view is looked up on first access and then cached, so these must not be read before the
     * layout from getLayoutResourceId is in place.
     */
    val containerLayout by lazy { findViewById<ConstraintLayout>(R.id.container) }
    val titleView by lazy { findViewById<AndesTextView>(R.id.andes_text_view_title) }
    val descriptionView by lazy { findViewById<AndesTextView>(R.id.andes_text_view_description) }
    val datePicker by lazy { findViewById<AndesDatePicker>(R.id.date_picker) }
    val primaryButton by lazy { findViewById<AndesButton>(R.id.button_primary) }

    override fun getLayoutResourceId(): Int = R.layout.billpayments_activity_date_selection

    override fun onRetry() { }

    override fun createViewModel(
        viewTimeMeasure: ElapsedTimeMeasure,
        tracker: Tracker
    ): ViewModelFactory2 {
        // The Gson converter factory is what turns the service's JSON responses into DTO objects,
        // such as the DeepLink the view model reads.
        val service = ServiceFactory.createService(
            DateSelectionService::class.java, GsonConfig.createGsonConverterFactory()
        )
        return DateSelectionViewModel.Factory(tracker, viewTimeMeasure, service)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // parseSerializedData may yield null, and init accepts that. init posts its value before
        // the observers below attach, but LiveData keeps the latest value and delivers it once the
        // activity is active.
        viewModel.init(parseSerializedData(intent.data, DateSelectionDTO::class.java))
        viewModel.dateSelectionDTOLiveData.observe(this, ScreenStateHandler(this))
        viewModel.launcherDeepLinkLiveData.observe(this) { deepLink ->
            DeeplinkNavigator.openDeepLink(this, deepLink)
        }
    }
}
