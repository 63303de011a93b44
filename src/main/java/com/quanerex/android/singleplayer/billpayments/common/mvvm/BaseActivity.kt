/*
 * Base for screens that share one frame layout with content, loading and error panels. onCreate
 * either shows a deprecation screen in the error panel, or builds the view model from the subclass
 * factory. On that normal path it also inflates the subclass layout into the content panel and
 * observes loading, data and error states to switch which panel is visible. The
 * usingDeprecatedScreen flag guards later lifecycle callbacks, because on the deprecation path the
 * view model and most panel fields stay uninitialized. showLoading and showError touch those
 * lateinit fields, so they only work after the normal onCreate path.
 */
package com.quanerex.android.singleplayer.billpayments.common.mvvm

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.mp3.migrationassistant.MigrationAssistant
import com.quanerex.android.security.security_ui.presentation.applock.AmountUpdateRunnable
import com.quanerex.android.singleplayer.billpayments.BillpaymentsAttrs
import com.quanerex.android.singleplayer.billpayments.BillpaymentsColors
import com.quanerex.android.singleplayer.billpayments.BillpaymentsIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.activities.AbstractBaseActivity
import com.quanerex.android.singleplayer.billpayments.common.configuration.ConfigurationProvider
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.errorux.ErrorUxPresenter
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.common.utils.UiThreadHolder
import com.quanerex.android.singleplayer.billpayments.common.utils.UiUtils
import com.quanerex.android.singleplayer.billpayments.deprecation.DeprecatedScreen
import com.quanerex.android.singleplayer.billpayments.deprecation.DeprecationScreenHelper
import com.quanerex.android.singleplayer.billpayments.tracking.ScreenTracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

abstract class BaseActivity<T : ActivityViewModel> : AbstractBaseActivity(), View.OnClickListener {
    /**
     * Assigned only on the non-deprecated onCreate path, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: T

    /**
     * Runtime subclass name, passed to the error presenter and the deprecation helper.
     */
    internal val screenName = this.javaClass.simpleName

    @LayoutRes
    abstract fun getLayoutResourceId(): Int

    /**
     * onCreate passes the returned factory's viewModelClass back to its create and casts the
     * result to T unchecked, so the factory must produce a T.
     */
    abstract fun createViewModel(screenTracker: ScreenTracker, tracker: Tracker): ViewModelFactory2

    abstract fun onRetry()

    /**
     * Set by openDeepLink and cleared in onStop, so onActivityStop runs once for each deep link
     * opened.
     */
    private var deepLinkReceived: Boolean = false

    private lateinit var contentContainer: ViewGroup

    private lateinit var loadingView: View

    private lateinit var loadingSpinner: AndesProgressIndicatorIndeterminate

    internal lateinit var errorView: ViewGroup

    private var usingDeprecatedScreen: Boolean = false

    private lateinit var deprecationHelper: DeprecationScreenHelper

    override fun openDeepLink(link: DeepLink) {
        deepLinkReceived = true
        super.openDeepLink(link)
    }

    /**
     * On the deprecation path the activity just finishes, since viewModel was never assigned.
     * Otherwise the view model is told before the default back handling runs.
     */
    final override fun onBackPressed() {
        if (usingDeprecatedScreen) {
            finish()
        } else {
            viewModel.onBackPressed()
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deprecationHelper = DeprecationScreenHelper(this)
        val deprecatedScreen = this as? DeprecatedScreen
        // Both conditions must hold: the subclass implements DeprecatedScreen and the helper
        // decides to show it.
        if (deprecatedScreen != null && deprecationHelper.shouldShowDeprecation(deprecatedScreen)) {
            setContentView(LayoutIds.billpayments_activity_base_layout)
            errorView = findViewById<ViewGroup>(BillpaymentsIds.base_layout_error_view)
                .apply {
                    visibility = View.VISIBLE
                }
            deprecationHelper.showDeprecatedScreen(deprecatedScreen, screenName, errorView)
            usingDeprecatedScreen = true
        } else {
            setContentView(LayoutIds.billpayments_activity_base_layout)
            val factory = createViewModel(screenTracker, ConfigurationProvider.getInstance().tracker)
            @Suppress("UNCHECKED_CAST")
            viewModel = factory.create(factory.viewModelClass) as T
            // Inflating with a null parent drops the root layout params from the subclass layout,
            // so addView applies the container's default params instead.
            contentContainer = findViewById<ViewGroup>(BillpaymentsIds.base_layout_view).apply {
                addView(layoutInflater.inflate(getLayoutResourceId(), null))
            }
            loadingView = findViewById(BillpaymentsIds.base_layout_loading)
            loadingSpinner = findViewById(BillpaymentsIds.base_andes_spinner)
            errorView = findViewById<ViewGroup>(BillpaymentsIds.base_layout_error_view)

            if (MigrationAssistant.restyleEnabled) {
                loadingSpinner.setTint(BillpaymentsColors.andes_progress_main_color_restyle)
            }

            intent.getBooleanExtra("push_for_result", false)

            viewModel.apply {
                // Only true triggers showLoading; false hides nothing, and panels change again
                // only on READY or an error.
                loadingState.observe(this@BaseActivity) {
                    if (it) {
                        showLoading()
                    }
                }

                dataState.observe(this@BaseActivity) {
                    when (it) {
                        // READY is the only state that reveals the content, and any other state
                        // leaves visibility as it is.
                        ViewState.State.READY -> {
                            contentContainer.visibility = View.VISIBLE
                            loadingView.visibility = View.GONE
                            errorView.visibility = View.GONE
                        }

                        else -> {}
                    }
                }

                errorState.observe(this@BaseActivity) {
                    showError(it)
                }
            }
        }
    }

    /**
     * Every click routed to this listener calls onRetry, whichever view was clicked.
     */
    override fun onClick(view: View?) {
        onRetry()
    }

    override fun onResume() {
        super.onResume()
        if (!usingDeprecatedScreen) {
            // Track the deep link data when deep link tracking is enabled
            viewModel.let {
                // TextUtils.isEmpty is true for both null and empty, so tracking needs the flag on
                // and a non-empty URL.
                if (it.trackDeepLink && !TextUtils.isEmpty(it.deepLinkUrl)) {
                    val trackingEvent = TrackingEventFactory.createScreenEvent(it.deepLinkData)
                    it.tracker.track(trackingEvent)
                }
            }
        }
    }

    override fun onStop() {
        if (!usingDeprecatedScreen) {
            // Resetting the flag before the call means a later stop without a new deep link skips
            // onActivityStop; super runs last.
            if (deepLinkReceived) {
                deepLinkReceived = false
                viewModel.onActivityStop()
            }
        }
        super.onStop()
    }

    /**
     * Open so subclasses can replace it; it needs the panels bound by the normal onCreate path.
     */
    open fun showError(error: ErrorResponse) {
        contentContainer.visibility = View.GONE
        loadingView.visibility = View.GONE
        errorView.visibility = View.VISIBLE
        // The activity is passed as the click listener, so retry actions in the error UI reach
        // onRetry.
        ErrorUxPresenter().show(errorView, error, screenName, this)
        val params = UiUtils.flag
        val currentFocus = currentFocus
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        if (currentFocus != null && imm != null) {
            UiThreadHolder.getHandler().post(
                AmountUpdateRunnable(currentFocus, imm, 5)
            )
        }
    }

    fun showLoading() {
        // The tertiary background color is applied to both the overlay and the spinner so that
        // they match.
        val backgroundColor = AndesColorUtils.getColorFromAttr(this, BillpaymentsAttrs.andesColorBackgroundTertiary)

        loadingView.setBackgroundColor(backgroundColor)
        loadingSpinner.setBackgroundColor(backgroundColor)
        contentContainer.visibility = View.GONE
        loadingView.visibility = View.VISIBLE
        errorView.visibility = View.GONE
    }
}
