/*
 * Hosts the limits flow in one activity that turns incoming deep links into events for a view
 * model and reacts to the effects it sends back. Link data from the launch intent, or from the
 * latest new intent, is parsed into a path, a query map and an optional snackbar payload. That
 * data is emitted into a shared flow the view model reads. Effects collected in lifecycleScope
 * switch between the dashboard and setup fragments, show snackbars, open further links or close
 * the activity. In onCreate the event flow is handed over and collection starts before the first
 * event is emitted, and a flag saved in instance state stops that first event from being sent
 * again after recreation.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.container

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.Q2
import com.google.android.gms.internal.mlkit_vision_common.R2
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.da_ops_management.core.AnimResources
import com.quanerex.android.da_ops_management.core.ColorResources
import com.quanerex.android.da_ops_management.core.DaOpsResourceIds
import com.quanerex.android.da_ops_management.core.DrawableResources
import com.quanerex.android.da_ops_management.core.LayoutResourceIds
import com.quanerex.android.da_ops_management.core.common.presentation.LimitsBaseActivity
import com.quanerex.android.da_ops_management.core.common.presentation.model.DeepLinkParams2
import com.quanerex.android.da_ops_management.core.databinding.LimitsContainerBinding
import com.quanerex.android.da_ops_management.core.features.limits.presentation.container.model.LimitsContainerModel
import com.quanerex.android.da_ops_management.core.features.limits.presentation.dashboard.LimitsDashboardFragment
import com.quanerex.android.da_ops_management.core.features.limits.presentation.di.LimitsCommonPresentationModule
import com.quanerex.android.da_ops_management.core.features.limits.presentation.di.LimitsContainerViewModelFactoryModule
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupFragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class LimitsContainerActivity : LimitsBaseActivity(), LimitsContainerModel {

    private lateinit var binding: LimitsContainerBinding

    /**
     * Null until onNewIntent runs; parseIntentData prefers it over the intent that first started
     * the activity.
     */
    private var latestIntent: Intent? = null

    private val commonPresentationModule = LimitsCommonPresentationModule()

    private val viewModelFactoryModule = LimitsContainerViewModelFactoryModule()

    /**
     * The view model is built by the factory module's factory, which receives this activity.
     */
    private val viewModel: LimitsContainerViewModel by viewModels {
        viewModelFactoryModule.getViewModelFactory(this)
    }

    /**
     * Holds no replay and no buffer, so an event emitted while nothing is collecting is lost; this
     * is why the flow is handed to the view model before any event is emitted.
     */
    private val uiEvents = MutableSharedFlow<UiEvent>()

    /**
     * Lazy, so the handler is only created the first time an error has to be shown.
     */
    private val errorHandler by lazy { commonPresentationModule.getErrorHandler(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with attachToRoot false and then set as content explicitly, so the root is not
        // attached twice.
        binding = LimitsContainerBinding.bind(
            layoutInflater.inflate(LayoutResourceIds.da_ops_management_core_activity_limits_container, findViewById(android.R.id.content), false)
        )
        setContentView(binding.rootLayout)

        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
        viewModel.processUiEvents(uiEvents)
        viewModel.uiEffect().onEach { uiEffect ->
            when (uiEffect) {
                UiEffect.GoToDashboardLimitsUiEffect -> {
                    // Reuses a dashboard fragment already registered under the tag instead of
                    // adding a second instance under the same tag.
                    if (supportFragmentManager.J(DASHBOARD_FRAGMENT_TAG) != null) {
                        showExistingFragment(DASHBOARD_FRAGMENT_TAG)
                    } else {
                        addFragment(
                            LimitsDashboardFragment(),
                            DASHBOARD_FRAGMENT_TAG,
                            addBackStack = true,
                            false
                        )
                    }
                }

                UiEffect.GoToSetupLimitsUiEffect -> {
                    if (supportFragmentManager.J(SETUP_FRAGMENT_TAG) != null) {
                        showExistingFragment(SETUP_FRAGMENT_TAG)
                    } else {
                        addFragment(
                            LimitsSetupFragment(),
                            SETUP_FRAGMENT_TAG,
                            addBackStack = true,
                            false
                        )
                    }
                }
                UiEffect.CloseExperienceUiEffect -> {
                    finish()
                }
                is UiEffect.DisplayNavigationErrorUiEffect -> {
                    // Anchored on the fragment container and given a fresh Exception, since this
                    // effect carries only a number and no throwable.
                    errorHandler.showErrorSnackBar(
                        binding.fragmentContainerView,
                        uiEffect.number,
                        "LimitsContainerActivity",
                        throwable = Exception()
                    )
                }
                is UiEffect.DisplaySnackbarUiEffect -> {
                    val snackbar = uiEffect.snackbar
                    // Missing fields fall back to an empty message and the NEUTRAL type, so a
                    // partial payload still shows a snackbar.
                    val message = snackbar.message ?: EMPTY_STRING
                    val type = snackbar.type ?: SNACKBAR_NEUTRAL_TYPE_VALUE
                    Q2.a(
                        this,
                        binding.rootLayout,
                        AndesSnackbarType.a(type),
                        message,
                        AndesSnackbarDuration.SHORT
                    )
                }

                is UiEffect.NavigateUiEffect -> {
                    R2.c(
                        this,
                        uiEffect.deeplink,
                        null,
                        {
                            // The last callback's argument is converted back to link parameters
                            // and fed in as a new deep link event, so the view model handles it
                            // like an incoming intent.
                            emitUiEvent(UiEvent.GoToDeeplinkUiEvent(it.toDeepLinkParams()))
                        }
                    )
                }

                is UiEffect.NavigateToInnerUiEffect -> {
                    R2.c(
                        this,
                        uiEffect.deeplink,
                        null,
                        {
                            emitUiEvent(UiEvent.GoToDeeplinkUiEvent(it.toDeepLinkParams()))
                        }
                    )
                }

                is UiEffect.RedirectUiEffect -> {
                    // Unlike the other link effects, here the third argument closes the activity
                    // and the fourth reports its argument as an error event.
                    R2.c(
                        this,
                        uiEffect.deeplink,
                        {
                            finish()
                        },
                        {
                            emitUiEvent(UiEvent.GoToErrorUiEvent(it))
                        }
                    )
                }

                is UiEffect.RedirectToInnerUiEffect -> {
                    R2.c(
                        this,
                        uiEffect.deeplink,
                        {},
                        {
                            emitUiEvent(UiEvent.GoToDeeplinkUiEvent(it.toDeepLinkParams()))
                        }
                    )
                }
            }
        }.launchIn(lifecycleScope)
        applyActionBarWhiteStyle()

        // Null on first creation gives false, so the launch link is emitted; after recreation
        // onSaveInstanceState has stored true and the link is skipped, because the fragments are
        // already restored.
        val isViewRecreated = savedInstanceState?.getBoolean(KEY_IS_RECREATED) ?: false
        if (!isViewRecreated) {
            emitUiEvent(UiEvent.GoToDeeplinkUiEvent(parseIntentData()))
        }
    }

    /**
     * A new intent delivered to an existing instance is always processed, whatever the recreation
     * flag says.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        latestIntent = intent
        emitUiEvent(UiEvent.GoToDeeplinkUiEvent(parseIntentData()))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IS_RECREATED, true)
    }

    /**
     * Keeps query names in the order Uri reports them; for a repeated name only the first value is
     * kept, and a name with no value is dropped. For example, "?a=1&b=2&a=3" gives {a=1, b=2}.
     */
    private fun parseQueryParams(deeplink: Uri): LinkedHashMap<String, String> {
        return LinkedHashMap<String, String>().apply {
            deeplink.queryParameterNames.forEach { param ->
                deeplink.getQueryParameter(param)?.let {
                    put(param, it)
                }
            }
        }
    }

    private fun applyActionBarDefaultStyle() {
        val actionBar = supportActionBar ?: return

        val actionToolbarBackgroundColor = ColorTokenResolver.getThemeAttributeData(
            this,
            ColorResources.andesColorGraySolid40
        )

        val arrowDrawable = ContextCompat.f(
            this,
            DrawableResources.andes_ui_arrow_left_24
        )

        val arrowColorId = ColorTokenResolver.getThemeAttributeData(
            this,
            ColorResources.andesColorIconPrimary
        )

        arrowDrawable?.colorFilter =
            PorterDuffColorFilter(arrowColorId, PorterDuff.Mode.SRC_ATOP)

        actionBar.run {
            p(ColorDrawable(actionToolbarBackgroundColor))
            elevation = 0f
        }
    }

    /**
     * Returns early when there is no support action bar. Otherwise it hides the title, sets a
     * white background and zero elevation so no shadow appears under the bar.
     */
    private fun applyActionBarWhiteStyle() {
        val actionBar = supportActionBar ?: return

        val arrowDrawable = ContextCompat.f(
            this,
            DrawableResources.andes_ui_arrow_left_24
        )

        val arrowColorId = ColorTokenResolver.getThemeAttributeData(
            this,
            ColorResources.andesColorIconPrimary
        )

        val actionToolbarBackgroundColor = ColorTokenResolver.getThemeAttributeData(
            this,
            ColorResources.andesColorWhite
        )

        arrowDrawable?.colorFilter =
            PorterDuffColorFilter(arrowColorId, PorterDuff.Mode.SRC_ATOP)

        actionBar.run {
            v(false)
            p(ColorDrawable(actionToolbarBackgroundColor))
            elevation = 0f
        }
    }

    /**
     * A null tag falls back to the activity name, and the message is anchored on the root layout
     * rather than the fragment container.
     */
    override fun showError(tag: String?, number: Int, messageTitle: String?, throwable: Throwable?) {
        errorHandler.showErrorSnackBar(binding.rootLayout, number, tag ?: "LimitsContainerActivity", messageTitle, throwable)
    }

    /**
     * Returns without doing anything when the activity is going away, when nothing is registered
     * under the tag, or when that fragment is already visible.
     */
    private fun showExistingFragment(tag: String) {
        if (isFinishing || isDestroyed) return
        val fragment = supportFragmentManager.J(tag) ?: return
        if (fragment.isVisible) return
        try {
            val transaction = supportFragmentManager.beginTransaction()
            // Every visible fragment is capped at STARTED and the target raised to RESUMED, so
            // only the shown fragment ends up resumed.
            supportFragmentManager.R().forEach {
                if (it.isVisible) {
                    transaction.l(it)
                    transaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
                }
            }
            transaction.q(fragment)
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            transaction.s(false)
        } catch (_: IllegalStateException) {
            // The transaction is dropped when it can't be committed
        }
    }

    /**
     * Existing fragments are capped at STARTED whether visible or not, and the new fragment is the
     * only one allowed to reach RESUMED. The tag doubles as the back stack entry name.
     */
    private fun addFragment(fragment: AbstractFragment, tag: String, addBackStack: Boolean, allowStateLoss: Boolean) {
        if (isFinishing || isDestroyed) return
        try {
            val transaction = supportFragmentManager.beginTransaction()
            supportFragmentManager.R().forEach {
                transaction.l(it)
                transaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
            }
            transaction.setCustomAnimations(
                AnimResources.slide_in,
                AnimResources.slide_out,
                AnimResources.fade_in,
                AnimResources.fade_out
            )
            transaction.k(DaOpsResourceIds.fragment_container_view, fragment, tag, 1)
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            if (addBackStack) transaction.addToBackStack(tag)
            transaction.s(allowStateLoss)
        } catch (_: IllegalStateException) {
            // Retries exactly once with state loss allowed. That second call passes true, so a
            // further failure is swallowed and the recursion cannot go deeper than two attempts.
            if (!allowStateLoss) {
                addFragment(fragment, tag, addBackStack, true)
            }
        }
    }

    private fun emitUiEvent(uiEvent: UiEvent) {
        // Emitting suspends until collectors take the value, so it runs in lifecycleScope to keep
        // callers such as onCreate from blocking.
        lifecycleScope.launch {
            uiEvents.emit(uiEvent)
        }
    }

    private fun parseIntentData(): DeepLinkParams2 {
        // Falls back to the activity's own intent when no new intent has arrived; with no data the
        // result has an empty path and an empty map.
        val intent = latestIntent ?: intent
        val deeplink = intent?.data
        val path = deeplink?.path
        val queryParameters = deeplink?.let { parseQueryParams(it) }
        // Removed from the map so the payload is not passed on as an ordinary query parameter.
        var snackbar = queryParameters?.remove(QUERY_PARAM_SNACKBAR)
        var snackbarResult: LimitsContainerModel.SnackbarResult? = null

        snackbar?.let {
            try {
                // Field names are matched in lower case with underscores, so a field named fooBar
                // reads the JSON key foo_bar. A malformed payload leaves the result null while the
                // path and other parameters are still returned.
                snackbarResult = GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create()
                    .fromJson(
                        it,
                        object : TypeToken<LimitsContainerModel.SnackbarResult>() {}.type
                    )
            } catch (_: JsonSyntaxException) {
                // An invalid snackbar payload is ignored
            }
        }

        return DeepLinkParams2(path ?: EMPTY_STRING, queryParameters ?: emptyMap(), snackbarResult)
    }

    private companion object {
        const val EMPTY_STRING = ""
        /**
         * Saved as true in every instance state, so any restored bundle means the launch link was
         * already handled.
         */
        const val KEY_IS_RECREATED = "isViewRecreated"
        const val QUERY_PARAM_SNACKBAR = "snackbar"
        const val SNACKBAR_NEUTRAL_TYPE_VALUE = "NEUTRAL"
        /**
         * These tags are used both to look up fragments and to name back stack entries.
         */
        const val DASHBOARD_FRAGMENT_TAG = "LimitsDashboardFragment"
        const val SETUP_FRAGMENT_TAG = "LimitsSetupFragment"
    }
}
