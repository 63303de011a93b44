/*
 * Runs a Compose account scanner screen driven by AccountScannerViewModel. The activity collects
 * the view model's status flow to restyle the system bars, follow deeplinks or return a result,
 * and collects its tracks flow to send analytics. Its settings come from a JSON "config" query
 * parameter on the launch intent's data URI. When the caller passes both animation start
 * coordinates, the screen is wrapped in a FrameLayout used as a rounded, clipped shared element;
 * otherwise the Compose content is set directly and the first-time modal or camera permission flow
 * starts at once. Scanning starts only after the camera permission is granted.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.ChangeTransform
import android.transition.TransitionSet
import android.view.View
import android.view.Window
import android.widget.FrameLayout

import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.mercadopago.android.digital_accounts_components.dialog.modal.DaCardModalDialogActivity
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.utils.BasicPermissionRequest
import com.mercadopago.android.moneyout.commons.utils.PermissionResult
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.AccountScannerScreen
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ScannerConfig
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.status.AccountErrorState
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.status.ActionBarState
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.status.NavigationState
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.viewmodel.AccountScannerViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.permissions.presentation.NotPermissionRestylingActivity
import com.quanerex.android.wallet.home.sections.bankingv2.balance.BalanceSwitchRunnable

import java.io.File

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@ExperimentalMaterial3Api
public class AccountScannerComposeActivity : BaseActivity() {
    /**
     * Passed to scannerViewModel.deleteFile in onDestroy; it may still be null at that point.
     */
    var tempFile: File? = null
    val scannerViewModel: AccountScannerViewModel by viewModels()
    /**
     * Created on first read; here it is read only for the FTU_SHOWN flag, with false as the
     * default.
     */
    val sharedPreferences: SharedPreferences by lazy(SharedPreferencesProvider(this))
    /**
     * Filled by initializeAnimation from the intent extras; both stay 0f when the activity is
     * launched without them.
     */
    var animationInitialX: Float = 0f
    var animationInitialY: Float = 0f

    /**
     * Launchers are registered as property initializers because registerForActivityResult has to
     * be called before the activity reaches STARTED.
     */
    val notPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AccountScannerResultCallback(this, 0))
    val modalLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AccountScannerResultCallback(this, 1))

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestFeature has to run before any setContent or setContentView call below, or the
        // window rejects it.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)

        initListener()
        // Both collections run in lifecycleScope and stop when the activity is destroyed. Each
        // status emission runs the three handlers in this order, and either of the last two may
        // finish the activity.
        scannerViewModel.status.onEach {
            handleError(it.actionBarState)
            handleDeeplinks(it.accountErrorState)
            handleNavigation(it.navigationState)
        }.launchIn(lifecycleScope)
        scannerViewModel.tracks.onEach {
            handleAnalytics(it)
        }.launchIn(lifecycleScope)

        // scannerConfig can be null here if the query parameter is missing or its JSON is
        // malformed.
        scannerViewModel.initScanner(scannerConfig)
        // Both extras must be present; a launch with only one of them takes the plain branch.
        if (intent.hasExtra(ANIMATION_INITIAL_POSITION_X) && intent.hasExtra(ANIMATION_INITIAL_POSITION_Y)) {
            initializeAnimation()

            val composeView = createScannerComposeView()
            val frameLayout = createAnimatedLayout(composeView)
            setContentView(frameLayout)

            configureTransitionsAndClipping(frameLayout)

            supportActionBar?.h()

            // This branch does not call showFtuOrRequestPermission itself. It only shows the
            // dimmer while the first-time modal has not been marked as shown.
            if (!sharedPreferences.getBoolean(FTU_SHOWN, false)) {
                scannerViewModel.setDimmerVisibleState()
            }
        } else {
            setContent { ScannerView() }
            showFtuOrRequestPermission()
            supportActionBar?.h()
        }
    }

    @Composable
    private fun ScannerView() {
        // collectAsState makes the screen recompose on every status emission.
        val state by scannerViewModel.status.collectAsState()
        BaseTheme {
            AccountScannerScreen(
                state = state,
                version = scannerConfig?.version ?: 1,
                showStaticImage = scannerConfig?.showStaticImage == true,
                callBack = AccountScannerActionHandler(this, 1),
                onShowSnackbar = AccountScannerActionHandler(this, 2),
                togglePhotoVisibility = AccountScannerActionHandler(this, 3),
                onShowModalFtu = TrackAndOpenAction(this),
                onTakePhoto = AccountScannerActionHandler(this, 4),
                onChooseAnotherOption = TrackAndOpenWithTextAction(this),
            )
        }
    }

    private fun initListener() {
        onBackPressedDispatcher.addCallback(onBackPressed = AccountScannerActionHandler(this, 0))
    }

    /**
     * A non-empty deeplink is opened, and the method returns without setting a result or
     * finishing. Otherwise value, which may be null, is returned under ACCOUNT_SCANNER_RESULT.
     */
    fun finishWithResult(deeplink: String?, value: String?) {
        if (!deeplink.isNullOrEmpty()) {
            val intent = SafeIntent(this, deeplink.toUri())
            startActivity(intent)
            return
        }
        val intent = Intent().putExtra(ACCOUNT_SCANNER_RESULT, value)
        setResult(ACCOUNT_SCANNER_RESULT_OK, intent)
        finish()
    }

    private fun handleDeeplinks(deeplinks: AccountErrorState?) {
        // Only ErrorInfoState with a non-null errorInfo is handled; every other state is ignored.
        val errorDeeplinkState = deeplinks as? AccountErrorState.ErrorInfoState ?: return
        val errorState = errorDeeplinkState.errorInfo ?: return
        // Inside apply, this is the deeplink string, so the activity is named explicitly for the
        // intent. A blank deeplink such as "  " falls through to the result path below.
        errorState.deeplink?.takeIf(String::isNotBlank)?.apply {
            val intent = SafeIntent(this@AccountScannerComposeActivity, this.toUri())
            startActivity(intent)
            finish()
            return
        }
        val intent = Intent().putExtra(ACCOUNT_SCANNER_RESULT, errorState.value)
            .putExtra(ACCOUNT_SCANNER_ERROR_MESSAGE, errorState.message)
            .putExtra(ACCOUNT_SCANNER_STATUS, errorState.status)
        setResult(ACCOUNT_SCANNER_RESULT_OK, intent)
        finish()
    }

    /**
     * This is a no-argument method, not the framework override. It asks for the camera again and
     * finishes on any result other than GRANTED.
     */
    fun onActivityResult() {
        lifecycleScope.launch {
            val permissionRequest = BasicPermissionRequest(this@AccountScannerComposeActivity)
            val granted = permissionRequest.requestPermission(Permission.Camera, Manifest.permission.CAMERA)
            when (granted) {
                PermissionResult.GRANTED -> scannerViewModel.startScanningProcess()
                else -> finish()
            }
        }
    }

    private fun handleNavigation(navigation: NavigationState?) {
        // The result is set before the deeplink starts, so the caller still receives
        // navigation.value once this activity finishes.
        when (navigation) {
            is NavigationState.DeeplinkRedirectState -> {
                val withResultIntent = Intent()
                    .putExtra(ACCOUNT_SCANNER_RESULT, navigation.value)
                setResult(ACCOUNT_SCANNER_RESULT_OK, withResultIntent)
                startActivity(SafeIntent(this, navigation.deeplink.toUri()))
                finish()
            }
            null -> Unit
        }
    }

    /**
     * NormalState gives opaque bars with content laid out inside them. Transparent draws content
     * behind the bars, and setting systemUiVisibility to 0 clears the light-status-bar flag.
     */
    private fun handleError(actionBar: ActionBarState) {
        val win = window
        when (actionBar) {
            ActionBarState.NormalState -> {
                WindowCompat.setDecorFitsSystemWindows(win, true)
                win.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                win.setNavigationBarColor(Color.BLACK)
                win.setStatusBarColor(
                    com.quanerex.android.andesui.utils.d.c(
                        win.context,
                        com.quanerex.android.andesui.b.andesColorFillBrand
                    )
                )
            }
            ActionBarState.Transparent -> {
                win.decorView.systemUiVisibility = 0
                win.setNavigationBarColor(Color.TRANSPARENT)
                win.setStatusBarColor(Color.TRANSPARENT)
                WindowCompat.setDecorFitsSystemWindows(win, false)
            }
        }
    }

    /**
     * Forwards every emitted track to trackEvent unchanged.
     */
    private fun AccountScannerComposeActivity.handleAnalytics(tracks: Track) {
        trackEvent(tracks)
    }

    private fun initializeAnimation() {
        // The 0f defaults are never used from onCreate, which calls this only after checking that
        // both extras exist.
        animationInitialX = intent.getFloatExtra(ANIMATION_INITIAL_POSITION_X, 0f)
        animationInitialY = intent.getFloatExtra(ANIMATION_INITIAL_POSITION_Y, 0f)
    }

    private fun createScannerComposeView(): ComposeView {
        return ComposeView(this).apply {
            setContent {
                ScannerView()
            }
        }
    }

    private fun createAnimatedLayout(composeView: ComposeView): FrameLayout {
        return FrameLayout(this).apply {
            id = View.generateViewId()
            // For the shared-element transition to pair the two views, this name has to match the
            // name the launching activity gives its shared view.
            transitionName = "shared_element"
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            addView(composeView)
        }
    }

    private fun configureTransitionsAndClipping(frameLayout: FrameLayout) {
        val set = TransitionSet().apply {
            setOrdering(TransitionSet.ORDERING_TOGETHER)

            ChangeBounds().apply {
                excludeTarget(frameLayout, true)
                addTransition(ChangeBounds())
                addTransition(ChangeTransform())
            }

            // The same 300 ms set is used for both the enter and the return transition.
            setDuration(300)
        }
        window.sharedElementEnterTransition = set
        window.sharedElementReturnTransition = set

        // Children are clipped to the shape that RoundedOutlineProvider supplies for this layout.
        frameLayout.clipToOutline = true
        val outlineProvider = RoundedOutlineProvider(this, frameLayout)
        frameLayout.outlineProvider = outlineProvider
        // post queues the runnable on the view's message queue, so it runs on a later main-thread
        // pass and not during onCreate.
        frameLayout.post(BalanceSwitchRunnable(4, frameLayout, this, outlineProvider))
    }

    /**
     * orEmpty turns a null modalFtu into "", so the isNullOrEmpty check below is only an emptiness
     * test. For example, a config without modal_ftu goes straight to requestPermission.
     */
    fun showFtuOrRequestPermission() {
        val modalValue = scannerConfig?.modalFtu.orEmpty()
        // The dimmer is hidden before either path, including the case where the modal is about to
        // open.
        scannerViewModel.setDimmerHideState()
        if (sharedPreferences.getBoolean(FTU_SHOWN, false) || modalValue.isNullOrEmpty()) {
            requestPermission()
        } else {
            val intent = Intent(this, DaCardModalDialogActivity::class.java)
            intent.data = modalValue.toUri()
            // NO_ANIMATION suppresses the window animation when the modal activity opens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            modalLauncher.launch(intent)
        }
    }

    fun requestPermission() {
        // If the camera is already granted, scanning starts without a permission prompt.
        if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(baseContext, Manifest.permission.CAMERA)) {
            scannerViewModel.startScanningProcess()
        } else {
            lifecycleScope.launch {
                val permissionRequest = BasicPermissionRequest(this@AccountScannerComposeActivity)
                val result = permissionRequest.requestPermission(Permission.Camera, Manifest.permission.CAMERA)
                when (result) {
                    PermissionResult.GRANTED -> scannerViewModel.startScanningProcess()
                    // Both denial kinds open NotPermissionRestylingActivity. When the config has
                    // no permissionDeeplink, its intent data is left null.
                    PermissionResult.DENIED,
                    PermissionResult.DENIED_FOREVER -> {
                        val permissionDeeplink = scannerConfig?.permissionDeeplink?.toUri()
                        val intent = Intent(this@AccountScannerComposeActivity, NotPermissionRestylingActivity::class.java)
                        intent.data = permissionDeeplink
                        notPermissionLauncher.launch(intent)
                    }
                }
            }
        }
    }

    protected override fun onDestroy() {
        // Runs before super.onDestroy, while the view model is still reachable through the
        // activity.
        scannerViewModel.deleteFile(tempFile)
        super.onDestroy()
    }

    /**
     * Parsed again on every access and never cached. LOWER_CASE_WITH_UNDERSCORES maps snake_case
     * JSON keys to camelCase fields, for example show_static_image to showStaticImage. It returns
     * null when there is no data URI, no config parameter, or JSON that Gson rejects with
     * JsonSyntaxException.
     */
    internal val scannerConfig: ScannerConfig?
        get() = intent.data?.getQueryParameter(CONFIG_QUERY_PARAM)?.let {
            try {
                GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create().fromJson<ScannerConfig>(it, object : TypeToken<ScannerConfig>() {
                }.type)
            } catch (e: JsonSyntaxException) {
                null
            }
        }

    companion object {
        private const val ACCOUNT_SCANNER_RESULT = "account_scanner_result"
        private const val ACCOUNT_SCANNER_ERROR_MESSAGE = "account_scanner_error_message"
        private const val ACCOUNT_SCANNER_STATUS = "account_scanner_status"
        /**
         * Every setResult call in this activity uses this result code.
         */
        private const val ACCOUNT_SCANNER_RESULT_OK = 252
        /**
         * Stored as a boolean that defaults to false when it is absent.
         */
        private const val FTU_SHOWN = "ftu_scanner_modal_shown"
        private const val CONFIG_QUERY_PARAM = "config"
        private const val ANIMATION_INITIAL_POSITION_X = "EXTRA_ANIMATION_INITIAL_POSITION_X"
        private const val ANIMATION_INITIAL_POSITION_Y = "EXTRA_ANIMATION_INITIAL_POSITION_Y"
    }
}
