/*
 * Drives the screen where the user sets a limit, turning view-model state and one-shot effects
 * into views, menu items, error screens and re-authentication. onCreate sends InitEvent, starts
 * collecting, then sends LoadLimitsEvent; each UI state fills the title, subtitle, button and
 * limit input, and rebuilds the action menu from the response actions. The menu captured in
 * onCreateOptionsMenu is shared state that configNavBar fills later on another coroutine. A
 * confirmation that increases the limit starts re-authentication with request code 53 or 54, and
 * onActivityResult then sends SubmitLimitsEvent when that flow returns RESULT_OK.
 */
package com.quanerex.android.da_ops_management.core.features.limits.setup.presentation

import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.internal.mlkit_vision_common.u6
import com.google.android.gms.internal.mlkit_vision_common.v6
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textview.color.h
import com.quanerex.android.andesui.textview.style.d0
import com.quanerex.android.andesui.textview.style.e0
import com.quanerex.android.andesui.textview.style.h0
import com.quanerex.android.andesui.textview.style.m0
import com.quanerex.android.ccapcommons.extensions.b
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.credits.ui_components.components.views.p2
import com.quanerex.android.da_ops_management.core.R
import com.quanerex.android.da_ops_management.core.common.data.exception.TraceableError
import com.quanerex.android.da_ops_management.core.common.data.remote.model.ActionApiModel
import com.quanerex.android.da_ops_management.core.common.domain.model.LimitInputData
import com.quanerex.android.da_ops_management.core.common.presentation.utils.DeferredMelidataConfiguration
import com.quanerex.android.da_ops_management.core.common.presentation.utils.IconLoadListener
import com.quanerex.android.da_ops_management.core.common.presentation.utils.Tracker
import com.quanerex.android.da_ops_management.core.common.presentation.utils.components.errorhandler.ErrorHandler
import com.quanerex.android.da_ops_management.core.databinding.ActivityLimitsSetupBinding
import com.quanerex.android.da_ops_management.core.features.limits.setup.data.remote.model.LimitsSetupResponseApiModel
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import java.io.IOException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LimitsSetupActivity : AbstractActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Assigned in onCreate before any other member reads it, so nothing may use it earlier.
     */
    lateinit var binding: ActivityLimitsSetupBinding
    /**
     * Stays null until onCreateOptionsMenu runs; until then menu updates are skipped through the
     * safe calls.
     */
    var menu: Menu? = null

    /**
     * Kotlin lazy builds the view model on the first getViewModel call and returns the same
     * instance afterwards.
     */
    val viewModelDelegate = lazy(ActivityCallback(this, 0))
    val tracker = Tracker(null)
    /**
     * Every use reads value and casts it to ErrorHandler.
     */
    val errorHandler = p2.u(13)

    /**
     * On ACTION_DOWN outside the focused AndesTextfield, hides the keyboard and clears focus; the
     * event is always passed on to super, so taps still reach their target.
     */
    override fun dispatchTouchEvent(motionEvent: MotionEvent?): Boolean {
        if (motionEvent != null && motionEvent.action == 0) {
            val currentFocus = currentFocus
            if (currentFocus != null && currentFocus is AndesTextfield) {
                val rect = Rect()
                currentFocus.getGlobalVisibleRect(rect)
                // Compares the raw touch position with the field's global visible rectangle, so a
                // tap inside the field keeps the keyboard open.
                if (!rect.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())) {
                    val manager = getSystemService("input_method") as InputMethodManager
                    manager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                    currentFocus.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(motionEvent)
    }

    /**
     * Called from onResume, so the bar's colour returns to andesColorWhite after a full-screen
     * error has set it to the secondary background colour.
     */
    fun setUpActionBar() {
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.E("")
            val color = com.quanerex.android.andesui.utils.d.b(this, R.attr.andesColorWhite)
            supportActionBar.p(ColorDrawable(color))
            supportActionBar.w(0.0f)
        }
    }

    /**
     * Used for inline errors; the error's code and the error itself go to the handler with this
     * screen's tag.
     */
    fun showError(traceableError: TraceableError) {
        val errorHandler = errorHandler.value as ErrorHandler
        errorHandler.showSnackbarError(
            binding.root,
            traceableError.errorCode,
            "LimitsSetupActivity",
            traceableError,
            ActivityCallback(this, 4),
            null
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 53 and 54 are the request codes passed by ConfirmLimitsEffect for its two
        // re-authentication flows.
        if (requestCode == 53 || requestCode == 54) {
            // -1 is RESULT_OK, so a successful re-authentication submits the limit without asking
            // for confirmation again.
            if (resultCode == -1) {
                getViewModel().onEvent(SubmitLimitsEvent)
            } else {
                val errorText = getViewModel().reAuth?.errorText
                // A cancelled or failed re-authentication shows the view model's reAuth error text
                // only when it is non-empty, otherwise it does nothing.
                if (!errorText.isNullOrEmpty()) {
                    val andesSnackbarType = AndesSnackbarType.ERROR
                    u6.w(this, binding.root, andesSnackbarType, getViewModel().reAuth?.errorText!!, 8)
                }
            }
        }
    }

    override fun onBehavioursCreated(behaviourCollection: com.quanerex.android.commons.core.behaviour.a) {
        // The melidata behaviour may be absent, in which case no deferred configuration is set.
        val melidataBehaviour = behaviourCollection.a(MelidataBehaviour::class.java) as MelidataBehaviour?
        melidataBehaviour?.setMelidataConfiguration(DeferredMelidataConfiguration())
        val actionBarBuilder: com.quanerex.android.action.bar.base.a = com.quanerex.android.action.bar.normal.b()
        val navigation = com.quanerex.android.action.bar.j.a("BACK")
        navigation.b = R.color.black
        val actionBar = actionBarBuilder.b(navigation) as com.quanerex.android.action.bar.normal.b
        com.quanerex.android.andes_integrations.integrations.g.z(actionBar, actionBar, behaviourCollection)
    }

    /**
     * The order matters: the view model gets its InitEvent before LoadLimitsEvent, and collection
     * is set up in between.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLimitsSetupBinding.inflate(layoutInflater)
        setContentView(binding.root, ViewGroup.LayoutParams(-1, -1))
        val data = intent.data
        if (data != null) {
            // An optional success_message query parameter on the launching URI is shown over the
            // content root.
            val queryParameter = data.getQueryParameter("success_message")
            if (queryParameter != null) {
                u6.w(this, binding.clContentRoot, null, queryParameter, 10)
            }
        }
        getViewModel().onEvent(InitEvent(u6.m(this)))
        setUpObservers()
        getViewModel().onEvent(LoadLimitsEvent)
    }

    private fun setUpObservers() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, and is cancelled and
            // restarted as it stops and starts again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { getViewModel().getUiState().collect { handleUiState(it) } }
                launch { getViewModel().effect.collect { handleEffect(it) } }
            }
        }
    }

    private fun handleUiState(state: LimitsSetupUiState) {
        // When not loading, removes the view tagged loading_view from the content frame if one is
        // present.
        if (state.isLoading) {
            u6.v(this)
        } else {
            val contentView = findViewById<ViewGroup>(android.R.id.content)
            if (contentView != null) {
                val loadingView = contentView.findViewWithTag<View>("loading_view")
                if (loadingView != null) {
                    contentView.removeView(loadingView)
                }
            }
        }
        // Without a response the content stays hidden, because only the end of this method makes
        // clContent visible.
        val response = state.response ?: return
        val model = response.model as LimitsSetupResponseApiModel?
        if (model != null) {
            val title = model.title
            // Title and subtitle are styled only when the model has them; the two use different
            // default font weights and styles.
            if (title != null) {
                b.m1(title.text, binding.title)
                b.J0(binding.title, title.color, h.b)
                b.K0(binding.title, title.fontWeight, e0.b)
                b.L0(binding.title, title.style, m0.b)
            }
            val subtitle = model.subtitle
            if (subtitle != null) {
                b.m1(subtitle.text, binding.subtitle)
                b.J0(binding.subtitle, subtitle.color, h.b)
                b.K0(binding.subtitle, subtitle.fontWeight, d0.b)
                b.L0(binding.subtitle, subtitle.style, h0.b)
            }
            val primaryButton = model.primaryButton
            if (primaryButton != null) {
                val button = binding.primaryButton
                button.text = primaryButton.title ?: ""
                val hierarchy = primaryButton.hierarchy
                if (hierarchy != null) {
                    button.hierarchy = AndesButtonHierarchy.Companion.a(hierarchy.name)
                }
                // This check runs before the limit input is seeded below, so on the first rendered
                // response the button starts disabled because the view model still has no
                // limitInputData.
                button.isEnabled = getViewModel().limitInputData?.currentValue != null
                button.setOnClickListener(PrimaryButtonClickListener(this))
            }
            // Seeds the input only once; later states keep whatever the view model already holds.
            if (getViewModel().limitInputData == null) {
                val inputLimit = model.inputLimit
                // Missing fields fall back: capId becomes "unknown" and the maximum and minimum
                // become 0.0, with the status UNMODIFIED.
                val capId = inputLimit?.capId ?: "unknown"
                val data = LimitInputData(
                    capId,
                    inputLimit?.currentValue,
                    inputLimit?.errorMaxHelperText,
                    inputLimit?.maxAmount ?: 0.0,
                    inputLimit?.minAmount ?: 0.0,
                    inputLimit?.minHelperText,
                    null,
                    LimitInputData.Status.UNMODIFIED,
                    inputLimit?.placeholder,
                    inputLimit?.zeroHelperText
                )
                getViewModel().onEvent(UpdateLimitInputEvent(data))
                // If the view model kept the event's data, its copy is shown; otherwise the local
                // one is.
                if (getViewModel().limitInputData == null) {
                    binding.customInputLimit.setData(data)
                } else {
                    binding.customInputLimit.setData(getViewModel().limitInputData!!)
                }
                binding.customInputLimit.setOnDataChanged(LimitInputChangedCallback(this, 0))
            }
            tracker.track(model.track)
        }
        val actions = response.actions
        // Clearing first keeps repeated states from adding the same actions twice.
        menu?.clear()
        configNavBar(actions)
        binding.clContent.visibility = View.VISIBLE
    }

    private fun configNavBar(actions: List<ActionApiModel>?) {
        // Icons load on the IO dispatcher one action at a time, so the items are added in the same
        // order as the list.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                actions?.forEach { action ->
                    val icon = action.icon ?: ""
                    val displayMetrics = resources.displayMetrics
                    // The coroutine is suspended until IconLoadListener resumes the continuation
                    // with the loaded drawable.
                    val drawable = suspendCoroutine<Drawable?> { continuation ->
                        val request = com.quanerex.android.on.demand.resources.core.e.c()
                        request.g(icon)
                        request.a(IconLoadListener(icon, displayMetrics, continuation, null))
                        request.b()
                    }
                    // Menu changes go back to the main thread; if the menu is still null, the
                    // action is skipped.
                    withContext(Dispatchers.Main) {
                        menu?.add(action.contentDescription)
                            ?.setIcon(drawable)
                            ?.setOnMenuItemClickListener(NavBarActionClickListener(action, this@LimitsSetupActivity))
                            ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                    }
                }
            } catch (e: IOException) {
                // An icon that can't be loaded stops adding the remaining actions
            }
        }
    }

    private fun handleEffect(effect: LimitsSetupEffect) {
        when (effect) {
            is ShowErrorEffect -> {
                // Inline errors leave the content visible, while other errors hide it, recolour
                // the action bar and show a full-screen error.
                if (effect.showInline) {
                    showError(effect.error)
                } else {
                    val error = effect.error
                    binding.clContent.visibility = View.GONE
                    val supportActionBar = supportActionBar
                    if (supportActionBar != null) {
                        supportActionBar.E("")
                        val color = com.quanerex.android.andesui.utils.d.b(this, R.attr.andesColorBackgroundSecondary)
                        supportActionBar.p(ColorDrawable(color))
                        supportActionBar.w(0.0f)
                    }
                    val errorHandler = errorHandler.value as ErrorHandler
                    errorHandler.showFullScreenError(
                        binding.root,
                        error.errorCode,
                        LimitsSetupActivity::class.java.name,
                        error,
                        ActivityCallback(this, 3)
                    )
                }
            }
            is ShowSnackbarEffect -> {
                // A missing snackbar type falls back to NEUTRAL.
                val type = AndesSnackbarType.Companion.a(effect.type ?: "NEUTRAL")
                u6.w(this, binding.root, type, effect.message, 8)
                tracker.track(effect.track)
            }
            is OpenDeeplinkEffect -> {
                // The deeplink's tracking runs before it is opened; a null deeplink passes nulls
                // to both calls.
                tracker.track(effect.deeplink?.track)
                v6.u(this, effect.deeplink?.url, ActivityCallback(this, 1), ActivityFailureCallback(this, 1))
            }
            is ConfirmLimitsEffect -> {
                // Only an INCREASE status requires re-authentication; any other status submits
                // directly.
                if (getViewModel().limitInputData?.status == LimitInputData.Status.INCREASE) {
                    val operationId = getViewModel().reAuth?.operationId
                    // A non-empty reAuth operationId selects the flow that returns with code 54;
                    // without one, the "withdraw" transaction flow returns with code 53.
                    if (operationId != null && operationId.isNotEmpty()) {
                        val operationInformation =
                            com.quanerex.android.security.native_reauth.domain.b(getViewModel().reAuth?.operationId!!).a
                        com.quanerex.android.security.native_reauth.f().a(this, operationInformation, 54)
                    } else {
                        val transactionInformation =
                            com.quanerex.android.security.security_preferences.x("withdraw").a
                        com.quanerex.android.security.security_preferences.v().a(this, transactionInformation, 53)
                    }
                } else {
                    getViewModel().onEvent(SubmitLimitsEvent)
                }
            }
            is OpenUrlEffect -> {
                // Unlike deeplinks, plain URLs are opened without tracking.
                v6.u(this, effect.url, ActivityCallback(this, 2), ActivityFailureCallback(this, 2))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setUpActionBar()
    }

    /**
     * Only keeps the menu for configNavBar to fill; returning true lets the menu be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menu = menu
        return true
    }

    /**
     * Casts the lazily built instance on every call.
     */
    fun getViewModel(): LimitsSetupViewModel {
        return viewModelDelegate.value as LimitsSetupViewModel
    }
}
