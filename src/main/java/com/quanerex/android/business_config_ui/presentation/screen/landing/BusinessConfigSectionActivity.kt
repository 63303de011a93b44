/*
 * Hosts the business configuration section in one of two modes chosen in onCreate from the app's
 * package name. In web view mode it builds a per-site profile URL, wraps it in a walletapp webview
 * deep link and loads it through a WebkitPageFragment. If that fails, it shows an error screen
 * whose retry button reruns the load. In native mode it binds the section, progress, error and
 * refresh views and attaches itself to a presenter kept in presenterHolder. The lateinit onRetry
 * and onClose actions drive reloading on resume and on refresh, and closing on back press, so they
 * must be set before those events.
 */
package com.quanerex.android.business_config_ui.presentation.screen.landing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer.ModalButtonGroupFactory
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.business_config_ui.R
import com.quanerex.android.business_config_ui.model.Row
import com.quanerex.android.business_config_ui.model.SnackBar
import com.quanerex.android.business_config_ui.model.Tooltip
import com.quanerex.android.business_config_ui.presentation.architecture.BaseActivity
import com.quanerex.android.business_config_ui.presentation.architecture.events.cardclick.CardClickEvent
import com.quanerex.android.business_config_ui.presentation.architecture.events.infoclick.InfoClickEvent
import com.quanerex.android.business_config_ui.presentation.architecture.events.messageclick.MessageClickEvent
import com.quanerex.android.business_config_ui.presentation.architecture.events.rowclick.RowClickEvent
import com.quanerex.android.business_config_ui.presentation.components.error.ErrorComponent
import com.quanerex.android.business_config_ui.presentation.components.progress.ProgressComponent
import com.quanerex.android.business_config_ui.presentation.components.section.view.SectionComponentView
import com.quanerex.android.business_config_ui.repository.BusinessConfigRepository
import com.quanerex.android.business_config_ui.tracking.DefaultRowActionTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.tfs_commons.mvp.PresenterHolder
import com.quanerex.android.tfs_commons.tracking.Tracker2
import java.util.concurrent.Executors

class BusinessConfigSectionActivity :
    BaseActivity<LandingView2, LandingPresenter>(),
    LandingView2,
    WebkitPageConfigProvider {

    private var sectionView: SectionComponentView? = null

    /**
     * Reload action that onResume and RefreshListener invoke; reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var onRetry: LandingCloseAction

    /**
     * Invoked on back press before the activity's default back handling runs.
     */
    internal lateinit var onClose: LandingCloseAction

    private var rowClickEvent: RowClickEvent? = null

    private var secondaryRowClickEvent: RowClickEvent? = null

    private var messageClickEvent: MessageClickEvent? = null

    private var cardClickEvent: CardClickEvent? = null

    /**
     * Assigned only in native mode; web view mode uses webViewProgress instead.
     */
    private lateinit var progressComponent: ProgressComponent

    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    private var errorComponent: ErrorComponent? = null

    private var infoClickEvent: InfoClickEvent? = null

    private var primaryInfoClickEvent: InfoClickEvent = InfoClickEvent()

    private var secondaryInfoClickEvent: InfoClickEvent = InfoClickEvent()

    private var snackbar: AndesSnackbar? = null

    /**
     * Starts empty and is what getScreenName returns in native mode.
     */
    private var sectionScreenName: String = ""

    /**
     * While this is non-null, the next onResume triggers onRetry and clears it, and a RESULT_OK
     * activity result shows its snackbar if it has one.
     */
    private var row: Row? = null

    /**
     * Set in onCreate; it decides which layout is inflated and therefore which lateinit views get
     * initialized.
     */
    private var isWebViewMode: Boolean = false

    /**
     * This and the next two views are assigned only in web view mode, so loadProfileWebView and
     * showProfileError need that mode.
     */
    private lateinit var webViewContainer: FrameLayout

    private lateinit var webViewProgress: ProgressComponent

    private lateinit var webViewErrorContainer: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Outside the smartpos app the profile is shown in a web view instead of the native landing
        isWebViewMode = applicationContext.packageName.contains("smartpos").not()

        if (isWebViewMode) {
            setContentView(R.layout.bcui_webview_activity)
            webViewContainer = findViewById(R.id.bcui_webview_container)
            webViewProgress = findViewById(R.id.bcui_webview_progress)
            webViewErrorContainer = findViewById(R.id.bcui_webview_error_container)
            // The opaque spinner stays up until loadProfileWebView either schedules the page or
            // shows the error screen.
            webViewProgress.setTransparent(false)
            webViewProgress.loading.start()
            loadProfileWebView()
            // Returning here skips all native setup, so sectionView, the presenter and the other
            // native views stay unset in web view mode.
            return
        }

        setContentView(R.layout.bcui_landing_activity)

        sectionView = findViewById(R.id.bcui_section_component)
        progressComponent = findViewById(R.id.business_section_progress)
        progressComponent.setTransparent(false)
        errorComponent = findViewById(R.id.business_section_error)
        swipeRefreshLayout = findViewById(R.id.swiperefresh)

        // A presenter is created only when no holder exists yet; it gets a repository, a row
        // action tracker, a single-thread executor and a Handler on the main looper.
        if (presenterHolder == null) {
            presenterHolder = PresenterHolder(
                LandingPresenter(
                    BusinessConfigRepository(),
                    DefaultRowActionTracker(Tracker2()),
                    Executors.newSingleThreadExecutor(),
                    Handler(Looper.getMainLooper())
                )
            )
        }
        // Runs on every create, so the current activity instance is handed to the presenter even
        // when the holder already existed.
        presenterHolder?.presenter?.setView(this)
    }

    override fun onResume() {
        super.onResume()
        // Retries only in native mode and only once per non-null row, because row is cleared right
        // after.
        if (!isWebViewMode && row != null) {
            onRetry.invoke()
            row = null
        }
    }

    override fun onBackPressed() {
        onClose.invoke()
        super.onBackPressed()
    }

    override fun getScreenName(): String? {
        return if (isWebViewMode) null else sectionScreenName
    }

    override fun extendsPageConfig(): WebkitPageConfig {
        return WebkitPageConfig()
    }

    /**
     * Both branches show the same card modal, titled with the tooltip title or a default string; a
     * tooltip with a primaryAction also gets buttons from ModalButtonGroupFactory.
     */
    fun showTooltip(info: Tooltip) {
        if (info.primaryAction == null) {
            AndesModalFactory
                .createCard(
                    AndesModalContent(
                        info.title ?: getString(R.string.bcui_andes_modal_title),
                        info.content,
                        null
                    )
                ).build()
                .show(this)
        } else {
            AndesModalFactory.createCard(
                AndesModalContent(
                    info.title ?: getString(R.string.bcui_andes_modal_title),
                    info.content,
                    null
                )
            ).setButtonGroupCreator(
                ModalButtonGroupFactory(this, info)
            ).build()
                .show(this)
        }
    }

    fun showSnackBar(snackBar: SnackBar) {
        val parentView: ConstraintLayout = findViewById(R.id.bcui_landing_view)
        // A snackbar with an action is LONG and gets a button; one without an action is SHORT and
        // has no button.
        snackbar = if (snackBar.action != null) {
            AndesSnackbar(
                this,
                parentView,
                snackBar.type,
                snackBar.message,
                AndesSnackbarDuration.LONG,
                AndesSnackbarAction(
                    snackBar.action?.text,
                    if (snackBar.action?.link.isNullOrEmpty()) {
                        // A missing or empty link makes the button only dismiss; the lambda reads
                        // the snackbar field, which holds this snackbar by the time the button can
                        // be clicked.
                        View.OnClickListener { snackbar?.dismiss() }
                    } else {
                        View.OnClickListener { openDeepLink(snackBar.action?.link.orEmpty()) }
                    }
                )
            )
        } else {
            AndesSnackbar(
                this,
                parentView,
                snackBar.type,
                snackBar.message,
                AndesSnackbarDuration.SHORT
            )
        }
        snackbar?.show()
    }

    fun openDeepLink(deepLink: String) {
        startActivity(SafeIntent(this, Uri.parse(deepLink)))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A snackbar appears only for RESULT_OK and only when the stored row carries one.
        if (resultCode == Activity.RESULT_OK) {
            row?.snackBar?.let {
                showSnackBar(it)
            }
        }
    }

    fun loadProfileWebView() {
        // Get profile URL for the current site
        val siteId = AuthenticationInstance.siteId ?: "MLA"
        // A null siteId falls back to MLA, but a site id missing from siteProfileUrls shows the
        // error screen and returns before any fragment is created.
        val baseUrl = siteProfileUrls[siteId] ?: run {
            showProfileError(ProfileWebViewException("No URL configured for site: $siteId"))
            return
        }
        // Pass flow=seller as query parameter to the profile URL
        val profileUrl = Uri.parse(baseUrl)
            .buildUpon()
            .appendQueryParameter("flow", "seller")
            .build()
            .toString()
        // Build the target deep link URI
        val isKeepNiteXAndroidOn = FeatureFlagChecker.isFeatureEnabled("bc-restyling-andes-x-android", false)
        // The bar is hidden only when the migration is forced and the flag, which defaults to
        // false, is on.
        val shouldHideBar = MigrationAssistantStateHolder.isForced() && isKeepNiteXAndroidOn
        val targetUri = Uri.parse("walletapp://webview/")
            .buildUpon()
            .appendQueryParameter("webkit-engine", "2")
            .appendQueryParameter("authentication_mode", "required")
            .appendQueryParameter("collaborator_validation_mode", "fend")
            .appendQueryParameter("use_web_title", "true")
            .apply { if (shouldHideBar) appendQueryParameter("bar_visibility", "gone") }
            .appendQueryParameter("url", profileUrl)
            .build()

        // Exceptions from creating the fragment or starting the transaction go to the error
        // screen; commit() only schedules the replacement, so the page loads after this method
        // returns.
        try {
            val fragment = WebkitPageFragment.newInstance(targetUri)
            supportFragmentManager.beginTransaction()
                .replace(webViewContainer.id, fragment)
                .commit()
            // Progress is hidden and the container shown as soon as the replacement is scheduled.
            webViewProgress.visibility = View.GONE
            webViewContainer.visibility = View.VISIBLE
        } catch (e: Exception) {
            showProfileError(ProfileWebViewException("Error loading profile: ${e.message}", e))
        }
    }

    /**
     * Hides the spinner and the page container, shows the error container and lets ErrorHandler
     * render the screen there with a BCUI context whose detail repeats the exception message; the
     * retry action calls loadProfileWebView again.
     */
    fun showProfileError(e: TrackableException) {
        webViewProgress.visibility = View.GONE
        webViewContainer.visibility = View.GONE
        webViewErrorContainer.visibility = View.VISIBLE

        ErrorHandler.showScreenErrorFor(
            webViewErrorContainer,
            e,
            ErrorContextBuilder(
                "BCUI",
                1,
                "BusinessConfigProfileWebView"
            ).setDetail("Error loading profile WebView: ${e.message}").build(),
            ScreenAction(getString(R.string.bcui_retry_button)) { loadProfileWebView() }
        )
    }

    /**
     * The single-argument constructor wraps a fresh Exception with the same message as the cause,
     * so every instance carries a non-null cause.
     */
    class ProfileWebViewException(message: String, cause: Throwable) :
        TrackableException(message, cause) {

        constructor(message: String) : this(message, Exception(message))
    }

    companion object {
        /**
         * Eight site ids, each mapped to its profile base URL for loadProfileWebView.
         */
        private val siteProfileUrls = mapOf(
            "MLA" to "https://ar.wallet.example/pampa/profile",
            "MLB" to "https://br.wallet.example/pampa/profile",
            "MLM" to "https://mx.wallet.example/pampa/profile",
            "MLC" to "https://cl.wallet.example/pampa/profile",
            "MCO" to "https://co.wallet.example/pampa/profile",
            "MLV" to "https://ve.wallet.example/pampa/profile",
            "MLU" to "https://uy.wallet.example/pampa/profile",
            "MPE" to "https://pe.wallet.example/pampa/profile"
        )
    }
}
