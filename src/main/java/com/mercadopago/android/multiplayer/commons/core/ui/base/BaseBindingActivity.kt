/*
 * Provides an abstract activity base that hosts a subclass's content view inside a shared layout
 * holding a toolbar, a loading spinner, a content container and an error container, and switches
 * between them from the view model's state. onCreate inflates the base binding, moves the subclass
 * view into the content container, creates the view model and observes its state LiveData.
 * Companion helpers take the activity as target to set up the toolbar, show screen errors and
 * snackbars through ErrorHandler, build error contexts and open URLs. URLs open as ACTION_VIEW
 * intents limited to the app's own package and marked with an INTERNAL extra, and a 1221 result to
 * request 2112 finishes this activity with the same result. A receiver for "NEXT_ACTION" can be
 * registered through this class and is unregistered on destroy.
 */
package com.mercadopago.android.multiplayer.commons.core.ui.base

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarAction
import com.quanerex.android.errorhandler.v2.core.model.SnackBarConfigBuilder
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import com.mercadopago.android.multiplayer.commons.AnimResources
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.mvvm.ViewState2
import com.mercadopago.android.multiplayer.commons.databinding.ActivityBaseBinding
import com.mercadopago.android.multiplayer.commons.utils.ActivityTransitions
import com.mercadopago.android.multiplayer.commons.utils.hide
import com.mercadopago.android.multiplayer.commons.utils.hideKeyboard
import com.mercadopago.android.multiplayer.commons.utils.show
import kotlin.LazyThreadSafetyMode

/**
 * Subclasses supply the content view and the view model; T must match the runtime type returned by
 * createViewModel because onCreate casts it unchecked.
 */
abstract class BaseBindingActivity<T : BaseViewModel> : AbstractActivity(), RetryListener {

    abstract fun getContentView(): View

    abstract fun createViewModel(): BaseViewModel

    /**
     * Holds the receiver registered through registerReceiver so it can be unregistered before a
     * replacement is set and again in onDestroy.
     */
    private var registeredReceiver: BroadcastReceiver? = null
    /**
     * Inflated on first access with no synchronization, so it must only be touched from the main
     * thread; toolbar and the companion helpers all read it, so any of them can trigger the
     * inflation.
     */
    val baseBinding: ActivityBaseBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBaseBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onCreate from createViewModel; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: T

    val toolbar: MeliToolbar
        get() = baseBinding.toolbar

    /**
     * Cleared when a snackbar is given an action and set back only when that action is clicked, so
     * while it is false later snackbars are shown without an action.
     */
    var canShowAction = true

    companion object {

        @JvmStatic
        fun setupToolbar(
            target: BaseBindingActivity<*>,
            title: String = "",
            showTitle: Boolean = true
        ) {
            var fixedTitle = title
            target.setSupportActionBar(target.toolbar)
            // An empty title falls back to the application label; if loading the label throws, the
            // title stays empty.
            if (fixedTitle.isEmpty()) {
                fixedTitle = try {
                    target.applicationInfo
                        ?.loadLabel(target.packageManager)
                        ?.toString()
                        .orEmpty()
                } catch (e: Exception) {
                    ""
                }
            }
            // With showTitle false the title is set to empty while the back navigation action and
            // icon are still installed.
            with(target.toolbar) {
                visibility = View.VISIBLE
                setTitle(if (showTitle) fixedTitle else "")
                setNavigationAction(target, ToolbarConfiguration.Action.BACK)
                setNavigationIcon(ToolbarConfiguration.Action.BACK)

            }
        }

        @JvmStatic
        fun showError(
            target: BaseBindingActivity<*>, error: Throwable,
            errorContext: ErrorContext
        ) {
            // Hides the spinner and content before showing the error container, so the error
            // screen replaces whatever was on screen.
            with(target.baseBinding) {
                loadingSpinner.hide()
                baseLayoutView.hide()
                baseErrorView.show()
            }
            // A new FrameLayout is added to the error container on each call and handed to
            // ErrorHandler as the host for the error screen.
            val frameLayout = FrameLayout(target.baseBinding.baseErrorView.context)
            target.baseBinding.baseErrorView.addView(
                frameLayout,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )

            ErrorHandler.showScreenErrorFor(
                frameLayout,
                error,
                errorContext,
                null
            )

            hideKeyboard(target)
            // The toolbar is set up with the default title only when it is GONE, so an error
            // screen gets a back action; a toolbar already shown is left as configured.
            if (target.toolbar.visibility == View.GONE) {
                setupToolbar(target)
            }

        }

        @JvmStatic
        fun showSnackBar(
            target: BaseBindingActivity<*>,
            code: String?,
            httpStatus: Int?,
            requestId: String? = "",
            attributes: String? = "",
            msg: String,
            clickActionListener: (() -> Unit)? = null
        ) {
            // A known HTTP status routes to showSnackBarError with a config built from msg;
            // without one, showSnackBarErrorWithAction gets an Exception whose message is
            // attributes, or msg when attributes is null.
            if (httpStatus != null) {
                val snackbarConfigBuilder =
                    SnackBarConfigBuilder(msg)

                // Only one snackbar at a time offers the action
                if (target.canShowAction && clickActionListener != null) {
                    target.canShowAction = false
                    snackbarConfigBuilder.setAction(
                        SnackBarAction {
                            target.canShowAction = true
                            clickActionListener()
                        }
                    )
                }

                ErrorHandler.showSnackBarError(
                    target.baseBinding.baseLayoutView, buildErrorContext(code, httpStatus, requestId, attributes), snackbarConfigBuilder.build()
                )
            } else {
                // Same rule as the branch above: the action is attached only if no other action is
                // pending, and clicking it re-enables actions before calling the listener.
                val actionError = if (target.canShowAction && clickActionListener != null) {
                    target.canShowAction = false
                    SnackBarAction {
                        target.canShowAction = true
                        clickActionListener()
                    }
                } else null

                ErrorHandler.showSnackBarErrorWithAction(
                    target.baseBinding.baseLayoutView, Exception(attributes ?: msg),
                    buildErrorContext(code, httpStatus, requestId, attributes),
                    actionError
                )
            }
        }

        @JvmStatic
        @JvmOverloads
        fun openUrl(
            target: BaseBindingActivity<*>, url: String?, data: Bundle? = null,
            transitionType: TransitionType? = null,
            launcher: ActivityResultLauncher<Intent>? = null
        ) {
            // Static entry point, with JvmOverloads for Java callers, that forwards to the
            // instance method.
            target.openUrlWithLauncher(url, data, transitionType, launcher)
        }

        @JvmStatic
        fun buildErrorContext(requestId: String?, status: Int?, code: String?, attributes: String?): ErrorContext {
            // requestId is parsed as an integer and falls back to 99 when null or not numeric,
            // e.g. "42" gives 42 and "abc" gives 99; a null code becomes empty, null attributes
            // become an empty detail and a null status becomes 0.
            return ErrorContextBuilder(
                "P2P",
                requestId?.toIntOrNull() ?: 99,
                code ?: ""
            ).apply {
                withDetail(attributes ?: "")
                withStatusCode(status ?: 0)
            }.build()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 2112 is handled, used by openUrlWithTransition and by openExternalUrl
        // when given 0; a child finishing with 1221 makes this activity finish with 1221 too, so a
        // chain of such screens closes one after another.
        if (requestCode == 2112 && resultCode == 1221) {
            // Passes the close result on to the caller
            setResult(1221)
            finish()
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // If a CollaboratorComponent is available it is told this screen requires the withdraw
        // scope; otherwise nothing is requested.
        getComponent(CollaboratorComponent::class.java)?.let {
            it.requiredScopes("withdraw")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base layout becomes the activity's root; the subclass view is then placed inside its
        // content container.
        setContentView(baseBinding.root)
        val baseViewlayout = baseBinding.baseLayoutView
        val view = getContentView()

        (baseViewlayout.parent as ViewGroup).removeView(view)
        // The removeView just before detaches the content view if it sits in the base container's
        // parent, since adding a view that already has a parent throws IllegalStateException.
        baseViewlayout.addView(view)

        // Unchecked because createViewModel returns BaseViewModel; with erasure a wrong subtype is
        // not caught here but where a T member is used.
        @Suppress("UNCHECKED_CAST")
        viewModel = createViewModel() as T

        // Observed with this activity as lifecycle owner: LoadingState shows the spinner,
        // DetailedErrorState shows the error screen, and every other state shows the content.
        viewModel.stateLiveData.observe(this) { state ->
            when (state) {
                is ViewState2.LoadingState -> showLoading()
                is ViewState2.DetailedErrorState -> showError(this, state.error, state.errorContext)
                else -> showContent()
            }
        }
    }

    override fun onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver not currently
        // registered; that case is ignored so destruction continues.
        try {
            registeredReceiver?.let { unregisterReceiver(it) }
        } catch (e: IllegalArgumentException) {
        }
        super.onDestroy()
    }

    /**
     * A retry only restores the content container; any reloading of data must come from an
     * override.
     */
    override fun onRetry() {
        showContent()
    }

    fun registerReceiver(broadcastReceiver: BroadcastReceiver?) {
        try {
            // Any earlier receiver is unregistered first so registrations made here do not pile
            // up; passing null just clears the field and registers nothing.
            registeredReceiver?.let { unregisterReceiver(it) }
        } catch (e: IllegalArgumentException) {
        }
        registeredReceiver = broadcastReceiver
        // The receiver only gets broadcasts whose action is NEXT_ACTION.
        val intentFilter = IntentFilter()
        intentFilter.addAction("NEXT_ACTION")
        registeredReceiver?.let {
            ContextCompat.registerReceiver(
                this,
                it,
                intentFilter,
                4
            )
        }
    }

    enum class TransitionType {
        LEFT_TO_RIGHT,
        STATIC,
        SLIDE_UP,
        RIGHT_TO_LEFT
    }

    fun applyTransition(type: TransitionType?) {
        // Null falls to the else branch and, like RIGHT_TO_LEFT, uses the shared right-to-left
        // helper.
        when (type) {
            BaseBindingActivity.TransitionType.LEFT_TO_RIGHT -> {
                overridePendingTransition(
                    AnimResources.multiplayer_commons_left_to_right_transition,
                    AnimResources.multiplayer_commons_no_change_animation
                )
            }
            BaseBindingActivity.TransitionType.STATIC -> {
                overridePendingTransition(
                    AnimResources.multiplayer_commons_static_transition,
                    AnimResources.multiplayer_commons_static_transition
                )
            }
            BaseBindingActivity.TransitionType.SLIDE_UP -> {
                overridePendingTransition(
                    AnimResources.multiplayer_commons_slide_up,
                    AnimResources.multiplayer_commons_no_change_animation
                )
            }
            BaseBindingActivity.TransitionType.RIGHT_TO_LEFT -> ActivityTransitions.overrideRightToLeftTransition(this)
            else -> ActivityTransitions.overrideRightToLeftTransition(this)
        }
    }

    /**
     * Shows only the content container; used by the state observer for non-loading, non-error
     * states and by onRetry.
     */
    fun showContent() {
        baseBinding.baseErrorView.visibility = View.GONE
        baseBinding.loadingSpinner.visibility = View.GONE
        baseBinding.baseLayoutView.visibility = View.VISIBLE
    }

    /**
     * Hides the keyboard, shows only the spinner and starts its animation.
     */
    fun showLoading() {
        hideKeyboard(this)
        with(baseBinding) {
            baseErrorView.visibility = View.GONE
            baseLayoutView.visibility = View.GONE
            loadingSpinner.visibility = View.VISIBLE
            loadingSpinner.start()
        }

    }

    fun getText3(id: Int): String = getString(id)


    /**
     * Opens [url] for result and then applies [transitionType].
     */
    fun openUrlWithTransition(url: String, data: Bundle?, transitionType: TransitionType?) {
        // The intent is limited to this app's package and marked INTERNAL, so only the app's own
        // activities can take the URL; with no match startActivityForResult throws
        // ActivityNotFoundException, which is not caught here.
        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
        data?.let {
            intent.putExtras(data)
        }
        // Request code 2112 lets onActivityResult pass a 1221 result back up.
        startActivityForResult(intent.setPackage(packageName).putExtra("INTERNAL", true), 2112)
        applyTransition(transitionType)
    }

    fun openExternalUrl(resultCode: Int, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
        try {
            // resultCode is used as the request code, with 0 mapped to 2112 so a 1221 close result
            // is passed on.
            val requestCode = if (resultCode == 0) 2112 else resultCode
            startActivityForResult(intent.setPackage(packageName).putExtra("INTERNAL", true), requestCode)
            ActivityTransitions.overrideRightToLeftTransition(this)
        } catch (e: ActivityNotFoundException) {
            // No activity can handle the URL
        }
    }

    fun getQueryParam(param: String): String? {
        // Reads the parameter from the URI this activity was launched with; null when there is no
        // URI or the parameter is absent.
        return intent.data?.getQueryParameter(param)
    }

    fun openUrlWithLauncher(
        url: String?,
        data: Bundle?,
        transitionType: TransitionType?,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        // A null url becomes an empty URI rather than failing here.
        val intent = Intent(Intent.ACTION_VIEW, (url ?: "").toUri())
        val internalIntent = intent.setPackage(packageName).putExtra("INTERNAL", true)
        data?.let { internalIntent.putExtras(it) }
        try {
            // With a launcher the result comes back through its callback; without one,
            // openUrlWithTransition builds its own intent and uses request code 2112.
            if (launcher != null) {
                launcher.launch(internalIntent, null)
            } else {
                openUrlWithTransition(url ?: "", data, transitionType)
            }
            // A null transitionType falls back to the right-to-left helper.
            transitionType?.let { applyTransition(it) }
                ?: ActivityTransitions.overrideRightToLeftTransition(this)
        } catch (e: ActivityNotFoundException) {
            // No activity can handle the URL
        }
    }
}
