/*
 * Runs the daily-limits dashboard screen. onCreate inflates the layout and may show a success
 * message taken from the launching URI. It then asks the view model to load the dashboard and,
 * while the activity is at least STARTED, collects two flows. uiState handles the loading view and
 * binds the title, limit card and action button from the response. effects turns one-shot events
 * into full-screen or inline errors, messages and navigation. Re-authentication starts in
 * launchReAuth with request code 53 or 54, and onActivityResult turns its outcome back into view
 * model actions.
 */
package com.quanerex.android.da_ops_management.core.features.limits.dashboard.presentation

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.internal.mlkit_vision_common.u6
import com.google.android.gms.internal.mlkit_vision_common.v6
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textview.color.AndesTextViewColors
import com.quanerex.android.andesui.textview.style.AndesFontWeights
import com.quanerex.android.andesui.textview.style.AndesTextStyles
import com.quanerex.android.andesui.utils.ThemeColorResolver
import com.quanerex.android.ccapcommons.extensions.applyColor
import com.quanerex.android.ccapcommons.extensions.applyFontWeight
import com.quanerex.android.ccapcommons.extensions.applyStyle
import com.quanerex.android.ccapcommons.extensions.bindTo
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.quanerex.android.credits.merchant.enrollment.views.builders.IndexedClickListener
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views.IndexedCallback
import com.quanerex.android.da_ops_management.core.ColorRes
import com.quanerex.android.da_ops_management.core.DrawableRes
import com.quanerex.android.da_ops_management.core.IdRes
import com.quanerex.android.da_ops_management.core.common.data.exception.TraceableError
import com.quanerex.android.da_ops_management.core.common.data.remote.model.ComplexButtonType
import com.quanerex.android.da_ops_management.core.common.presentation.utils.DashboardTracker
import com.quanerex.android.da_ops_management.core.common.presentation.utils.DeferredMelidataConfiguration
import com.quanerex.android.da_ops_management.core.common.presentation.utils.components.errorhandler.ErrorHandler
import com.quanerex.android.da_ops_management.core.databinding.ActivityLimitsDashboardBinding
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.security.native_reauth.NativeReauthLauncher
import com.quanerex.android.security.native_reauth.domain.OperationInformationBuilder
import com.quanerex.android.security.security_preferences.SecurityPreferencesLauncher
import com.quanerex.android.security.security_preferences.TransactionInformationBuilder
import kotlinx.coroutines.launch

class LimitsDashboardActivity : AbstractActivity() {

    /**
     * Assigned only in onCreate and readable from outside but writable only here; reading it
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityLimitsDashboardBinding
        private set

    /**
     * Lazy, so the provider is first queried after the activity is attached; with the activity as
     * owner the same instance survives configuration changes.
     */
    private val viewModel: LimitsDashboardViewModel by lazy { ViewModelProvider(this)[LimitsDashboardViewModel::class.java] }
    /**
     * Shared by the state collector, which sends view tracks, and the message effect, which sends
     * event tracks.
     */
    private val dashboardTracker: DashboardTracker = DashboardTracker(null)
    private val errorHandler: ErrorHandler by lazy { ErrorHandler() }
    /**
     * Enabled from creation, so every system back press finishes the activity instead of using the
     * default handling.
     */
    private val backPressHandler = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * Only ACTION_DOWN is checked, and the event always goes on to super so the touched view still
     * receives it. getGlobalVisibleRect yields screen coordinates to match rawX/rawY. Example: a
     * field visible at 0..1080 × 200..340 and a tap at raw (500, 900) falls outside, so the
     * keyboard is hidden.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val focusedView = currentFocus
            if (focusedView is AndesTextfield) {
                val outRect = Rect()
                focusedView.getGlobalVisibleRect(outRect)
                // Hide the keyboard when touching outside the focused text field
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
                    // With focus cleared, later touches skip this branch until an AndesTextfield
                    // is focused again.
                    focusedView.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLimitsDashboardBinding.inflate(layoutInflater)
        // -1 is MATCH_PARENT for both width and height.
        setContentView(binding.root, ViewGroup.LayoutParams(-1, -1))

        // Null when the intent has no data URI or the URI lacks this parameter, and then nothing
        // is shown; an empty value is non-null and is still passed on.
        val successMessage = intent.data?.getQueryParameter("success_message")
        if (successMessage != null) {
            u6.w(this, binding.clContentRoot, null, successMessage, 10)
        }

        // Must run before setUpActionBar or onResume read supportActionBar; without a toolbar
        // those ?.let blocks do nothing.
        setSupportActionBar(findViewById(IdRes.toolbarDashboard))
        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressHandler)

        // Dispatched on every onCreate, including recreation after a configuration change, so the
        // dashboard is requested each time.
        viewModel.dispatch(LoadDashboardAction(u6.m(this)))

        lifecycleScope.launch {
            // Both child collectors are cancelled when the activity drops below STARTED and
            // restarted on return; they run side by side because each collect suspends until
            // cancelled.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        if (state.isLoading) {
                            u6.v(this@LimitsDashboardActivity)
                        } else {
                            // When not loading, the view tagged "loading_view" in the content
                            // frame is removed; if none exists this does nothing.
                            val contentView = findViewById<ViewGroup>(android.R.id.content)
                            val loader = contentView?.findViewWithTag<View>("loading_view")
                            if (loader != null) {
                                contentView?.removeView(loader)
                            }
                        }

                        // Runs only for a non-null response, so a state without one leaves earlier
                        // content untouched; each title attribute falls back to its DEFAULT when
                        // title or that attribute is null.
                        state.response?.let { response ->
                            val title = response.title
                            title?.text.bindTo(binding.tvTitle)
                            binding.tvTitle.applyColor(title?.color, AndesTextViewColors.DEFAULT)
                            binding.tvTitle.applyFontWeight(title?.fontWeight, AndesFontWeights.DEFAULT)
                            binding.tvTitle.applyStyle(title?.style, AndesTextStyles.DEFAULT)
                            val limitCard = response.dailyLimitCardApiModel
                            limitCard?.body.bindTo(binding.tvLimitBody)
                            limitCard?.footer.bindTo(binding.tvLimitFooter)
                            
                            val btnItem = limitCard?.button
                            // Empty text when there is no button or title. Only ACTION sets a
                            // click listener, and nothing resets it, so a listener from an earlier
                            // emission stays attached for other types.
                            binding.actionButton.setText(btnItem?.title ?: "")
                            when (btnItem?.type) {
                                ComplexButtonType.ACTION -> {
                                    btnItem.let { btn ->
                                        binding.actionButton.setOnClickListener(IndexedClickListener(13, this@LimitsDashboardActivity, btn, response))
                                    }
                                }
                                ComplexButtonType.CCAP_NAVIGATE -> {
                                    // btnItem is non-null here because a null type cannot match an
                                    // enum constant.
                                    v6.u(this@LimitsDashboardActivity, btnItem.path, IndexedCallback(this@LimitsDashboardActivity, btnItem, 18), ButtonCallback(this@LimitsDashboardActivity, 0))
                                }
                                else -> {}
                            }
                            
                            // Tracked on every emission that carries a response, so repeated
                            // emissions track again.
                            dashboardTracker.trackView(response.track)
                            
                            // Shows content and hides the error container, which undoes the
                            // inline-error branch after a later successful response.
                            binding.clContent.visibility = View.VISIBLE
                            binding.clErrorContainer.visibility = View.GONE
                        }
                    }
                }

                launch {
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            is ShowErrorEffect -> {
                                // Full-screen errors go to showError over binding.root; other
                                // errors render inside clErrorContainer and hide the content.
                                if (effect.isFullScreen) {
                                    showError(effect.error)
                                } else {
                                    supportActionBar?.p(ColorDrawable(ThemeColorResolver.resolve(this@LimitsDashboardActivity, ColorRes.andesColorBackgroundSecondary)))
                                    // Called after the background change so the title and arrow
                                    // styling is reapplied; onResume later sets the white
                                    // background again.
                                    setUpActionBar()
                                    binding.clContent.visibility = View.GONE
                                    binding.clErrorContainer.visibility = View.VISIBLE
                                    // Passes the fully qualified class name, whereas showError
                                    // passes simpleName.
                                    errorHandler.showErrorInContainer(binding.clErrorContainer, effect.error.errorCode, LimitsDashboardActivity::class.java.name, effect.error, DashboardCallback(this@LimitsDashboardActivity, 3))
                                }
                            }
                            is ShowMessageEffect -> {
                                dashboardTracker.trackEvent(effect.track)
                                // A null type falls back to "NEUTRAL" before conversion with
                                // fromString.
                                val status = effect.type ?: "NEUTRAL"
                                u6.w(this@LimitsDashboardActivity, binding.root, AndesSnackbarType.Companion.fromString(status), effect.message, 8)
                            }
                            is ShowFeedbackEffect -> {
                                v6.u(this@LimitsDashboardActivity, effect.path, IndexedCallback(this@LimitsDashboardActivity, effect, 19), ButtonCallback(this@LimitsDashboardActivity, 2))
                            }
                            is OpenPathEffect -> {
                                v6.u(this@LimitsDashboardActivity, effect.path, null, ButtonCallback(this@LimitsDashboardActivity, 1))
                            }
                        }
                    }
                }
            }
        }

        viewModel.dispatch(ScreenViewedAction)
    }

    /**
     * Codes 53 and 54 are the ones launchReAuth uses. On RESULT_OK from either, the action sent
     * depends only on viewModel.isReAuthRequired. RESULT_OK for any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 53 || requestCode == 54) {
                if (viewModel.isReAuthRequired) {
                    viewModel.dispatch(ReAuthSuccessAction)
                } else {
                    viewModel.dispatch(ReAuthCancelAction)
                }
            }
        } else if (resultCode == RESULT_CANCELED && !viewModel.reAuthModel?.errorText.isNullOrEmpty()) {
            // The !! is reached only after isNullOrEmpty returned false, so reAuthModel and
            // errorText were non-null at that check.
            u6.w(this, binding.root, AndesSnackbarType.ERROR, viewModel.reAuthModel?.errorText!!, 8)
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // The Melidata configuration is set only if that behaviour is already in the collection;
        // the navigation behaviour is always added.
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.setMelidataConfiguration(DeferredMelidataConfiguration())
        behaviourCollection.addBehaviour(NavigationBehaviour.create())
    }

    private fun showError(error: TraceableError) {
        // The two DashboardCallback instances differ only in their index argument.
        errorHandler.showErrorWithActions(binding.root, error.errorCode, LimitsDashboardActivity::class.java.simpleName, error, DashboardCallback(this, 1), DashboardCallback(this, 2))
    }

    private fun setUpActionBar() {
        supportActionBar?.let { bar ->
            bar.E("")
            // mutate() keeps the colour filter from affecting other users of the same drawable
            // resource.
            val arrowDrawable = ContextCompat.getDrawable(this, DrawableRes.andes_ui_arrow_left_24)?.mutate()
            // SRC_ATOP paints the primary text colour over the arrow's opaque pixels only.
            arrowDrawable?.colorFilter = PorterDuffColorFilter(ThemeColorResolver.resolve(this, ColorRes.andesColorTextPrimary), PorterDuff.Mode.SRC_ATOP)
            bar.A(arrowDrawable)
            bar.s(true)
            bar.w(0.0f)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar's up button; any other item goes to the default
        // handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.c()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so an action bar recoloured for an inline error returns to white
        // after pause and resume.
        supportActionBar?.p(ColorDrawable(ThemeColorResolver.resolve(this, ColorRes.andesColorWhite)))
        setUpActionBar()
    }

    companion object {
        @JvmStatic
        fun launchReAuth(activity: LimitsDashboardActivity) {
            // A null or empty operationId opens security preferences for "withdraw" with code 53;
            // otherwise native re-auth for that id uses code 54, and both results come back
            // through onActivityResult.
            val operationId = activity.viewModel.reAuthModel?.operationId
            if (operationId.isNullOrEmpty()) {
                SecurityPreferencesLauncher().launch(activity, TransactionInformationBuilder("withdraw").information, 53)
            } else {
                NativeReauthLauncher().launch(activity, OperationInformationBuilder(operationId).information, 54)
            }
        }
    }
}
