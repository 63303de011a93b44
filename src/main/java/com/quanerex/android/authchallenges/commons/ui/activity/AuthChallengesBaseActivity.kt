/*
 * Base activity for auth challenge screens. Subclasses supply a view binding, whose root becomes
 * the content view in onCreate, and a container for full-screen errors. Once behaviours are
 * created, the activity asks the SessionLessComponent, if one is present, to skip login. It also
 * offers helpers that read required query values from the intent URI, show errors as a full screen
 * through ErrorViewHelper or as a snackbar through ErrorHandler, hide the keyboard, load ODR
 * images and style the toolbar.
 */
package com.quanerex.android.authchallenges.commons.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.authchallenges.commons.ui.errorHandler.ErrorViewHelper
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarAction
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

abstract class AuthChallengesBaseActivity constructor(layout: Int = DEFAULT_VALUE) : AbstractActivity() {

    /**
     * Read in onCreate right after super.onCreate, so an implementation must be usable by then,
     * for example a lazy inflate from layoutInflater.
     */
    abstract val viewBinding: ViewBinding

    /**
     * Target of showError; ErrorViewHelper makes it visible before drawing the error into it.
     */
    abstract val errorContainer: ViewGroup

    val errorHandler = ErrorViewHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
    }

    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The call is made only when the component exists. The final modifier keeps subclasses
        // from dropping this step.
        getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
    }

    /**
     * Get the values of a list of query parameters
     * If all the required values aren't available, return NULL
     */
    fun getRequiredQueryValues(keys: List<String>): ArrayList<String>? {
        // Values are collected in the order of keys; missing or empty values are logged and
        // skipped, not added.
        val results = arrayListOf<String>()

        for(paramName in keys) {
            val paramValue = getQueryParameter(paramName)
                ?.takeUnless { it.isEmpty() }
                ?: null.also { CrashReporter.log("Phone Validation: Empty or NULL value of $paramName") }

            paramValue?.also { results.add(paramValue) }
        }

        // A skipped key makes the sizes differ. For example, keys ["a","b"] with b empty give
        // results ["a"], and 1 != 2 returns null. An empty keys list returns an empty list, and a
        // key listed twice is looked up twice.
        if(results.size != keys.size) return null

        return results
    }

    /**
     * Null when the intent has no data URI or the URI lacks the key.
     */
    fun getQueryParameter(key: String): String? = intent.data?.getQueryParameter(key)

    /**
     * Shows the full screen error inside the error container
     */
    fun showError(flow: Int, throwable: Throwable, screen: String) {
        // The null listener means the full-screen error offers no retry action.
        errorHandler.showError(errorContainer, flow, throwable, screen, null)
    }

    /**
     * Show a snackbar for a specific error
     */
    fun showErrorSnackBar(
        view: NestedScrollView,
        error: Throwable,
        screen: String,
        flow: Int,
        retryCallback: View.OnClickListener
    ) {
        // The error message is added as a detail only when it is not null.
        val errorContextBuilder = ErrorContextBuilder("REG", flow, screen)
        error.message?.let { message -> errorContextBuilder.withDetail(message) }
        hideKeyboard()
        // The retry action calls retryCallback with a null view, so that listener must not depend
        // on its View argument.
        ErrorHandler.showSnackBarErrorWithAction(
            view,
            error,
            errorContextBuilder.build(),
            SnackBarAction(
                action = { retryCallback.onClick(null) }
            )
        )
    }

    /**
     * Hides the soft keyboard of the view that has the focus, if any.
     */
    fun hideKeyboard() {
        // Does nothing when no view has focus; the safe cast also skips the call if the service is
        // not an InputMethodManager.
        val focused = currentFocus ?: return
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(focused.windowToken, 0)
    }

    /**
     * Loads ODR image and provides the appropriate listeners for image loading
     * render results
     */
    fun loadOdrImage(imageName: String, view: AppCompatImageView) {
        // A new loader is built on each call, and both listeners are set before into(view) starts
        // the load.
        ImageLoaderProvider.create().apply {
            setResourceName(imageName)
            setLoadListener(OdrImageLoadListener(view, this@AuthChallengesBaseActivity))
            setRenderListener(OdrRenderListener())
            into(view)
        }
    }

    /**
     * Configures the toolbar with a back navigation action and Andes colors
     */
    open fun setupToolbar(toolbar: MeliToolbar) {
        // Toolbar visual configuration
        toolbar.setNavigationIcon(ToolbarConfiguration.Action.BACK)
        toolbar.setNavigationAction(this, ToolbarConfiguration.Action.BACK)
        // Both colors come from theme attributes resolved against this activity; if the toolbar
        // has no navigation icon, the tint is skipped.
        ColorTokenResolver.run {
            toolbar.setBackgroundColor(
                getThemeAttributeData(
                    this@AuthChallengesBaseActivity,
                    com.quanerex.android.andesui.R.attr.andesColorBackgroundTertiary)
            )
            toolbar.navigationIcon?.setTint(
                getThemeAttributeData(
                this@AuthChallengesBaseActivity,
                com.quanerex.android.andesui.R.attr.andesColorTextPrimary)
            )
        }
    }

    companion object {
        /**
         * Default for the constructor's layout argument.
         */
        const val DEFAULT_VALUE = -1
    }
}
