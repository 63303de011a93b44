/*
 * Shows a document or image fetched through a deep link, either inside a WebView-based viewer or
 * by handing it to another app, with share and save-to-storage actions. onCreate parses the link's
 * query parameters into the presenter, restores any saved document state, sets up the WebView and
 * its asset loader, registers receivers and, when the flag is on, lays out edge-to-edge bar
 * fillers. The file then moves from openDownloadedFile through loadFileWithImage and
 * checkSpaceAndLoad into loadViewer, or to openWithChooser for external apps, and any failure ends
 * in showError. Two UI modes are chosen once per instance by isNewUiEnabled: a Compose header and
 * screen driven by PdfViewModel.viewState, or classic views toggled by visibility. onDestroy
 * releases the subscriptions, receivers and WebView that onCreate sets up.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.view

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.webkit.WebViewAssetLoader
import com.quanerex.android.action.bar.ActionBarComponent.Action
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.file.FileDeletionService
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.errorhandler.v2.core.ErrorHandler2
import com.quanerex.android.errorhandler.v2.core.model.ErrorModelBuilder
import com.quanerex.android.errorhandler.v2.core.model.ErrorModelBuilder2
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfig
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pdf_viewer.pdfviewer.LoginFinishListener
import com.quanerex.android.pdf_viewer.pdfviewer.PdfViewerListener
import com.quanerex.android.pdf_viewer.pdfviewer.R
import com.quanerex.android.pdf_viewer.pdfviewer.dispatchers.subscribers.PermissionsResultSubscriber
import com.quanerex.android.pdf_viewer.pdfviewer.metrics.PdfMetrics
import com.quanerex.android.pdf_viewer.pdfviewer.model.PdfDocument
import com.quanerex.android.pdf_viewer.pdfviewer.model.ViewState
import com.quanerex.android.pdf_viewer.pdfviewer.mvp.MvpAbstractActivity
import com.quanerex.android.pdf_viewer.pdfviewer.presenter.PdfViewerPresenter
import com.quanerex.android.pdf_viewer.pdfviewer.tracking.PdfTracker
import com.quanerex.android.pdf_viewer.pdfviewer.tracking.PdfTrackerImpl
import com.quanerex.android.pdf_viewer.pdfviewer.tracking.TrackerApp
import com.quanerex.android.pdf_viewer.pdfviewer.tracking.TrackerEvent
import com.quanerex.android.pdf_viewer.pdfviewer.tracking.TrackerView
import com.quanerex.android.pdf_viewer.pdfviewer.utils.BitmapLoader
import com.quanerex.android.pdf_viewer.pdfviewer.utils.ErrorContext
import com.quanerex.android.pdf_viewer.pdfviewer.utils.FileCopier
import com.quanerex.android.pdf_viewer.pdfviewer.utils.PDFErrors
import com.quanerex.android.pdf_viewer.pdfviewer.utils.PdfErrorWebChromeClient
import com.quanerex.android.pdf_viewer.pdfviewer.utils.WebViewPdfErrorUtils
import com.quanerex.android.pdf_viewer.pdfviewer.viewmodel.PdfViewModel
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.utils.ErrorUtils.ErrorType
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.URLDecoder
import java.util.Locale
import java.util.regex.Pattern

@SuppressLint("SetJavaScriptEnabled")
class PdfViewerActivity : MvpAbstractActivity<MvpView, PdfViewerPresenter>(), MvpView, PdfViewerListener {

    private lateinit var errorsContainer: ViewGroup
    private lateinit var loadingContainer: ViewGroup
    private lateinit var loadingView: View
    private lateinit var precheckSpinner: AndesProgressIndicatorIndeterminate
    private lateinit var internalViewerContainer: View
    /**
     * Nullable because onDestroy destroys the WebView and clears this field; every use goes
     * through a safe call.
     */
    private var webView: WebView? = null
    private lateinit var contentIcon: ImageView
    private lateinit var playStoreRedirectionDialog: PlayStoreRedirectionDialog
    /**
     * Both receivers are registered in onCreate and unregistered in onDestroy only when non-null.
     */
    private var downloadCompleteReceiver: DownloadCompleteReceiver? = null
    private var connectivityReceiver: ConnectivityReceiver? = null
    private var loginFinishListener: LoginFinishListener? = null
    /**
     * Cached feature-flag result; null means not yet read, and isEdgeToEdgeEnabled fills it on
     * first use so later calls within this instance see the same answer.
     */
    private var edgeToEdgeEnabled: Boolean? = null
    /**
     * Cached the same way as edgeToEdgeEnabled, for the navigation bar filler flag read in
     * onCreate.
     */
    private var navBarFillerEnabled: Boolean? = null
    /**
     * Navigation bar colour resolved from the theme once and reused when onCreate runs again on
     * this instance.
     */
    private var navigationBarColor: Int? = null
    private var statusBarFiller: View? = null
    private var navBarFiller: View? = null
    private var windowInsetsController: WindowInsetsControllerCompat? = null

    override fun shouldRetainInstance() = true

    /**
     * Lazily reads the new-UI flag on first access, so the mode stays fixed for the life of this
     * activity instance.
     */
    private val composeUiLazy = lazy { NewUiFeatureFlag.get() }

    private val viewModel: PdfViewModel by viewModels()

    /**
     * Subscribed between onStart and onStop; a denied permission result closes the viewer.
     */
    private val permissionsResultSubscriber: PermissionsResultSubscriber =
        PermissionsResultSubscriber { granted ->
            if (!granted) finish()
        }

    /**
     * Built in onCreate from the presenter's flow name and error URL, then passed to the error
     * chrome client.
     */
    private lateinit var webViewPDFErrorUtils: WebViewPdfErrorUtils

    /**
     * The classic UI gets an action bar with a back action; the new UI skips it and draws its own
     * Compose header instead.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        if (!isNewUiEnabled) {
            behaviourCollection.add(
                ActionBarBehaviour.Builder()
                    .withAction(Action.BACK)
                    .build(),
            )
        }
        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Assumes the presenter already holds a document by the time state is saved; a null
        // document throws here.
        presenter.document!!.saveState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and setContentView so inflated views pick
        // it up; this first call runs before the layout exists, which is why applyThemeBackground
        // looks up the root view with a safe call.
        if (isNewUiEnabled) {
            setTheme(R.style.pdf_viewer_pdfviewer_DayNightTheme)
            applyThemeBackground()
        }
        theme.applyStyle(com.quanerex.android.andesui.R.style.AndesTheme, false)

        // Read once here, and read again further down through the cached value, so both steps
        // agree.
        val edgeToEdge = isEdgeToEdgeEnabled()
        if (edgeToEdge) {
            enableEdgeToEdge(
                statusBarStyle =
                SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
                navigationBarStyle =
                SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            )
        }
        // With edge-to-edge on, content draws behind the system bars and the insets listener below
        // pads for them; otherwise the window keeps fitting inside the bars.
        WindowCompat.setDecorFitsSystemWindows(window, !edgeToEdge)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.pdf_viewer_pdfviewer_activity_pdf_viewer)

        // Applied again now that the layout is inflated, so the root view also gets the theme
        // background.
        if (isNewUiEnabled) {
            applyThemeBackground()
        }

        // The login listener is subscribed here and unsubscribed in onDestroy.
        loginFinishListener = LoginFinishListener(this)
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
        DataDispatcher.subscribe("login_finish", loginFinishListener!!)

        intent.data?.let { uri ->
            presenter.apply {
                // The deep link carries the document URL in its url parameter; it may be null, in
                // which case it is stored as null.
                var rawUrl = uri.getQueryParameter("url")
                if (rawUrl != null) {
                    // Repair a query string after ".pdf" that arrived double-encoded
                    var endIndex = rawUrl.lowercase(Locale.ROOT).indexOf(".pdf")
                    if (endIndex != -1) {
                        // Moves past the four characters of ".pdf" so the tail is everything after
                        // the extension.
                        endIndex += 4
                        val tailAfterPdf = rawUrl.substring(endIndex)
                        // An encoded & or = in the tail is taken as the sign of an encoded query
                        // string.
                        if (tailAfterPdf.contains("%26") || tailAfterPdf.contains("%3D")) {
                            val basePart = rawUrl.substring(0, endIndex)
                            // For example a tail of "%26a%3D1%26b%3D2" decodes to "&a=1&b=2",
                            // which the next branch turns into "?a=1&b=2".
                            var queryPart = URLDecoder.decode(tailAfterPdf, "UTF-8")
                            if (queryPart.startsWith("&")) {
                                queryPart = "?" + queryPart.substring(1)
                            } else if (!queryPart.startsWith("?") && queryPart.isNotEmpty()) {
                                queryPart = "?$queryPart"
                            }
                            val newUrl = basePart + queryPart
                            // The repair is logged as a warning with both URLs so it can be traced
                            // later.
                            AppMonitoring.logs.log(
                                LogEntry(
                                    LogSeverityLevel.WARN,
                                    "pdf_viewer_double_encoding_detected",
                                    mapOf(
                                        "original_url" to rawUrl,
                                        "sanitized_url" to newUrl,
                                    ),
                                ),
                            )
                            rawUrl = newUrl
                        }
                    }
                }
                this.url = rawUrl
                // Case-insensitive match; a missing viewer_type gives false, so the external-app
                // path is taken.
                this.isInternalViewer = "internal".equals(uri.getQueryParameter("viewer_type"), ignoreCase = true)
                this.title = uri.getQueryParameter("title")
                // Kotlin's nullable toBoolean returns true only for "true" in any case, so a
                // missing parameter leaves each of these flags false.
                this.shouldShare = uri.getQueryParameter("share").toBoolean()
                this.isAutomaticShare = uri.getQueryParameter("automatic_share").toBoolean()
                this.canDownload = uri.getQueryParameter("download").toBoolean()
                this.isShareMessage = uri.getQueryParameter("is_share_message").toBoolean()
                this.fileName = uri.getQueryParameter("filename")
                this.flow = uri.getQueryParameter("flow")
                // Only a mime_type of "image" (any case) switches the flow to image conversion,
                // sharing and saving.
                this.isImage = "image".equals(uri.getQueryParameter("mime_type"), ignoreCase = true)
            }
        }

        presenter.appContext = applicationContext

        // The new UI hides the platform action bar because the Compose header replaces it.
        if (isNewUiEnabled) {
            supportActionBar?.hide()
        } else {
            supportActionBar?.setTitle(presenter.title)
        }

        // Initialize WebViewPdfErrorUtils with flow and url
        webViewPDFErrorUtils = WebViewPdfErrorUtils(
            presenter.getFlowName().ifEmpty { "empty_flow" },
            presenter.getErrorUrl().ifEmpty { "empty_url" },
        )

        // Every content container starts hidden; showLoading, loadViewer and showError make the
        // right one visible later.
        errorsContainer = findViewById(R.id.pdf_viewer_pdfviewer__pdf_error_view_container)
        errorsContainer.visibility = View.GONE

        loadingContainer = findViewById(R.id.pdf_viewer_pdfviewer__pdf_loading_view)
        loadingContainer.visibility = View.GONE

        loadingView = findViewById(R.id.pdf_viewer_pdfviewer__progressbar)
        loadingView.visibility = View.GONE

        precheckSpinner = findViewById(R.id.pdf_viewer_pdfviewer_precheck_spinner)
        precheckSpinner.visibility = View.GONE

        internalViewerContainer =
            findViewById(R.id.pdf_viewer_pdfviewer__pdf_internal_viewer_view_container)
        internalViewerContainer.visibility = View.GONE

        webView = findViewById(R.id.pdf_viewer_pdfviewer__webview)
        webView?.visibility = View.GONE
        if (isNewUiEnabled) {
            applyWebViewBackground(webView)
        }

        // Serves app assets under /assets/ and files from filesDir under /files/ on the loader's
        // https domain, which is how the viewer page and the copied document reach the WebView.
        val pathHandler = WebViewAssetLoader.Builder()
            .addPathHandler(
                java.lang.String.format("/%s/", "assets"),
                WebViewAssetLoader.AssetsPathHandler(this),
            )
            .addPathHandler(
                java.lang.String.format("/%s/", "files"),
                WebViewAssetLoader.InternalStoragePathHandler(this, this.filesDir),
            )
            .build()
        webView?.webViewClient = AssetWebViewClient(this, pathHandler)

        // JavaScript is needed by the bundled viewer page; file-URL access is turned off and
        // network loads are blocked, so content has to come through the asset loader paths above.
        webView?.settings?.apply {
            javaScriptEnabled = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            blockNetworkLoads = true
            builtInZoomControls = true
            setSupportZoom(true)
            displayZoomControls = false
        }

        // Set up the WebChromeClient
        if (FeatureFlagChecker.isFeatureEnabled("webview_pdf_error", false)) {
            // The chrome client gets the document's asset URI up front so it can attach it to
            // viewer errors.
            val pdfUrl = toAssetUri(presenter.getFile())
            webView?.webChromeClient =
                PdfErrorWebChromeClient(
                    webViewPDFErrorUtils,
                    pdfUrl,
                )
        } else {
            webView?.webChromeClient = WebChromeClient()
        }

        contentIcon = findViewById(R.id.pdf_viewer_pdfviewer__content_icon)
        contentIcon.visibility = View.GONE

        // Rebuilds the presenter's document from the bundle keys that PdfDocument.saveState
        // writes, with defaults for any missing key.
        if (null != savedInstanceState) {
            val document = PdfDocument()
            document.state =
                savedInstanceState.getInt(
                    PdfDocument.KEY_CURRENT_STATE,
                    PdfDocument.STATE_PERMISSIONS_REQUEST,
                )
            document.isShowRetry = savedInstanceState.getBoolean(PdfDocument.KEY_SHOW_RETRY, false)
            // The error is stored as an ErrorType ordinal; -1 means no error was saved.
            val typedError = savedInstanceState.getInt(PdfDocument.KEY_ERROR, -1)
            document.error = if (typedError > -1) ErrorType.values()[typedError] else null
            document.pendingDownloadId =
                savedInstanceState.getLong(
                    PdfDocument.KEY_PENDING_DOWNLOAD_ID,
                    PdfDocument.NO_PENDING_DOWNLOAD,
                )
            document.fileName = savedInstanceState.getString(PdfDocument.KEY_FILE_NAME, null)
            // The error code is stored by enum name; an unknown or missing name leaves it null.
            val errorCode = savedInstanceState.getString(PdfDocument.KEY_ERROR_CODE, null)
            document.errorCode =
                PDFErrors.values().firstOrNull { error -> error.name == errorCode }
            presenter.document = document
        }

        downloadCompleteReceiver = DownloadCompleteReceiver()
        connectivityReceiver = ConnectivityReceiver(
            this,
        )
        val apiVer: Int = Build.VERSION.SDK_INT
        // From API 33 a dynamically registered receiver must state whether other apps may send to
        // it; the download-complete broadcast comes from the system download service, so that
        // receiver is exported, while the connectivity one is not.
        if (apiVer >= 33) {
            registerReceiver(
                downloadCompleteReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                Context.RECEIVER_EXPORTED,
            )
            registerReceiver(
                connectivityReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                Context.RECEIVER_NOT_EXPORTED,
            )
        } else {
            registerReceiver(
                downloadCompleteReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            )
            registerReceiver(
                connectivityReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
            )
        }

        playStoreRedirectionDialog = PlayStoreRedirectionDialog()
        // The dialog keeps a reference back to this activity.
        playStoreRedirectionDialog.pdfViewerActivity = this

        // Edge-to-edge setup: a status bar filler sits behind the status bar and a navigation bar
        // filler colours the area behind the navigation bar.
        if (isEdgeToEdgeEnabled()) {
            // A filler declared in the layout is detached from its parent so it can be re-added to
            // the decor view; without one a plain View is created.
            val existingFiller = findViewById<View>(R.id.status_bar_filler)
            statusBarFiller = existingFiller
            if (existingFiller != null) {
                (existingFiller.parent as? ViewGroup)?.removeView(statusBarFiller)
            } else {
                statusBarFiller = View(this)
            }
            // Height starts at zero and the insets listener below sets it to the real status bar
            // height.
            val statusBarHeight = 0
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                statusBarHeight,
                Gravity.TOP,
            )
            (window.decorView as ViewGroup).addView(statusBarFiller, params)

            if (isNewUiEnabled) {
                statusBarFiller?.visibility = View.GONE
                // Dark status bar icons unless the theme is dark; an unknown (null) theme result
                // counts as not dark.
                getWindowInsetsCompat().isAppearanceLightStatusBars = ThemeUtils.isDarkTheme() != true
            } else {
                // The classic UI paints the filler with the brand colour and picks icon contrast
                // from it.
                val filler = statusBarFiller!!
                val wic: WindowInsetsControllerCompat = getWindowInsetsCompat()
                val brandColor = ContextCompat.getColor(
                    this,
                    com.quanerex.android.andesui.R.color.andes_brand_color,
                )
                filler.setBackgroundColor(brandColor)
                // A luminance above 0.5 means a light background, so dark status bar icons are
                // requested.
                wic.isAppearanceLightStatusBars = ColorUtils.calculateLuminance(brandColor) > 0.5
            }

            if (navBarFiller == null) {
                navBarFiller =
                    findViewById(R.id.nav_bar_filler)
            }
            // Assumes the layout declares nav_bar_filler; the lookup result is force-unwrapped.
            val navBarFillerView = navBarFiller!!
            val wic: WindowInsetsControllerCompat = getWindowInsetsCompat()
            if (navBarFillerEnabled == null) {
                navBarFillerEnabled =
                    FeatureFlagChecker.isFeatureEnabled(
                        "nav_bar_filler_enabled",
                        false,
                    )
            }
            val isUserEnabledBackground = navBarFillerEnabled!!

            if (navigationBarColor == null) {
                val typedValue = TypedValue()
                // A theme attribute may point to a colour resource or hold the colour inline; both
                // forms are handled, and an unresolved attribute gives transparent.
                navigationBarColor =
                    if (theme.resolveAttribute(android.R.attr.navigationBarColor, typedValue, true)) {
                        if (typedValue.resourceId != 0) {
                            ContextCompat.getColor(this@PdfViewerActivity, typedValue.resourceId)
                        } else {
                            typedValue.data
                        }
                    } else {
                        Color.TRANSPARENT
                    }
            }
            val initialThemeNavBarColor = navigationBarColor!!

            // A transparent theme color falls back to a system or theme background
            val fillColor: Int = when {
                // With the flag on the filler is always white; otherwise a transparent theme
                // colour (alpha 0) is replaced, on API 31 and later by a system neutral colour,
                // below that by the theme's colorBackground or black.
                isUserEnabledBackground -> Color.WHITE
                Color.alpha(initialThemeNavBarColor) <= 0 -> {
                    if (apiVer >= Build.VERSION_CODES.S) {
                        ContextCompat.getColor(this@PdfViewerActivity, android.R.color.system_neutral1_900)
                    } else {
                        val systemBg = TypedValue()
                        if (theme.resolveAttribute(android.R.attr.colorBackground, systemBg, true)) {
                            systemBg.data
                        } else {
                            Color.BLACK
                        }
                    }
                }
                else -> initialThemeNavBarColor
            }

            navBarFillerView.setBackgroundColor(fillColor)

            // From Android Q the window bar is left transparent and the filler provides the
            // colour; older versions get the fill colour on the window itself.
            val windowNavBarColor = if (apiVer >= Build.VERSION_CODES.Q) {
                Color.TRANSPARENT
            } else {
                fillColor
            }
            window.navigationBarColor = windowNavBarColor

            // For example a white fill has luminance 1.0, so dark navigation bar icons are
            // requested.
            wic.isAppearanceLightNavigationBars = ColorUtils.calculateLuminance(fillColor) > 0.5

            // Looked up once so the insets listener can reset its horizontal padding on each pass.
            val appBarView: View? = window.decorView.findViewById(androidx.appcompat.R.id.action_bar_root)

            ViewCompat.setOnApplyWindowInsetsListener(
                findViewById<View>(R.id.activity_pdf_viewer),
            ) { view: View, insets: WindowInsetsCompat ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                val statusBarFillerParams =
                    statusBarFiller!!.layoutParams as FrameLayout.LayoutParams
                // The filler grows to the current top system bar inset, covering the area behind
                // the status bar.
                statusBarFillerParams.height = systemBars.top

                // Bottom padding keeps content above the navigation bar; it is only updated when
                // the value changes, which avoids a layout pass for identical insets.
                if (view.paddingBottom != systemBars.bottom) {
                    view.updatePadding(bottom = systemBars.bottom)
                }

                appBarView?.updatePadding(left = 0, right = 0)

                // Insets are returned unconsumed so child views still receive them.
                insets
            }
        }

        // The new UI shows two Compose views, a header and the screen body, both driven by this
        // activity.
        if (isNewUiEnabled) {
            val header = findViewById<ComposeView>(R.id.pdf_viewer_pdfviewer_andes_header)
            header.visibility = View.VISIBLE
            header.setContent {
                ComposeHeaderContent(activity = this)
            }

            val screenContent = findViewById<ComposeView>(R.id.pdf_viewer_pdfviewer_compose_screen)
            screenContent.visibility = View.VISIBLE
            screenContent.setContent {
                ComposeScreenContent(activity = this)
            }
        }
    }

    /**
     * Created on first use and reused so every caller changes bar appearance through the same
     * controller.
     */
    fun getWindowInsetsCompat(): WindowInsetsControllerCompat {
        if (windowInsetsController == null) {
            @Suppress("DEPRECATION")
            windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        }
        return windowInsetsController!!
    }

    /**
     * Deletes a file only when its canonical path starts with the canonical expected directory;
     * the deletion itself runs in FileDeletionService, which receives the path in the FILE_PATH
     * extra.
     */
    fun deleteFileIfInside(filePath: String, expectedDir: String) {
        // A path containing ".." is refused before any canonical resolution.
        val malformed = Pattern.compile("\\.\\.|\\|/").matcher(filePath).find()
        val isInside = !malformed && run {
            try {
                // Canonical paths resolve symlinks and relative parts; if resolution fails the
                // file is treated as outside and left alone.
                val canonicalPath = File(filePath).canonicalPath
                val canonicalBase = File(expectedDir).canonicalPath
                canonicalPath.startsWith(canonicalBase)
            } catch (_: IOException) {
                false
            }
        }
        if (isInside) {
            val intent = Intent(this, FileDeletionService::class.java)
            intent.putExtra("FILE_PATH", filePath)
            startService(intent)
        }
    }

    fun getDocumentsPath(): String {
        return getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath +
            "/pdf/" + presenter.getDocumentName()
    }

    /**
     * The presenter tracks through a PdfTracker that wraps PdfTrackerImpl; trackFrictionError
     * relies on that inner type.
     */
    override fun createPresenter() = PdfViewerPresenter(
        PdfTracker(
            PdfTrackerImpl(applicationContext),
        ),
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any cancelled result, including the app chooser started by openWithChooser, closes the
        // viewer.
        if (resultCode == RESULT_CANCELED) {
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // In the new UI no menu is inflated here.
        if (isNewUiEnabled) return super.onCreateOptionsMenu(menu)
        // The menu is inflated only when sharing or downloading is allowed, and each allowed icon
        // is tinted with the brand text colour; the icons must exist in the menu resource because
        // they are force-unwrapped.
        if (presenter.shouldShare || presenter.canDownload) {
            menuInflater.inflate(R.menu.pdf_viewer_pdfviewer_menu, menu)

            if (presenter.shouldShare) {
                menu.findItem(R.id.pdf_viewer_pdfviewer_action_receipt_share).icon!!.setTint(
                    AndesColorUtils.getColorFromAttribute(
                        this,
                        com.quanerex.android.andesui.R.attr.andesColorTextBrand,
                    ),
                )
            }

            if (presenter.canDownload) {
                menu.findItem(
                    R.id.pdf_viewer_pdfviewer_action_receipt_download,
                ).icon!!.setTint(
                    AndesColorUtils.getColorFromAttribute(
                        this,
                        com.quanerex.android.andesui.R.attr.andesColorTextBrand,
                    ),
                )
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The new UI re-applies window and WebView backgrounds on every start, so they follow the
     * current theme.
     */
    override fun onStart() {
        super.onStart()
        if (isNewUiEnabled) {
            applyThemeBackground()
            applyWebViewBackground(webView)
        }
        DataDispatcher.subscribe("permissions_behaviour_event_topic", permissionsResultSubscriber)
    }

    override fun onStop() {
        // Paired with the subscription in onStart.
        DataDispatcher.unsubscribe("permissions_behaviour_event_topic", permissionsResultSubscriber)
        super.onStop()
    }

    override fun onDestroy() {
        // Releases everything onCreate subscribed or registered; the permission subscriber is also
        // removed here in case onStop did not run.
        if (loginFinishListener != null) {
            DataDispatcher.unsubscribe(
                "login_finish",
                loginFinishListener!!,
            )
        }
        loginFinishListener = null
        if (downloadCompleteReceiver != null) {
            unregisterReceiver(downloadCompleteReceiver)
        }
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver)
        }
        DataDispatcher.unsubscribe(
            "permissions_behaviour_event_topic",
            permissionsResultSubscriber,
        )
        // The WebView is emptied in this order: loading stops, the custom clients are replaced so
        // they stop receiving callbacks, cache and history are cleared, child views are removed,
        // then it is destroyed and the field is cleared.
        webView?.apply {
            stopLoading()
            webViewClient = WebViewClient()
            webChromeClient = null
            clearCache(true)
            clearHistory()
            removeAllViews()
            destroy()
        }
        webView = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.pdf_viewer_pdfviewer_action_receipt_share -> {
                this.shareFile("user")
                true
            }
            R.id.pdf_viewer_pdfviewer_action_receipt_download -> {
                this.downloadFile()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Share and download stay hidden until the document reaches STATE_SHOW_DISPLAING; callers run
     * invalidateOptionsMenu after state changes to refresh this.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val shareItem = menu.findItem(R.id.pdf_viewer_pdfviewer_action_receipt_share)
        val downloadItem = menu.findItem(R.id.pdf_viewer_pdfviewer_action_receipt_download)
        // A null item (menu not inflated) or a disabled action leaves the item untouched.
        if (shareItem != null && presenter.shouldShare) {
            shareItem.isVisible =
                presenter.document?.state == PdfDocument.STATE_SHOW_DISPLAING
        }
        if (downloadItem != null && presenter.canDownload) {
            downloadItem.isVisible =
                presenter.document?.state == PdfDocument.STATE_SHOW_DISPLAING
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Shares the converted PNG for image flows or the downloaded PDF otherwise, through a
     * FileProvider URI; typeShare ("user" or "automatic") is sent with the SHARE event.
     */
    fun shareFile(typeShare: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            if (presenter.isImage) {
                putExtra(Intent.EXTRA_STREAM, getFileUri(getImageFile()))
                type = "image/png"
            } else {
                putExtra(Intent.EXTRA_STREAM, getFileUri(File(getDocumentsPath())))
                type = "application/pdf"
            }

            // A share message adds a fixed text resource next to the attachment.
            if (presenter.isShareMessage) {
                putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.pdf_viewer_pdfviewer_share_message),
                )
            }
        }
        val shareIntent =
            Intent.createChooser(sendIntent, getString(R.string.pdf_viewer_pdfviewer_share))
        startActivity(shareIntent)

        val eventData = HashMap<String, String>().apply { put("share_type", typeShare) }
        presenter.trackEvent(TrackerEvent.SHARE, eventData)
    }

    /**
     * Saves the current file to public storage and reports the outcome through tracking, metrics
     * and a snackbar; a missing result file and a thrown exception take the same error path.
     */
    fun downloadFile() {
        try {
            presenter.trackEvent(TrackerEvent.DOWNLOAD, null)

            // saveFileToStorage does the copy; for a PDF on Android Q and later it returns the
            // app-private source file, so this check then looks at that file.
            if (saveFileToStorage().exists()) {
                trackDownloadStatus("success")
                val flow = presenter.getFlowName()
                // The success metric is only recorded when PdfMetrics is enabled.
                if (PdfMetrics.isEnabled()) {
                    val properties = buildMap {
                        put("flow", flow ?: "unknown")
                        put("success", "true")
                    }
                    AppMonitoring.metrics.recordCount(
                        "pdf_viewer_save_to_storage",
                        1L,
                        properties,
                    )
                }
                AndesSnackbar(
                    this,
                    findViewById(android.R.id.content),
                    AndesSnackbarType.SUCCESS,
                    getString(R.string.pdf_viewer_pdfviewer_download_success),
                    AndesSnackbarDuration.NORMAL,
                ).show()
            } else {
                trackFrictionError(
                    message = "Error downloading file",
                    description = "File is not exits",
                )
                trackDownloadStatus("error")
                PdfMetrics.trackDownloadFailed(presenter.getFlowName())
                showDownloadErrorSnackbar()
            }
        } catch (downloadManagerException: Exception) {
            trackFrictionError(
                message = "Error downloading file",
                description = downloadManagerException.message,
            )
            trackDownloadStatus("error")
            PdfMetrics.trackDownloadFailed(presenter.getFlowName())
            showDownloadErrorSnackbar()
        }
    }

    fun getDownloadManager(): DownloadManager {
        return this.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    /**
     * The retry action runs downloadFile again, so each retry shows a new success or error
     * snackbar.
     */
    fun showDownloadErrorSnackbar() {
        val view: View = findViewById(android.R.id.content)
        val message: String = getString(R.string.pdf_viewer_pdfviewer_download_error)
        val retryActionText: String = getString(R.string.pdf_viewer_pdfviewer_retry)
        val clickListener = View.OnClickListener { downloadFile() }
        val actions = AndesSnackbarAction(retryActionText, clickListener)
        AndesSnackbar(
            this,
            view,
            AndesSnackbarType.ERROR,
            message,
            AndesSnackbarDuration.LONG,
            actions,
        ).show()
    }

    /**
     * In the new UI the view model's state drives the loading screen; the classic UI raises the
     * loading container and starts the spinner above other views.
     */
    fun showLoading() {
        if (isNewUiEnabled) {
            setViewState(ViewState.Loading)
            return
        }
        loadingContainer.bringToFront()
        loadingContainer.visibility = View.VISIBLE
        loadingContainer.requestLayout()
        loadingContainer.invalidate()

        precheckSpinner.bringToFront()
        precheckSpinner.visibility = View.VISIBLE
        precheckSpinner.start()

        loadingView.visibility = View.GONE
    }

    /**
     * Hides loading views without stopping the spinner animation; hideLoadingViews also stops it.
     */
    fun hideLoading() {
        if (isNewUiEnabled) {
            setViewState(ViewState.Idle)
            return
        }
        loadingContainer.visibility = View.GONE
        loadingView.visibility = View.GONE
        precheckSpinner.visibility = View.GONE
    }

    /**
     * Stops the spinner as well as hiding it, so it does not keep animating while invisible.
     */
    fun hideLoadingViews() {
        if (isNewUiEnabled) {
            setViewState(ViewState.Idle)
            return
        }
        precheckSpinner.visibility = View.GONE
        precheckSpinner.stop()
        loadingContainer.visibility = View.GONE
    }

    /**
     * Image flows first convert the file through BitmapLoader; on success the same input file goes
     * on to the space check and copy, on failure a DEFAULT error is shown.
     */
    fun loadFileWithImage(file: File) {
        if (presenter.isImage) {
            BitmapLoader.convertToImage(
                file,
                presenter.getFileNameFor("image"),
                presenter.getDocumentName(),
                {
                    loadingView.visibility = View.GONE
                    checkSpaceAndLoad(file)
                },
                {
                    loadingView.visibility = View.GONE
                    showError(ErrorContext.Generic(PDFErrors.DEFAULT, presenter.getErrorUrl()))
                },
            )
        } else {
            loadingView.visibility = View.GONE
            checkSpaceAndLoad(file)
        }
    }

    /**
     * Loads the bundled viewer page from the asset loader domain with the document's asset URI as
     * its pdf parameter.
     */
    fun loadViewer() {
        if (internalViewerContainer == null || webView == null) return

        val viewerUri = toAssetUri(presenter.getFile())
        // The new UI switches the view model to Content instead of toggling container visibility.
        if (isNewUiEnabled) {
            webView?.loadUrl(
                "https://appassets.androidplatform.net/assets/pdf/index.html?pdf=$viewerUri",
            )
            setViewState(ViewState.Content)
        } else {
            internalViewerContainer.visibility = View.VISIBLE
            webView?.visibility = View.VISIBLE

            webView?.loadUrl(
                "https://appassets.androidplatform.net/assets/pdf/index.html?pdf=$viewerUri",
            )
        }
        // After the viewer is opened the presenter is told, the metric is recorded, and an
        // automatic share starts if the link asked for one.
        presenter.setViewerShown(true)
        PdfMetrics.trackViewerOpened(presenter.getFlowName())
        if (presenter.isAutomaticShare) {
            shareFile("automatic")
        }
    }

    /**
     * Copies the file into app storage at presenter.getFile() and opens the viewer; when the flag
     * (default on) is enabled, free space and the target folder are checked first and each failure
     * maps to a specific error.
     */
    fun checkSpaceAndLoad(file: File) {
        val ffChecked =
            FeatureFlagChecker.isFeatureEnabled("validation_space_and_permissions", true)
        if (ffChecked) {
            val storageDir = filesDir
            val freeSpace = StatFs(
                storageDir.absolutePath,
            ).availableBytes

            // Require the file size plus a margin of half the file, kept between 5 MB and 100 MB
            val fileSize = file.length()
            val free30Percent = fileSize / 2
            val minThreshold = 5000000L
            val maxThreshold = 100000000L
            // For a 20,000,000-byte file the margin is 10,000,000, so 30,000,000 bytes must be
            // free; a 2,000,000-byte file still needs the 5,000,000 minimum (7,000,000 total), and
            // a 400,000,000-byte file is capped at 100,000,000 (500,000,000 total).
            val spaceNeeded = minThreshold.coerceAtLeast(free30Percent.coerceAtMost(maxThreshold))

            val sufficientSpace = freeSpace >= (fileSize + spaceNeeded)

            if (sufficientSpace) {
                val filesFolder = File(
                    storageDir,
                    "documents_data",
                )

                // Continues when documents_data is either an existing directory or absent and
                // creatable; a plain file with that name, or a failed mkdirs, gives the PERMISSION
                // error.
                if ((!filesFolder.exists() || filesFolder.isDirectory) &&
                    (filesFolder.exists() || filesFolder.mkdirs())
                ) {
                    val destination = presenter.getFile()
                    try {
                        FileCopier.copy(file, destination)
                        loadViewer()
                    } catch (exception: FileNotFoundException) {
                        showError(ErrorContext.Generic(PDFErrors.PERMISSION, presenter.getErrorUrl()))
                    } catch (exception: IOException) {
                        // After a failed write, free space is measured again; less than the file
                        // size is reported as insufficient space, anything else as a generic
                        // error.
                        if (StatFs(
                                storageDir.absolutePath,
                            ).availableBytes < fileSize
                        ) {
                            showError(ErrorContext.Generic(PDFErrors.INSUFFICIENT_SPACE, presenter.getErrorUrl()))
                        } else {
                            showError(ErrorContext.Generic(PDFErrors.DEFAULT, presenter.getErrorUrl()))
                        }
                    }
                } else {
                    showError(ErrorContext.Generic(PDFErrors.PERMISSION, presenter.getErrorUrl()))
                }
            } else {
                showError(ErrorContext.Generic(PDFErrors.INSUFFICIENT_SPACE, presenter.getErrorUrl()))
            }
        } else {
            val destination = presenter.getFile()
            try {
                FileCopier.copy(file, destination)
            } catch (e: Exception) {
                showError(ErrorContext.Generic(PDFErrors.DEFAULT, presenter.getErrorUrl()))
                return
            }
            loadViewer()
        }
    }

    /**
     * Opens the file in another app; when no app can handle the intent the store-redirect dialog
     * is shown instead.
     */
    fun openWithChooser(intent: Intent) {
        val activities = packageManager.queryIntentActivities(intent, 0)
        if (activities.isEmpty()) {
            showPlayStoreRedirect()
        } else {
            // With several candidate apps the loading container and content icon stay visible
            // behind the chooser.
            if (activities.size > 1) {
                loadingContainer.visibility = View.VISIBLE
                contentIcon.visibility = View.VISIBLE
            }

            val openWithIntent =
                Intent.createChooser(intent, resources.getString(R.string.pdf_viewer_pdfviewer_pick_one))
            openWithIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            openWithIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            // The result comes back to onActivityResult, where a cancelled chooser closes the
            // viewer.
            startActivityForResult(openWithIntent, 1712)
            presenter.setViewerShown(true)
            PdfMetrics.trackViewerOpened(presenter.getFlowName())
        }
    }

    fun showPlayStoreRedirect() {
        playStoreRedirectionDialog.show(
            this.supportFragmentManager,
            "PlayStoreRedirectionDialog",
        )
    }

    /**
     * Called once the file is on disk; it refreshes the menu, checks the file and its MIME type,
     * then picks the internal viewer or an external app.
     */
    fun openDownloadedFile() {
        invalidateOptionsMenu()

        val documentFile = File(getDocumentsPath())
        // A file missing after download records a metric (when metrics are enabled) and closes the
        // viewer.
        if (!documentFile.exists()) {
            val context = this.applicationContext
            val flow = presenter.getFlowName()
            if (PdfMetrics.isEnabled()) {
                val properties = buildMap {
                    put("flow", flow ?: "unknown")
                    put("download_method", PdfMetrics.downloadMethod)
                    put("network_type", PdfMetrics.getNetworkType(context))
                }
                AppMonitoring.metrics.recordCount(
                    "pdf_viewer_file_not_found_after_download",
                    1L,
                    properties,
                )
            }
            finish()
            return
        }

        val file = File(getDocumentsPath())
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = getFileUri(file)
        // The type comes from the FileProvider URI; only exactly "application/pdf" continues, and
        // read permission is granted to whichever app opens it.
        val mimeType = contentResolver.getType(uri)

        if (mimeType != null && mimeType == "application/pdf") {
            intent.setDataAndType(uri, "application/pdf")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            try {
                if (presenter.isInternalViewer) {
                    loadFileWithImage(file)
                } else {
                    loadingView.visibility = View.GONE
                    openWithChooser(intent)
                }
            } catch (e: ActivityNotFoundException) {
                loadingView.visibility = View.GONE
                showPlayStoreRedirect()
            }
        } else {
            // Any other or null MIME type shows an invalid-type error carrying the type, then the
            // file is deleted if it sits inside the app's external files directory.
            loadingView.visibility = View.GONE
            showError(
                ErrorContext.Download.InvalidMimeType(
                    presenter.getErrorUrl(),
                    mimeType,
                ),
            )
            getExternalFilesDir(null)!!.absolutePath.also {
                deleteFileIfInside(file.absolutePath, it)
            }
        }
    }

    /**
     * Copies the file to public storage, through MediaStore on Android Q and later, or into the
     * public Downloads folder on older versions.
     */
    fun saveFileToStorage(): File {
        return if (presenter.isImage) {
            var image = getImageFile()
            // Only the last extension is dropped here, so "report.v2.pdf" is saved as
            // "report.v2.png", while getImageFile splits at the first dot and reads "report.png".
            val baseName = presenter.getDocumentName().substringBeforeLast(".")
            val newImageName = "$baseName.png"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BitmapLoader.writeToMediaStore(image, newImageName, contentResolver, "image/png")
            } else {
                val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val bitmapBytes = image.readBytes()
                image = BitmapLoader.writeToDirectory(downloadsDir, newImageName, bitmapBytes)
            }
            // On Q and later the private image file is returned; below Q it is the file written to
            // Downloads.
            image
        } else {
            val document = File(getDocumentsPath())
            val documentName = presenter.getDocumentName()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BitmapLoader.writeToMediaStore(document, documentName, contentResolver, "application/pdf")
                document
            } else {
                val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val documentBytes = document.readBytes()
                // Below Q the result is the copy in public Downloads, which downloadFile then
                // checks for existence.
                BitmapLoader.writeToDirectory(downloadsDir, documentName, documentBytes)
            }
        }
    }

    /**
     * The converted image lives at Downloads/image/<name before the first dot>.png in the app's
     * external files directory.
     */
    fun getImageFile(): File {
        val base = Regex("\\.").split(presenter.getDocumentName())[0]

        return File(
            "${getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath}/image/$base.png",
        )
    }

    /**
     * The authority is the package name plus ".provider"; FileProvider throws
     * IllegalArgumentException for files outside the paths configured for it.
     */
    fun getFileUri(file: File): Uri {
        return FileProvider.getUriForFile(
            this,
            applicationContext.packageName + ".provider",
            file,
        )
    }

    /**
     * Sends a DOWNLOAD_STATUS view with status "success" or "error".
     */
    fun trackDownloadStatus(status: String) {
        val eventDataMap: HashMap<String, String> =
            hashMapOf("status" to status)
        presenter.trackView(TrackerView.DOWNLOAD_STATUS, eventDataMap)
    }

    /**
     * Sends an app-type friction track under the flow name; the description is only added when
     * present.
     */
    fun trackFrictionError(message: String, description: String?) {
        val eventDataMap: HashMap<String, String> =
            hashMapOf("message" to message)
        if (description != null) {
            eventDataMap["description"] = description
        }
        val subPath = TrackerApp.FRICTION.value
        val flow = presenter.getFlowName()
        (presenter.tracker.service as PdfTrackerImpl).track(
            TrackType.APP,
            subPath,
            flow,
            eventDataMap,
        )
    }

    /**
     * Hides every loading view, shows an error screen chosen by the error type, refreshes the menu
     * so share and download are re-evaluated, and tracks SHOW_ERROR for internal-viewer flows.
     */
    fun showError(errorContext: ErrorContext) {
        hideLoadingViews()
        hideLoading()
        if (isNewUiEnabled) {
            errorsContainer.setBackgroundColor(ThemeUtils.getBackgroundColor() ?: Color.WHITE)
            // Anchor the error container below the Compose header
            (errorsContainer.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                addRule(RelativeLayout.BELOW, R.id.pdf_viewer_pdfviewer_andes_header)
                errorsContainer.layoutParams = this
            }
        }
        if (isNewUiEnabled) {
            // The Compose body is hidden and the header brought forward again so it stays above
            // the error container.
            findViewById<ComposeView>(R.id.pdf_viewer_pdfviewer_compose_screen)?.visibility = View.GONE
            errorsContainer.bringToFront()
            findViewById<ComposeView>(R.id.pdf_viewer_pdfviewer_andes_header)?.bringToFront()
        }
        when (errorContext.errorType) {
            PDFErrors.NETWORK -> {
                val errorTitle: String = getString(R.string.pdf_viewer_pdfviewer_generic_network_error_title)
                val errorSubtitle: String =
                    getString(R.string.pdf_viewer_pdfviewer_generic_network_error_subtitle)
                val errorModel: ScreenConfig =
                    ErrorModelBuilder2(
                        errorTitle,
                        errorSubtitle,
                    )
                        .build()

                // PDFErrors codes are numeric strings; a non-numeric code would make parseInt
                // throw.
                val appErrorCode: Int = Integer.parseInt(PDFErrors.NETWORK.code)
                val uuid: String = PdfViewerActivity::class.java.name

                val errorBuilder =
                    ErrorModelBuilder(
                        "FPN",
                        appErrorCode,
                        uuid,
                    )

                // Only the network branch attaches the context's error message.
                errorBuilder.setMessage(errorContext.getErrorMessage())

                ErrorHandler2.show(
                    errorsContainer,
                    errorBuilder.build(),
                    errorModel,
                )

                errorsContainer.visibility = View.VISIBLE
            }
            PDFErrors.PERMISSION -> {
                val errorTitle: String = getString(R.string.pdf_viewer_pdfviewer_error_title_permission)
                // The permission subtitle is formatted with an app label chosen by the
                // application's package name.
                val errorSubtitle: String =
                    getString(
                        R.string.pdf_viewer_pdfviewer_error_subtitle_permission,
                        if (applicationContext.packageName == "com.quanerex") {
                            "Marketplace App"
                        } else {
                            "Payments App"
                        },
                    )
                val errorModel: ScreenConfig =
                    ErrorModelBuilder2(
                        errorTitle,
                        errorSubtitle,
                    )
                        .build()

                val appErrorCode: Int = Integer.parseInt(PDFErrors.PERMISSION.code)
                val uuid: String = PdfViewerActivity::class.java.name

                val errorBuilder =
                    ErrorModelBuilder(
                        "FPN",
                        appErrorCode,
                        uuid,
                    )

                ErrorHandler2.show(
                    errorsContainer,
                    errorBuilder.build(),
                    errorModel,
                )

                errorsContainer.visibility = View.VISIBLE
            }
            PDFErrors.INSUFFICIENT_SPACE -> {
                val errorCode: String = PDFErrors.INSUFFICIENT_SPACE.code
                val errorTitle: String =
                    getString(R.string.pdf_viewer_pdfviewer_error_title_insufficient_space)

                val uuid: String = PdfViewerActivity::class.java.name
                val appErrorCode: Int = Integer.parseInt(errorCode)

                val errorBuilder =
                    ErrorModelBuilder(
                        "FPN",
                        appErrorCode,
                        uuid,
                    )

                // The insufficient-space screen has a title and an empty subtitle.
                val errorModel: ScreenConfig =
                    ErrorModelBuilder2(
                        errorTitle,
                        "",
                    )
                        .build()

                ErrorHandler2.show(
                    errorsContainer,
                    errorBuilder.build(),
                    errorModel,
                )

                errorsContainer.visibility = View.VISIBLE
            }
            else -> {
                val errorType = errorContext.errorType
                // Chooses a subtitle resource from the error's code string; any code not listed
                // gets the generic server error subtitle.
                val subtitleRes: Int = when (errorType.code) {
                    "05" -> R.string.pdf_viewer_pdfviewer_unauthorized_error_subtitle
                    "10" -> R.string.pdf_viewer_pdfviewer_file_already_exists_error_subtitle
                    "14" -> R.string.pdf_viewer_pdfviewer_device_not_found_error_subtitle
                    "16" -> R.string.pdf_viewer_pdfviewer_http_data_error_subtitle
                    "20" -> R.string.pdf_viewer_pdfviewer_connection_error_subtitle
                    else -> R.string.pdf_viewer_pdfviewer_generic_server_error_subtitle
                }

                val dialogMessage: String? = errorContext.getErrorMessage()
                val title: String = getString(R.string.pdf_viewer_pdfviewer_generic_server_error_title)
                val description: String = getString(subtitleRes)

                val myLocation = this.intent.data?.getQueryParameter("url")
                // The deep link's url parameter identifies the error when present, otherwise the
                // activity class name does.
                val uuid: String = myLocation ?: PdfViewerActivity::class.java.name

                val errorBuilder =
                    ErrorModelBuilder(
                        "FPN",
                        errorType.code.toInt(),
                        uuid,
                    )

                if (dialogMessage != null) {
                    errorBuilder.setMessage(dialogMessage)
                }

                val screenConfig: ScreenConfig =
                    ErrorModelBuilder2(
                        title,
                        description,
                    )
                        .apply {
                            // Retry recreates the activity, which parses the deep link again and
                            // restarts the whole load.
                            setRetryAction { recreate() }
                        }.build()

                ErrorHandler2.show(
                    errorsContainer,
                    errorBuilder.build(),
                    screenConfig,
                )

                errorsContainer.visibility = View.VISIBLE
            }
        }
        invalidateOptionsMenu()
        if (presenter.isInternalViewer) {
            presenter.trackEvent(TrackerEvent.SHOW_ERROR, null)
        }
    }

    /**
     * Paints the window, status bar and root view with the theme background, white when ThemeUtils
     * gives none; the root view is looked up with a safe call because this also runs before
     * setContentView.
     */
    fun applyThemeBackground() {
        val bgColor = ThemeUtils.getBackgroundColor() ?: Color.WHITE
        window.setBackgroundDrawable(ColorDrawable(bgColor))
        window.statusBarColor = bgColor
        getWindowInsetsCompat().isAppearanceLightStatusBars = ThemeUtils.isDarkTheme() != true
        findViewById<View>(R.id.activity_pdf_viewer)?.setBackgroundColor(bgColor)
    }

    val isNewUiEnabled: Boolean get() = composeUiLazy.value

    /**
     * Reads the edge-to-edge flag once (default off) and reuses the cached answer afterwards.
     */
    fun isEdgeToEdgeEnabled(): Boolean {
        if (edgeToEdgeEnabled == null) {
            edgeToEdgeEnabled =
                FeatureFlagChecker.isFeatureEnabled(
                    "edge_to_edge_enabled",
                    false,
                )
        }
        return edgeToEdgeEnabled!!
    }

    /**
     * A no-op in the classic UI, so callers can use it in either mode.
     */
    fun setViewState(state: ViewState) {
        if (isNewUiEnabled) viewModel.viewState.value = state
    }

    companion object {
        const val VIEW_ACTIVITY_EVENT_TOPIC = "pdf_viewer_view_activity_event_topic"

        /**
         * Sets the WebView's own background and injects the same colour into the loaded page body
         * and its viewerContainer element, if present.
         */
        @JvmStatic
        fun applyWebViewBackground(view: WebView?) {
            val bgColor = ThemeUtils.getBackgroundColor()
            val webViewBg = bgColor ?: Color.WHITE
            view?.setBackgroundColor(webViewBg)
            // Masking with 0xFFFFFF drops the alpha byte, so 0xFF121212 becomes "#121212".
            val hex = String.format(Locale.US, "#%06X", 0xFFFFFF and webViewBg)
            view?.evaluateJavascript(
                "document.body.style.backgroundColor='" + hex + "';" +
                    "var vc=document.getElementById('viewerContainer');" +
                    "if(vc)vc.style.backgroundColor='" + hex + "';",
                null,
            )
        }

        @JvmStatic
        fun toAssetUri(file: File): Uri {
            return Uri.Builder()
                .scheme("https")
                .authority("appassets.androidplatform.net")
                .appendPath("files")
                .appendPath("documents_data")
                .appendPath(file.name)
                .build()
        }
    }
}
