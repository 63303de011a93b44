package com.quanerex.android.liveness_detection.liveness.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.liveness_detection.liveness.R
import com.quanerex.android.liveness_detection.liveness.databinding.LdLivenessActivityBinding
import com.quanerex.android.liveness_detection.liveness.exceptions.BioException
import com.quanerex.android.liveness_detection.liveness.exceptions.GetDeepLinkException
import com.quanerex.android.liveness_detection.liveness.infrastructure.factory.LivenessFactoryHolder
import com.quanerex.android.liveness_detection.liveness.presenters.BasePresenter
import com.quanerex.android.liveness_detection.liveness.tracking.BaseTracker
import com.quanerex.android.liveness_detection.liveness.utils.ErrorHandlerUtils
import com.quanerex.android.liveness_detection.liveness.utils.ErrorTracker
import com.quanerex.android.liveness_detection.liveness.views.LivenessView
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity

internal abstract class AbstractActivity<B: ViewBinding, V : LivenessView, P : BasePresenter, T : BaseTracker> : MvpAbstractActivity<V, P>(), LivenessView {

    companion object {
        internal const val DEFAULT_FLAGS = 0
    }

    internal lateinit var binding: LdLivenessActivityBinding
    private val helper: ErrorHandlerUtils = ErrorHandlerUtils()
    private val errorReporter: ErrorTracker = ErrorTracker()

    init {
        // The created instance is not stored; only constructing it happens here.
        LivenessFactoryHolder()
    }

    /**
     * Returns the application context, not this activity, so holders of it do not keep the
     * activity alive.
     */
    override fun getContext(): Context = applicationContext

    final override fun onDisplayReady() {
        // Views are touched here, so the work is posted to the UI thread; callers may run on other
        // threads.
        runOnUiThread {
            val tip = resources.getString(getFlowError("ld_try_again"))
            val text = resources.getString(getFlowError("ld_agree"))
            val title = getString(getFlowError("ld_display_error_title"))
            val body = getString(getFlowError("ld_display_error_desc"))
            binding.ldSwHwpTvTips.text = tip
            binding.ldSwHwpTvRepeat.text = text
            binding.ldSwHtTitle.text = title
            binding.ldSwHtSubtitle.text = body
            // A view that already has a parent throws IllegalStateException when added, so the
            // error view is added only the first time.
            if (null == binding.ldSwHwp.parent) {
                binding.ldSwContainer.addView(binding.ldSwHwp)
            }
            // Moves accessibility focus to the error view so screen readers announce it.
            binding.ldSwHwp.performAccessibilityAction(ACTION_ACCESSIBILITY_FOCUS, null)
        }
    }

    /**
     * Shows the error for the given bio exception on the UI thread.
     *
     * @param bioException the exception that occurred
     */
    @Suppress("TooGenericExceptionCaught")
    final override fun showBioError(bioException: BioException) {
        runOnUiThread {
            try {
                ErrorHandler.showError(bioException, this)
            } catch (renderException: Exception) {
                // If rendering throws, the failure is reported and rendering is tried once more; a
                // second exception is not caught here.
                helper.handleBioFallBackError(errorReporter, bioException, renderException)
                ErrorHandler.showError(bioException, this)
            }
        }
    }

    final override fun returnToHostApp() {
        val intent = SafeIntent(baseContext, Uri.parse(presenter.buildValidationUrl(this.getString(R.string.ld_scheme))))
        intent.putExtra("close_action_param", true)
        // If the target activity is already in the task, the activities above it are finished
        // rather than stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Open a deeplink using an intent.
     * @param deeplink the deeplink to open
     */
    @SuppressLint("QueryPermissionsNeeded")
    final override fun openDeeplink(deeplink: String?) {
        presenter.getTracker().trackDeeplink(deeplink)
        // A null deeplink is only reported; nothing is started.
        if (deeplink != null) {
            val deeplinkIntent = SafeIntent(baseContext, Uri.parse(deeplink))
            // With no activity able to handle the URI, startActivity would throw
            // ActivityNotFoundException, so the link is tracked and reported instead.
            if (deeplinkIntent.resolveActivity(packageManager) == null) {
                val tracker = presenter.getTracker()
                tracker.trackEvent(tracker.unsupportedDeeplinkPath, mapOf("unsupported_deeplink" to deeplink))
                val exception = GetDeepLinkException("unsupported_deeplink", AbstractActivity::class.java.simpleName)
                errorReporter.reportError("unsupported_deeplink", deeplink, exception)
            } else {
                startActivity(deeplinkIntent)
            }
        } else {
            val exception = GetDeepLinkException("null_faq_deeplink", AbstractActivity::class.java.simpleName)
            errorReporter.reportError("null_faq_deeplink", "null_faq_deeplink", exception)
        }
    }

    /**
     * Opens the given deeplink in the host app, clearing the activities above it.
     *
     * @param deeplink The deeplink to be opened in the host app.
     */
    override fun exitWithDeeplink(deeplink: String?) {
        presenter.getTracker().trackDeeplink(deeplink)
        val intent = SafeIntent(baseContext, Uri.parse(presenter.buildValidationUrl(this.getString(R.string.ld_scheme))))
        // A null deeplink is still put as the extra, so the host receives a null value.
        intent.putExtra("exit_deeplink", deeplink)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Hides the soft keyboard from the currently focused view.
     */
    final override fun hideKeyboard() {
        // Does nothing when no view has focus.
        currentFocus?.let {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // A flags value of 0 requests no extra hide options.
            imm.hideSoftInputFromWindow(it.windowToken, DEFAULT_FLAGS)
        }
    }

    override fun onResume() {
        super.onResume()
        // Focuses the flow's root view on each resume; nothing happens if it cannot be found.
        getRootView()?.requestFocus()
    }

    /**
     * Method that returns the root view of the current activity
     *
     * The resource name of the root view is built from [getFlowName] as "ld_<flow>_root"
     * and is then used to get the identifier of the root view in the resources.
     * Finally, it uses findViewById to get the root view and returns it
     * @return The root view of the current activity, or null if it cannot be found.
     */
    fun getRootView(): View? {
        // For a flow name "face" this is "ld_face_root"; a null name gives "ld_null_root".
        val rootViewResourceName = "ld_${getFlowName()}_root"

        // getIdentifier returns 0 when no id of that name exists, which maps to a null result.
        val rootViewResourceId = resources.getIdentifier(rootViewResourceName, "id", getContext().packageName)
        return if (rootViewResourceId != 0) {
            findViewById(rootViewResourceId)
        } else {
            null
        }
    }

    /**
     * Reading this before binding is assigned throws UninitializedPropertyAccessException.
     */
    fun getViewBinding(): ViewBinding = binding

    /**
     * This method will guide the developers for setting the root view name
     *
     * @return String root view resource name
     */
    abstract fun getFlowName(): String?
}
