/*
 * Hosts a web page screen by reading the remove_from_stack flag and track_id from the launching
 * intent's data URI into a WebViewDto, which reaches the view model through its factory. In
 * onCreate it observes the view model's removeFromStack value, calls init, and then places a
 * WebkitPageFragment built from the same URI into the page container.
 */
package com.quanerex.android.singleplayer.billpayments.webview

import android.os.Bundle
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.webview.dto.WebViewDto

class CustomWebViewActivity : BaseActivity<CustomWebViewViewModel>() {

    companion object {
        private const val PARAM_REMOVE_FROM_STACK = "remove_from_stack"
        private const val PARAM_TRACK_ID = "track_id"
    }

    override fun getLayoutResourceId(): Int = LayoutIds.billpayments_activity_custom_webview

    override fun onRetry() {
        //Do nothing
    }

    /**
     * Both values are nullable: with no intent data, removeFromStack and trackId are null; with
     * data but no remove_from_stack parameter, removeFromStack is false.
     */
    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2 {
        return CustomWebViewViewModel.Factory(
            viewTimeMeasure = viewTimeMeasure,
            tracker = tracker,
            webViewDto = WebViewDto(
                removeFromStack = intent.data?.getBooleanQueryParameter(
                    PARAM_REMOVE_FROM_STACK,
                    false
                ),
                trackId = intent.data?.getQueryParameter(PARAM_TRACK_ID)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // finish runs only when the posted value is true, so a false flag keeps the activity
            // open.
            removeFromStack.observe(this@CustomWebViewActivity) { removeFromBackStack ->
                if (removeFromBackStack) finish()
            }

            init()
        }

        val actionBar = supportActionBar

        actionBar?.h()

        // The fragment gets the whole intent data URI, so the page it shows is driven by the same
        // URI whose query parameters configured the view model.
        with(supportFragmentManager.beginTransaction()) {
            n(
                BillPaymentsViewIds.webkit_page_container,
                WebkitPageFragment.newInstance(intent.data),
                null
            )
            s(false)
        }

    }
}
