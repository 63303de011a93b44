/*
 * Shows a PDF, or an image made from one, that the intent's URI query parameters describe. The
 * file is either rendered inside a WebView or handed to another app through a chooser. onCreate
 * copies the query parameters into the presenter, finds every view, registers the download and
 * connectivity receivers and sets up the WebView with a local https asset origin. From
 * openDownloadedFile the flow runs through openDownloadedViewer, copyFileWithChecks and
 * loadPdfIntoWebView, or through openPdfWithIntent, with showError as the common failure exit. The
 * useAndesTheme flag, fixed in onCreate, picks either a Compose screen driven by the ViewModel or
 * the older view-based layout, and most methods branch on it. Most methods dereference view fields
 * with !!, so they assume onCreate has already run.
 */
package com.quanerex.android.pdfviewer.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.webkit.WebViewAssetLoader
import com.quanerex.android.accountrelationships.commons.devicesigning.usecase.ArgumentChecks
import com.quanerex.android.action.bar.ActionBarComponent.Action
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.R as AndesR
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
import com.quanerex.android.commons.data.dispatcher.Dispatcher
import com.quanerex.android.commons.utils.file.FileDeletionService
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.errorhandler.v2.core.ErrorHandler2
import com.quanerex.android.errorhandler.v2.core.model.ErrorModelBuilder
import com.quanerex.android.errorhandler.v2.core.model.ErrorModelBuilder2
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pdf_viewer.pdfviewer.view.ReceiverRegistrar
import com.quanerex.android.pdfviewer.LoginFinishSubscriber
import com.quanerex.android.pdfviewer.PDFViewerListener
import com.quanerex.android.pdfviewer.R
import com.quanerex.android.pdfviewer.dispatchers.subscribers.PermissionsResultSubscriber
import com.quanerex.android.pdfviewer.metrics.PdfViewerMetrics
import com.quanerex.android.pdfviewer.model.PdfScreenState
import com.quanerex.android.pdfviewer.presenter.PDFViewerPresenter
import com.quanerex.android.pdfviewer.tracking.MeliDataTrackerAdapter
import com.quanerex.android.pdfviewer.tracking.PDFViewerTrackingAdapter
import com.quanerex.android.pdfviewer.tracking.TrackerApp
import com.quanerex.android.pdfviewer.tracking.TrackerEvent
import com.quanerex.android.pdfviewer.tracking.TrackerView
import com.quanerex.android.pdfviewer.utils.FileCopier
import com.quanerex.android.pdfviewer.utils.PDFErrors
import com.quanerex.android.pdfviewer.utils.PdfFileUtils
import com.quanerex.android.pdfviewer.utils.PdfViewError
import com.quanerex.android.pdfviewer.utils.PdfWebChromeClient
import com.quanerex.android.pdfviewer.utils.ViewerConfig
import com.quanerex.android.pdfviewer.viewmodel.PDFViewerViewModel
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.URLDecoder
import java.util.Locale
import java.util.Objects
import java.util.regex.Pattern

/**
 * Acts as its own MVP view and as the listener of the Play Store redirection dialog. All viewer
 * settings live on the presenter, which onCreate fills from the launching URI.
 */
class PDFViewerViewActivity : MvpAbstractActivity<InSituV2Effect, PDFViewerPresenter>(), InSituV2Effect, PDFViewerListener {

    override fun getMvpView(): MvpView = this

    /**
     * The presenter's tracker wraps a MeliDataTrackerAdapter, and trackError depends on this when
     * it casts the tracking service back to that type.
     */
    override fun createPresenter(): MvpPresenter = PDFViewerPresenter(
        PDFViewerTrackingAdapter(MeliDataTrackerAdapter(this.applicationContext))
    )

    override fun shouldRetainInstance(): Boolean = true

    /**
     * Set once in onCreate, before super.onCreate, from a feature flag and
     * PdfViewerTheme.isAvailable(). When true, the Compose screen and ViewModel drive loading and
     * error states, and the legacy loading views are left untouched.
     */
    var useAndesTheme: Boolean = false

    var downloadReceiver: DownloadCompleteReceiver? = null
    var connectivityReceiver: ConnectivityReceiver? = null
    var errorContainer: ViewGroup? = null
    var loadingView: ViewGroup? = null
    var progressBar: View? = null
    var precheckSpinner: AndesProgressIndicatorIndeterminate? = null
    var internalViewerContainer: View? = null
    var webView: WebView? = null
    var contentIcon: ImageView? = null
    var playStoreDialog: PlayStoreRedirectionDialog? = null

    /**
     * Retries downloadPdf whenever a permissions result is published on the dispatcher topic. It
     * is subscribed in onStart and unsubscribed in onStop and onDestroy.
     */
    val permissionsSubscriber = PermissionsResultSubscriber { downloadPdf() }

    var loginListener: LoginFinishSubscriber? = null

    var viewModel: PDFViewerViewModel? = null

    /**
     * These three hold cached flag and theme values, and null means not read yet. onCreate fills
     * each one the first time it needs it, so the second edge-to-edge check in onCreate reuses the
     * first value.
     */
    var edgeToEdgeEnabled: Boolean? = null
    var navBarFillerEnabled: Boolean? = null
    var navBarColor: Int? = null

    var statusBarFiller: View? = null
    var navBarFiller: View? = null
    /**
     * Created lazily by getInsetsController, so every caller shares one controller for this
     * window.
     */
    var insetsController: WindowInsetsControllerCompat? = null
    var viewerConfig: ViewerConfig? = null

    /**
     * Reads useAndesTheme, which onCreate sets before calling super.onCreate. The back action bar
     * behaviour is added only for the legacy layout, because the themed path hides the support
     * action bar and draws its own header.
     */
    override fun onBehavioursCreated(collection: BehaviourCollection) {
        super.onBehavioursCreated(collection)
        if (!useAndesTheme) {
            ArgumentChecks.addActionBarBehaviour(
                ActionBarBehaviour.Builder().withAction(Action.BACK) as ActionBarBehaviour.Builder,
                collection
            )
        }
        val collaboratorComponent = getComponent(CollaboratorComponent::class.java)
        collaboratorComponent?.supportOperators(true)
    }

    /**
     * With the validation flag on, this checks free space, the target directory and copy failures,
     * and maps each to its own error. With the flag off, any copy failure becomes the default
     * error. The viewer is loaded only after a successful copy.
     */
    fun copyFileWithChecks(file: File) {
        if (FeatureFlagChecker.isFeatureEnabled("validation_space_and_permissions", true)) {
            val storage = filesDir
            val availableBytes = StatFs(storage.absolutePath).availableBytes
            val fileSize = file.length()
            // Keep a safety margin of half the file size, bounded between 5 MB and 100 MB
            val requiredSpace = maxOf(5000000L, minOf(100000000L, fileSize / 2L))
            // Needs the file size plus the margin. For a 20 MB file the margin is 10 MB, so 30 MB
            // must be free. A 2 MB file needs 2 + 5 = 7 MB. A 400 MB file has its margin capped at
            // 100 MB and needs 500 MB.
            if (availableBytes < requiredSpace + fileSize) {
                showError(
                    PdfViewError.Generic(
                        PDFErrors.INSUFFICIENT_SPACE,
                        presenter.url
                    ),
                    false
                )
                return
            }
            val directory = File(filesDir, "documents_data")
            // Fails when a plain file already occupies the directory name, or when the directory
            // is missing and mkdirs cannot create it. Both cases show the permission error.
            if ((directory.exists() && !directory.isDirectory) || (!directory.exists() && !directory.mkdirs())) {
                showError(
                    PdfViewError.Generic(
                        PDFErrors.PERMISSION,
                        presenter.url
                    ),
                    false
                )
                return
            }
            val destFile = presenter.getInternalFile()
            try {
                FileCopier.copy(file, destFile)
                loadPdfIntoWebView()
            } catch (e: FileNotFoundException) {
                showError(
                    PdfViewError.Generic(
                        PDFErrors.PERMISSION,
                        presenter.url
                    ),
                    false
                )
            } catch (e: IOException) {
                // Free space is measured again after the failed copy. If less than the file size
                // is left, the failure is reported as insufficient space, otherwise as the default
                // error.
                val storage2 = filesDir
                val freeSpace = StatFs(storage2.absolutePath).availableBytes
                if (freeSpace < fileSize) {
                    showError(
                        PdfViewError.Generic(
                            PDFErrors.INSUFFICIENT_SPACE,
                            presenter.url
                        ),
                        false
                    )
                } else {
                    showError(
                        PdfViewError.Generic(
                            PDFErrors.DEFAULT,
                            presenter.url
                        ),
                        false
                    )
                }
            }
        } else {
            val destFile = presenter.getInternalFile()
            try {
                FileCopier.copy(file, destFile)
            } catch (e: Exception) {
                showError(
                    PdfViewError.Generic(
                        PDFErrors.DEFAULT,
                        presenter.url
                    ),
                    false
                )
                return
            }
            loadPdfIntoWebView()
        }
    }

    /**
     * The ViewModel is told first, so the Compose state changes even when the views are missing.
     * The WebView itself loads only when both the container and the WebView exist.
     */
    fun loadPdfIntoWebView() {
        runIfComposeReady { viewModel?.showPdf() }
        if (internalViewerContainer == null || webView == null) return

        // The URL resolves only if getInternalFile points into filesDir/documents_data. getFileUri
        // keeps just the file name, and the asset loader maps /files/ onto filesDir.
        val pdfFileUri = getFileUri(presenter.getInternalFile())
        val viewerUrl =
            "https://appassets.androidplatform.net/assets/pdf/index.html?pdf=$pdfFileUri"
        webView!!.loadUrl(viewerUrl)

        // Both branches mark the PDF as shown, record the viewer metric and, when automatic_share
        // was requested, open the share sheet. They differ only in which views become visible.
        if (useAndesTheme) {
            showComposeViewer()
            presenter.setPdfShown(true)
            PdfViewerMetrics.recordViewerShown(presenter.getTrackingFlow())
            if (presenter.isAutomaticShare) sharePdf("automatic")
        } else {
            internalViewerContainer!!.visibility = View.VISIBLE
            webView!!.visibility = View.VISIBLE
            presenter.setPdfShown(true)
            PdfViewerMetrics.recordViewerShown(presenter.getTrackingFlow())
            if (presenter.isAutomaticShare) sharePdf("automatic")
        }
    }

    /**
     * In image mode the downloaded PDF is converted into an image under the presenter's output
     * path. The success callback then copies the original downloaded file into internal storage,
     * and a failed conversion shows the default error.
     */
    fun openDownloadedViewer(downloadedFile: File) {
        if (presenter.isImage) {
            PdfFileUtils.convertToImage(
                downloadedFile,
                presenter.getOutputPath("image"),
                presenter.getPdfFileName(),
                { copyFileWithChecks(downloadedFile) },
                { showError(PdfViewError.Generic(PDFErrors.DEFAULT, presenter.url), false) }
            )
        } else {
            progressBar!!.visibility = View.GONE
            copyFileWithChecks(downloadedFile)
        }
    }

    /**
     * Any cancelled result ends the activity, including backing out of the chooser that
     * openPdfWithIntent starts. Other results go to the superclass.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_CANCELED) {
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Shares the PNG from getImageFile in image mode, or otherwise the PDF in the app's external
     * downloads folder, exposed as a content URI through the app's FileProvider. shareType is
     * "user" or "automatic" and is sent with the SHARE event.
     */
    fun sharePdf(shareType: String) {
        val share = Intent()
        share.action = Intent.ACTION_SEND
        if (presenter.isImage) {
            share.putExtra(Intent.EXTRA_STREAM, getProviderUri(getImageFile()))
            share.type = "image/png"
        } else {
            share.putExtra(Intent.EXTRA_STREAM, getProviderUri(File(getPdfFilePath())))
            share.type = "application/pdf"
        }
        if (presenter.isShareMessage) share.putExtra(Intent.EXTRA_TEXT, getString(R.string.ui_components_pdf_viewer_share_message))
        startActivity(Intent.createChooser(share, getString(R.string.ui_components_pdf_viewer_share)))
        val trackData = HashMap<String, String?>()
        trackData["share_type"] = shareType
        presenter.trackEvent(TrackerEvent.SHARE, trackData)
    }

    /**
     * Does nothing on the legacy layout. It empties and hides the error container so an earlier
     * error screen cannot cover the Compose screen, then raises the header above it.
     */
    fun showComposeViewer() {
        if (!useAndesTheme) return
        errorContainer!!.apply {
            visibility = View.GONE
            removeAllViews()
        }
        findViewById<View>(R.id.ui_components_pdf_viewer_compose_screen)?.visibility = View.VISIBLE
        findViewById<View>(R.id.ui_components_pdf_viewer_andes_header)?.bringToFront()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.ui_components_pdf_viewer_action_receipt_share) {
            sharePdf("user")
            return true
        }
        if (id == R.id.ui_components_pdf_viewer_action_receipt_download) {
            downloadPdf()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The menu is inflated only when share or download is enabled, and each enabled icon is tinted
     * with the brand text colour attribute. onPrepareOptionsMenu then decides visibility.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (presenter.isShareEnabled || presenter.isDownloadEnabled) {
            menuInflater.inflate(R.menu.ui_components_pdf_viewer_menu, menu)
            if (presenter.isShareEnabled) {
                val shareItem = menu.findItem(R.id.ui_components_pdf_viewer_action_receipt_share)
                shareItem.icon!!.setTint(AndesColorUtils.getColorFromAttr(this, AndesR.attr.andesColorTextBrand))
            }
            if (presenter.isDownloadEnabled) {
                val downloadItem = menu.findItem(R.id.ui_components_pdf_viewer_action_receipt_download)
                downloadItem.icon!!.setTint(AndesColorUtils.getColorFromAttr(this, AndesR.attr.andesColorTextBrand))
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val receiptShareItem = menu.findItem(R.id.ui_components_pdf_viewer_action_receipt_share)
        val receiptDownloadItem = menu.findItem(R.id.ui_components_pdf_viewer_action_receipt_download)
        // An enabled item is visible only while the screen state status is 1. showError and
        // openDownloadedFile call invalidateOptionsMenu so this check runs again.
        if (receiptShareItem != null && presenter.isShareEnabled) {
            receiptShareItem.isVisible = presenter.screenState.getStatus() == 1
        }
        if (receiptDownloadItem != null && presenter.isDownloadEnabled) {
            receiptDownloadItem.isVisible = presenter.screenState.getStatus() == 1
        }
        return super.onPrepareOptionsMenu(menu)
    }

    fun downloadPdf() {
        try {
            presenter.trackEvent(TrackerEvent.DOWNLOAD, null)
            // getDownloadFile saves a public copy. On API 29 and above it returns the app-private
            // source file, so on those versions exists() checks the source rather than the saved
            // copy.
            if (getDownloadFile().exists()) {
                trackDownloadStatus("success")
                val flow = presenter.getTrackingFlow()
                if (PdfViewerMetrics.isEnabled()) {
                    // The flow tag falls back to "unknown" when the presenter has no tracking
                    // flow.
                    AppMonitoring.metrics.recordCount("pdf_viewer_save_to_storage", 1L, mapOf("flow" to (flow ?: "unknown"), "success" to "true"))
                }
                AndesSnackbar(
                    this,
                    findViewById(android.R.id.content),
                    AndesSnackbarType.SUCCESS,
                    getString(R.string.ui_components_pdf_viewer_download_success),
                    AndesSnackbarDuration.NORMAL
                ).show()
            } else {
                trackError("Error downloading file", "File is not exits")
                trackDownloadStatus("error")
                PdfViewerMetrics.recordSaveError(presenter.getTrackingFlow())
                showDownloadError()
            }
        } catch (e: Exception) {
            trackError("Error downloading file", e.message)
            trackDownloadStatus("error")
            PdfViewerMetrics.recordSaveError(presenter.getTrackingFlow())
            showDownloadError()
        }
    }

    /**
     * Updates the Compose state, stops the spinners, then renders an error screen into
     * errorContainer through ErrorHandler2, chosen by error type. In the themed layout the
     * container gets the theme background, sits below the header and replaces the Compose screen.
     */
    fun showError(error: PdfViewError, isFromDownload: Boolean) {
        runIfComposeReady { viewModel?.showError(error, isFromDownload) }
        hidePrecheckSpinner()
        hideLoading()
        if (useAndesTheme) {
            val bgColor = PdfViewerTheme.backgroundColor() ?: Color.WHITE
            errorContainer!!.setBackgroundColor(bgColor)
            val shieldParams = errorContainer!!.layoutParams
            // The BELOW rule applies only when the container's parent is a RelativeLayout.
            // Otherwise the layout params are left as they were.
            if (shieldParams is RelativeLayout.LayoutParams) {
                shieldParams.addRule(RelativeLayout.BELOW, R.id.ui_components_pdf_viewer_andes_header)
                errorContainer!!.layoutParams = shieldParams
            }
        }
        if (useAndesTheme) {
            findViewById<View>(R.id.ui_components_pdf_viewer_compose_screen)?.visibility = View.GONE
            errorContainer!!.bringToFront()
            findViewById<View>(R.id.ui_components_pdf_viewer_andes_header)?.bringToFront()
        }
        when (error.type) {
            PDFErrors.NETWORK -> {
                val screenConfig = ErrorModelBuilder2(
                    getString(R.string.ui_components_pdf_viewer_generic_network_error_title),
                    getString(R.string.ui_components_pdf_viewer_generic_network_error_subtitle)
                ).build()
                // Only the network and fallback branches attach the error's detail to the model.
                // The permission and space branches send the code alone.
                val errorModelBuilder = ErrorModelBuilder(
                    "FPN",
                    PDFErrors.NETWORK.code.toInt(),
                    PDFViewerViewActivity::class.java.name
                )
                errorModelBuilder.withDetail(error.getDetail())
                ErrorHandler2.showError(errorContainer, errorModelBuilder.build(), screenConfig)
                errorContainer!!.visibility = View.VISIBLE
            }
            PDFErrors.PERMISSION -> {
                // The subtitle takes an app label, and which of the two labels is used depends on
                // the application's package name.
                val screenConfig = ErrorModelBuilder2(
                    getString(R.string.ui_components_pdf_viewer_error_title_permission),
                    getString(
                        R.string.ui_components_pdf_viewer_error_subtitle_permission,
                        if (applicationContext.packageName == "com.quanerex") {
                            "Example Store"
                        } else {
                            "Example Wallet"
                        }
                    )
                ).build()
                val errorModel = ErrorModelBuilder(
                    "FPN",
                    PDFErrors.PERMISSION.code.toInt(),
                    PDFViewerViewActivity::class.java.name
                ).build()
                ErrorHandler2.showError(errorContainer, errorModel, screenConfig)
                errorContainer!!.visibility = View.VISIBLE
            }
            PDFErrors.INSUFFICIENT_SPACE -> {
                val title = getString(R.string.ui_components_pdf_viewer_error_title_insufficient_space)
                val errorModel = ErrorModelBuilder(
                    "FPN",
                    PDFErrors.INSUFFICIENT_SPACE.code.toInt(),
                    PDFViewerViewActivity::class.java.name
                )
                // The insufficient-space screen has a title only, because its subtitle is an empty
                // string.
                val screenConfig = ErrorModelBuilder2(
                    title,
                    ""
                ).build()
                ErrorHandler2.showError(errorContainer, errorModel.build(), screenConfig)
                errorContainer!!.visibility = View.VISIBLE
            }
            else -> {
                // The error code string picks the subtitle. For example "05" gives the
                // unauthorized subtitle, and any code not listed, such as "99", falls back to the
                // generic server subtitle. The code must parse as an integer, because it is passed
                // through toInt below.
                val errorSubtitle = when (error.type.code) {
                    "20" -> R.string.ui_components_pdf_viewer_connection_error_subtitle
                    "16" -> R.string.ui_components_pdf_viewer_http_data_error_subtitle
                    "05" -> R.string.ui_components_pdf_viewer_unauthorized_error_subtitle
                    "10" -> R.string.ui_components_pdf_viewer_file_already_exists_error_subtitle
                    "14" -> R.string.ui_components_pdf_viewer_device_not_found_error_subtitle
                    else -> R.string.ui_components_pdf_viewer_generic_server_error_subtitle
                }
                val detail = error.getDetail()
                val title = getString(R.string.ui_components_pdf_viewer_generic_server_error_title)
                val subtitle = getString(errorSubtitle)
                // Uses the raw url query parameter from the intent, read before onCreate's
                // cleanup, as the model's third argument, and falls back to the class name when
                // there is no URI or parameter.
                val flow = if (intent.data != null) intent.data!!.getQueryParameter("url") else null
                val errorModel = ErrorModelBuilder(
                    "FPN",
                    error.type.code.toInt(),
                    flow ?: PDFViewerViewActivity::class.java.name
                )
                if (detail != null) errorModel.withDetail(detail)
                val screenConfigBuilder = ErrorModelBuilder2(title, subtitle)
                // Only this fallback screen gets a primary action, and that action closes the
                // viewer.
                screenConfigBuilder.withPrimaryAction { finish() }
                val screenConfig = screenConfigBuilder.build()
                ErrorHandler2.showError(errorContainer, errorModel.build(), screenConfig)
                errorContainer!!.visibility = View.VISIBLE
            }
        }
        invalidateOptionsMenu()
        // SHOW_ERROR is tracked only for the internal viewer, although the error screen is shown
        // in both modes.
        if (presenter.isInternalViewer) {
            presenter.trackEvent(TrackerEvent.SHOW_ERROR, null)
        }
    }

    /**
     * The retry action calls downloadPdf again, so every repeated failure shows this snackbar
     * again.
     */
    fun showDownloadError() {
        AndesSnackbar(
            this@PDFViewerViewActivity,
            findViewById(android.R.id.content),
            AndesSnackbarType.ERROR,
            getString(R.string.ui_components_pdf_viewer_download_error),
            AndesSnackbarDuration.LONG,
            AndesSnackbarAction(getString(R.string.ui_components_pdf_viewer_retry)) { downloadPdf() }
        ).show()
    }

    /**
     * When no activity can handle the intent, the Play Store dialog is shown and nothing is
     * started. With more than one handler, the loading view and content icon are shown behind the
     * chooser.
     */
    fun openPdfWithIntent(intent: Intent) {
        val viewers: List<ResolveInfo> = packageManager.queryIntentActivities(intent, 0)
        if (viewers.isEmpty()) {
            playStoreDialog!!.show(supportFragmentManager, "PlayStoreRedirectionDialog")
            return
        }
        if (viewers.size > 1) {
            loadingView!!.visibility = View.VISIBLE
            contentIcon!!.visibility = View.VISIBLE
        }
        val chooser = Intent.createChooser(intent, resources.getString(R.string.ui_components_pdf_viewer_pick_one))
        chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        chooser.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        // The result returns to onActivityResult, where a cancel closes this screen. The PDF
        // counts as shown as soon as the chooser starts.
        startActivityForResult(chooser, 1712)
        presenter.setPdfShown(true)
        PdfViewerMetrics.recordViewerShown(presenter.getTrackingFlow())
    }

    /**
     * The themed path only reveals the Compose screen, since the ViewModel already holds the
     * loading state. The legacy path raises the loading view and the precheck spinner, starts the
     * spinner and hides the progress bar.
     */
    fun showLoading() {
        runIfComposeReady { viewModel?.showLoading() }
        if (useAndesTheme) {
            showComposeViewer()
        } else {
            loadingView!!.bringToFront()
            loadingView!!.visibility = View.VISIBLE
            loadingView!!.requestLayout()
            loadingView!!.invalidate()
            precheckSpinner!!.bringToFront()
            precheckSpinner!!.visibility = View.VISIBLE
            precheckSpinner!!.start()
            progressBar!!.visibility = View.GONE
        }
    }

    fun hideLoading() {
        runIfComposeReady { viewModel?.hideLoading() }
        if (useAndesTheme) return
        loadingView!!.visibility = View.GONE
        progressBar!!.visibility = View.GONE
        precheckSpinner!!.visibility = View.GONE
    }

    /**
     * Stops the spinner's animation as well as hiding it, unlike hideLoading, which only changes
     * visibility.
     */
    fun hidePrecheckSpinner() {
        runIfComposeReady { viewModel?.hidePrecheck() }
        if (useAndesTheme) return
        precheckSpinner!!.visibility = View.GONE
        precheckSpinner!!.stop()
        loadingView!!.visibility = View.GONE
    }

    /**
     * Paints the window, the status bar and both root views with the theme background, or white
     * when the theme gives none. Status bar icons are dark unless dark mode is reported. It runs
     * before and after setContentView, and again in onStart.
     */
    fun applyThemeColors() {
        val bgColor = PdfViewerTheme.backgroundColor() ?: Color.WHITE
        window.setBackgroundDrawable(ColorDrawable(bgColor))
        window.statusBarColor = bgColor
        val isDark = PdfViewerTheme.isDarkMode() == true
        getInsetsController().isAppearanceLightStatusBars = !isDark
        findViewById<View>(R.id.activity_pdf_viewer)?.setBackgroundColor(bgColor)
        findViewById<View>(android.R.id.content)?.setBackgroundColor(bgColor)
    }

    fun getInsetsController(): WindowInsetsControllerCompat {
        if (insetsController == null) {
            insetsController = WindowInsetsControllerCompat(window, window.decorView)
        }
        return insetsController!!
    }

    /**
     * The cast succeeds only because createPresenter builds the tracker around a
     * MeliDataTrackerAdapter. A different tracking service would throw ClassCastException here.
     */
    fun trackError(errorStatus: String, errorDesc: String?) {
        val data = hashMapOf<String, String?>("message" to errorStatus)
        if (errorDesc != null) data["description"] = errorDesc
        val subPath = TrackerApp.FRICTION.value
        val flow = presenter.getTrackingFlow()
        (presenter.tracker.trackingService as MeliDataTrackerAdapter).track(TrackType.APP, subPath, flow, data)
    }

    fun trackDownloadStatus(status: String?) {
        val data = hashMapOf("status" to status)
        presenter.trackView(TrackerView.DOWNLOAD_STATUS, data)
    }

    /**
     * Refreshes the Compose state and the menu, then checks the downloaded PDF. A missing file
     * records a metric tagged with the download method and network type, then closes the activity.
     */
    fun openDownloadedFile() {
        runIfComposeReady { viewModel?.onDownloadCompleted() }
        this.invalidateOptionsMenu()
        if (!File(getPdfFilePath()).exists()) {
            val context = applicationContext
            val flow = presenter.getTrackingFlow()
            if (PdfViewerMetrics.isEnabled()) {
                AppMonitoring.metrics.recordCount("pdf_viewer_file_not_found_after_download", 1L, mapOf("flow" to (flow ?: "unknown"), "download_method" to PdfViewerMetrics.downloadMethod, "network_type" to PdfViewerMetrics.getNetworkType(context)))
            }
            finish()
            return
        }
        val pdfFile = File(getPdfFilePath())
        val intent = Intent(Intent.ACTION_VIEW)
        val fileUri = getProviderUri(pdfFile)
        // The FileProvider derives the type from the file extension, so a file not named .pdf
        // comes back with another type or null and takes the invalid-type branch.
        val mimeType = contentResolver.getType(fileUri)
        if (mimeType != null && mimeType == "application/pdf") {
            intent.setDataAndType(fileUri, "application/pdf")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                if (presenter.isInternalViewer) {
                    openDownloadedViewer(pdfFile)
                } else {
                    progressBar!!.visibility = View.GONE
                    openPdfWithIntent(intent)
                }
            } catch (e: ActivityNotFoundException) {
                progressBar!!.visibility = View.GONE
                playStoreDialog!!.show(supportFragmentManager, "PlayStoreRedirectionDialog")
            }
        } else {
            progressBar!!.visibility = View.GONE
            showError(
                PdfViewError.Server.InvalidMimeType(presenter.url, mimeType),
                false
            )
            // The rejected file is removed only if it resolves inside the app's external files
            // directory. getExternalFilesDir returning null makes requireNonNull throw here.
            deleteFileIfInside(
                pdfFile.absolutePath,
                Objects.requireNonNull(getExternalFilesDir(null)).absolutePath
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // PdfScreenState.fromBundle reads this saved state back in onCreate, so the menu keeps its
        // visibility status across recreation.
        presenter.screenState.saveState(outState)
    }

    /**
     * Theme colours and the WebView background are applied again on every start. The permissions
     * subscription is matched by the unsubscribe in onStop.
     */
    override fun onStart() {
        super.onStart()
        if (useAndesTheme) {
            applyThemeColors()
            applyWebViewBackground(webView)
        }
        DataDispatcher.instance.subscribe("permissions_behaviour_event_topic", permissionsSubscriber)
    }

    override fun onStop() {
        DataDispatcher.instance.unsubscribe("permissions_behaviour_event_topic", permissionsSubscriber)
        super.onStop()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // A failing flag lookup is swallowed and leaves the default theme in use.
        var andesXEnabled = false
        try {
            andesXEnabled = FeatureFlagChecker.isFeatureEnabled("navigation_pdf_viewer_android_andes_x_theme_enabled", false)
        } catch (e: Exception) {
            // Flag unavailable: keep the default theme
        }
        useAndesTheme = andesXEnabled && PdfViewerTheme.isAvailable()
        if (useAndesTheme) {
            // setTheme and the edge-to-edge setup run before super.onCreate and setContentView, so
            // the window and the inflated layout pick them up.
            setTheme(R.style.Theme_PDFViewer)
            applyThemeColors()
        }
        if (edgeToEdgeEnabled == null) {
            edgeToEdgeEnabled = FeatureFlagChecker.isFeatureEnabled("edge_to_edge_enabled", false)
        }
        val isEdgeToEdge = edgeToEdgeEnabled!!
        if (isEdgeToEdge) {
            enableEdgeToEdge(
                SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
                SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
            )
        }
        // The decor fits the system windows only when edge-to-edge is off. Otherwise the fillers
        // and the insets listener below handle the bar areas.
        WindowCompat.setDecorFitsSystemWindows(window, !isEdgeToEdge)
        super.onCreate(savedInstanceState)
        setContentView(
            R.layout.ui_components_pdf_viewer_activity_pdf_viewer
        )
        if (useAndesTheme) {
            applyThemeColors()
            supportActionBar?.hide()
        }
        // The login subscription and the back-press callback are tied to this activity, and
        // onDestroy removes the subscription.
        loginListener = LoginFinishSubscriber(this)
        onBackPressedDispatcher.addCallback(this, PDFViewerBackPressedCallback(
            this,
            true
        ))
        Dispatcher.subscribe("login_finish", loginListener)

        val data = intent.data
        if (data != null) {
            var url = data.getQueryParameter("url")
            if (url != null) {
                // Undo a second encoding of the query string that follows the ".pdf" part
                var pdfEnd = url.lowercase(Locale.ROOT).indexOf(".pdf")
                if (pdfEnd != -1) {
                    pdfEnd += 4
                    val suffix = url.substring(pdfEnd)
                    if (suffix.contains("%26") || suffix.contains("%3D")) {
                        val base = url.substring(0, pdfEnd)
                        var query = URLDecoder.decode(suffix, "UTF-8")
                        if (query.startsWith("&")) {
                            query = "?" + query.substring(1)
                        } else if (!query.startsWith("?") && query.isNotEmpty()) {
                            query = "?" + query
                        }
                        val sanitizedUrl = base + query
                        AppMonitoring.logs.log(
                            LogEntry(
                                LogSeverityLevel.WARN,
                                "pdf_viewer_double_encoding_detected",
                                mapOf("original_url" to url, "sanitized_url" to sanitizedUrl)
                            )
                        )
                        url = sanitizedUrl
                    }
                }
            }
            // The url stays null when the parameter is missing, and onCreate then uses "empty_url"
            // for the viewer config.
            presenter.url = url
            // Only "internal", in any case, selects the WebView viewer, and any other value or
            // none selects an external app.
            val internalViewer = "internal".equals(data.getQueryParameter("viewer_type"), ignoreCase = true)
            presenter.isInternalViewer = internalViewer
            val title = data.getQueryParameter("title")
            presenter.title = title
            // parseBoolean is true only for "true" ignoring case, so a missing or misspelled flag
            // turns the feature off.
            val share = java.lang.Boolean.parseBoolean(data.getQueryParameter("share"))
            presenter.isShareEnabled = share
            val automaticShare = java.lang.Boolean.parseBoolean(data.getQueryParameter("automatic_share"))
            presenter.isAutomaticShare = automaticShare
            val download = java.lang.Boolean.parseBoolean(data.getQueryParameter("download"))
            presenter.isDownloadEnabled = download
            val is_share_message = java.lang.Boolean.parseBoolean(data.getQueryParameter("is_share_message"))
            presenter.isShareMessage = is_share_message
            val fileName = data.getQueryParameter("filename")
            presenter.fileName = fileName
            val urlFlow = data.getQueryParameter("flow")
            presenter.flow = urlFlow
            val mimeTypeTrueImg = "image".equals(data.getQueryParameter("mime_type"), ignoreCase = true)
            presenter.isImage = mimeTypeTrueImg
        }

        presenter.context = this.applicationContext
        val actionBar = supportActionBar
        actionBar?.title = presenter.title

        // ViewerConfig falls back to "empty_flow" and "empty_url" when the presenter has no value.
        val flowName = if (presenter.getTrackingFlow() != null) presenter.getTrackingFlow() else "empty_flow"
        val url = if (presenter.url != null) presenter.url else "empty_url"
        viewerConfig = ViewerConfig(flowName, url)
        // Every state view starts hidden, and the show and hide methods later reveal one state at
        // a time.
        errorContainer = findViewById(R.id.ui_components_pdf_viewer__pdf_error_view_container)
        errorContainer!!.visibility = View.GONE
        loadingView = findViewById(R.id.ui_components_pdf_viewer__pdf_loading_view)
        loadingView!!.visibility = View.GONE
        progressBar = findViewById(R.id.ui_components_pdf_viewer__progressbar)
        progressBar!!.visibility = View.GONE
        precheckSpinner = findViewById(R.id.ui_components_pdf_viewer_precheck_spinner)
        precheckSpinner!!.visibility = View.GONE

        // runIfComposeReady depends on this: the ViewModel exists only in the themed layout, so
        // ViewModel calls are skipped in the legacy one.
        if (useAndesTheme) {
            viewModel = ViewModelProvider(this)[PDFViewerViewModel::class.java]
        }

        if (useAndesTheme) {
            val composeView = findViewById<ComposeView>(R.id.ui_components_pdf_viewer_compose_screen)
            composeView.visibility = View.VISIBLE
            val vm = viewModel!!
            // The lambda reads the field each time it runs, so the Compose screen sees the WebView
            // assigned further down and sees null after onDestroy.
            val getWebView = { this@PDFViewerViewActivity.webView }
            val downloadingLabel = getString(R.string.ui_components_pdf_viewer_downloading_msg)
            composeView.setContent {
                PdfViewerScreen(vm, getWebView, downloadingLabel)
            }
        }

        if (useAndesTheme) {
            val headerView = findViewById<ComposeView>(R.id.ui_components_pdf_viewer_andes_header)
            headerView.visibility = View.VISIBLE
            val title = presenter.title ?: ""
            val onBack = { onBackPressedDispatcher.onBackPressed() }
            // The share and download callbacks are passed as null when the matching query flag was
            // false.
            val cb1: (() -> Unit)? = if (presenter.isShareEnabled) {
                { sharePdf("user") }
            } else null
            val cb2: (() -> Unit)? = if (presenter.isDownloadEnabled) {
                { downloadPdf() }
            } else null
            headerView.setContent {
                PdfViewerHeader(title, onBack, cb1, cb2)
            }
        }

        internalViewerContainer = findViewById(R.id.ui_components_pdf_viewer__pdf_internal_viewer_view_container)
        internalViewerContainer!!.visibility = View.GONE
        webView = findViewById(R.id.ui_components_pdf_viewer__webview)
        webView!!.visibility = View.GONE

        // Serves the bundled viewer and the copied document from a local https origin
        val assetLoader = WebViewAssetLoader.Builder()
            .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(this))
            .addPathHandler("/files/", WebViewAssetLoader.InternalStoragePathHandler(this, filesDir))
            .build()

        // The background is set before any page loads, and onStart applies it again.
        if (useAndesTheme) applyWebViewBackground(webView)
        webView!!.webViewClient = PdfWebViewClient(this, assetLoader)
        val webSettings = webView!!.settings
        // JavaScript is needed for the bundled viewer page. File-URL access is off and network
        // loads are blocked, so pages reach content only through requests the client built with
        // the asset loader intercepts.
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.blockNetworkLoads = true
        // Pinch zoom works while the on-screen zoom buttons stay hidden.
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        webSettings.displayZoomControls = false

        // With the flag on, the chrome client gets the viewer config and the same document URI
        // that loadPdfIntoWebView later loads.
        if (FeatureFlagChecker.isFeatureEnabled("webview_pdf_error", false)) {
            val pdfUri = getFileUri(presenter.getInternalFile())
            webView!!.webChromeClient = PdfWebChromeClient(viewerConfig!!, pdfUri)
        } else {
            webView!!.webChromeClient = WebChromeClient()
        }

        contentIcon = findViewById(R.id.ui_components_pdf_viewer__content_icon)
        contentIcon!!.visibility = View.GONE
        if (savedInstanceState != null) presenter.screenState = PdfScreenState.fromBundle(savedInstanceState)

        downloadReceiver = DownloadCompleteReceiver(this)
        connectivityReceiver = ConnectivityReceiver(this)
        // From API 33 registration goes through ReceiverRegistrar. Older versions use the plain
        // registerReceiver. onDestroy unregisters both receivers in either case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            downloadReceiver?.let { ReceiverRegistrar.registerDownloadReceiver(this, it, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) }
            connectivityReceiver?.let { ReceiverRegistrar.registerConnectivityReceiver(this, it, IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION)) }
        } else {
            registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            registerReceiver(connectivityReceiver, IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
        }

        playStoreDialog = PlayStoreRedirectionDialog()
        // The dialog reports back through this activity's PDFViewerListener methods.
        playStoreDialog!!.listener = this

        if (edgeToEdgeEnabled == null) {
            edgeToEdgeEnabled = FeatureFlagChecker.isFeatureEnabled("edge_to_edge_enabled", false)
        }
        if (edgeToEdgeEnabled!!) {
            // Move the status bar filler to the decor view so it sits under the status bar
            statusBarFiller = findViewById(R.id.status_bar_filler)
            if (statusBarFiller != null) {
                val parent = statusBarFiller!!.parent
                if (parent is ViewGroup) parent.removeView(statusBarFiller)
            } else {
                statusBarFiller = View(this)
            }
            // The height starts at 0, and the insets listener sets it to the real status bar
            // height.
            val height = 0
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP
            )
            (window.decorView as ViewGroup).addView(statusBarFiller, params)
            // The themed layout hides the filler and lets the window background show through. The
            // legacy layout paints the brand colour and picks dark status icons when its luminance
            // is above 0.5.
            if (useAndesTheme) {
                statusBarFiller!!.visibility = View.GONE
                val isDark = PdfViewerTheme.isDarkMode() == true
                getInsetsController().isAppearanceLightStatusBars = !isDark
            } else {
                val fillerView = statusBarFiller!!
                val controller = getInsetsController()
                val brandColor = ContextCompat.getColor(this, AndesR.color.andes_brand_color)
                fillerView.setBackgroundColor(brandColor)
                controller.isAppearanceLightStatusBars = ColorUtils.calculateLuminance(brandColor) > 0.5
            }

            val currentWindow = window
            if (navBarFiller == null) {
                navBarFiller = findViewById(R.id.nav_bar_filler)
            }
            val navFiller = navBarFiller!!
            val controller = getInsetsController()
            if (navBarFillerEnabled == null) {
                navBarFillerEnabled = FeatureFlagChecker.isFeatureEnabled("nav_bar_filler_enabled", false)
            }
            val fillerEnabled = navBarFillerEnabled!!
            if (navBarColor == null) {
                val value = TypedValue()
                // A colour reference is resolved through its resource id, and a literal colour
                // uses value.data. An attribute that does not resolve gives 0, which is fully
                // transparent.
                navBarColor = if (!theme.resolveAttribute(android.R.attr.navigationBarColor, value, true)) {
                    0
                } else {
                    val resourceId = value.resourceId
                    if (resourceId != 0) ContextCompat.getColor(this, resourceId) else value.data
                }
            }
            var navColor = navBarColor!!
            // On API below 31, a dark themed screen replaces a transparent bar colour with the
            // theme background, or white when the theme gives none.
            if (Color.alpha(navColor) <= 0 && Build.VERSION.SDK_INT < 31 && useAndesTheme && PdfViewerTheme.isDarkMode() == true) {
                navColor = PdfViewerTheme.backgroundColor() ?: Color.WHITE
            }
            // An enabled filler always paints white. Otherwise a transparent colour becomes
            // system_neutral1_900 on API 31 and above, or black below that.
            if (fillerEnabled) {
                navColor = Color.WHITE
            } else if (Color.alpha(navColor) <= 0) {
                navColor = if (Build.VERSION.SDK_INT >= 31) {
                    ContextCompat.getColor(this, android.R.color.system_neutral1_900)
                } else {
                    Color.BLACK
                }
            }
            navFiller.setBackgroundColor(navColor)
            // From API 29 the window's bar stays transparent and the filler view supplies the
            // colour. Older versions paint the bar itself.
            if (Build.VERSION.SDK_INT >= 29) {
                currentWindow.navigationBarColor = 0
            } else {
                currentWindow.navigationBarColor = navColor
            }
            // For example, white has luminance 1.0 and gives dark navigation icons, while black
            // has 0 and gives light icons.
            controller.isAppearanceLightNavigationBars = ColorUtils.calculateLuminance(navColor) > 0.5

            val actionBarRoot = window.decorView.findViewById<View>(androidx.appcompat.R.id.action_bar_root)
            // With a 24 px status bar and a 48 px navigation bar, the fillers become 24 and 48 px
            // tall and action_bar_root is padded (0, 24, 0, 48). The insets are returned as
            // received, not consumed.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.activity_pdf_viewer)) { _, insets ->
                // Size the fillers to the system bars and keep the content between them
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                statusBarFiller?.layoutParams?.height = systemBars.top
                statusBarFiller?.requestLayout()
                actionBarRoot?.setPadding(0, systemBars.top, 0, systemBars.bottom)
                navBarFiller?.layoutParams?.height = systemBars.bottom
                navBarFiller?.requestLayout()
                insets
            }
        }
    }

    /**
     * Undoes what onCreate and onStart registered. Clients are detached before destroy, and
     * nulling the field makes the Compose lambda and applyWebViewBackground see no WebView.
     */
    override fun onDestroy() {
        Dispatcher.unsubscribe("login_finish", loginListener)
        loginListener = null
        downloadReceiver?.let { unregisterReceiver(it) }
        connectivityReceiver?.let { unregisterReceiver(it) }
        DataDispatcher.instance.unsubscribe("permissions_behaviour_event_topic", permissionsSubscriber)
        if (webView != null) {
            webView?.apply {
                stopLoading()
                webViewClient = null
                webChromeClient = null
                clearCache(true)
                clearHistory()
                removeAllViews()
                destroy()
            }
            webView = null
        }
        super.onDestroy()
    }

    fun getDownloadManager(): DownloadManager =
        getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * Keeps the name only up to its first dot, so "receipt.v2.pdf" becomes image/receipt.png under
     * the external downloads folder.
     */
    fun getImageFile(): File {
        val downloadsDir = Objects.requireNonNull(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS))
        val path = downloadsDir.absolutePath + "/image/" +
            Pattern.compile("\\.").split(presenter.getPdfFileName())[0] + ".png"
        return File(path)
    }

    fun getProviderUri(file: File): Uri =
        FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", file)

    /**
     * From API 29 the file goes to MediaStore and the private source file is returned. Below 29
     * its bytes are written into the public Downloads folder and that new file is returned. Image
     * names keep everything before the last dot, so "receipt.v2.pdf" is saved as "receipt.v2.png"
     * while getImageFile reads "receipt.png".
     */
    @Throws(IOException::class)
    fun getDownloadFile(): File {
        if (presenter.isImage) {
            var file = getImageFile()
            val fileName = presenter.getPdfFileName()
            val imageName = fileName.substringBeforeLast(".") + ".png"
            if (Build.VERSION.SDK_INT >= 29) {
                PdfFileUtils.saveToMediaStore(file, imageName, contentResolver, "image/png")
            } else {
                val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val bytes = file.readBytes()
                file = PdfFileUtils.writeToDirectory(downloadsDir, imageName, bytes)
            }
            return file
        }
        var file = File(getPdfFilePath())
        val fileName = presenter.getPdfFileName()
        if (Build.VERSION.SDK_INT >= 29) {
            PdfFileUtils.saveToMediaStore(file, fileName, contentResolver, "application/pdf")
        } else {
            val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val bytes = file.readBytes()
            file = PdfFileUtils.writeToDirectory(downloadsDir, fileName, bytes)
        }
        return file
    }

    fun deleteFileIfInside(filePath: String?, directoryPath: String?) {
        // Null arguments and paths containing ".." are refused outright. Otherwise the canonical
        // file path must begin with the canonical directory path, and an IOException during that
        // check also refuses.
        val isInside: Boolean = if (filePath != null && directoryPath != null) {
            if (Pattern.compile("\\.\\.|\\|/").matcher(filePath).find()) {
                false
            } else {
                try {
                    File(filePath).canonicalPath.startsWith(File(directoryPath).canonicalPath)
                } catch (e: IOException) {
                    false
                }
            }
        } else {
            false
        }
        if (isInside) {
            // The deletion itself is done by FileDeletionService, which gets the path through the
            // FILE_PATH extra.
            val deleteIntent = Intent(this, FileDeletionService::class.java)
            deleteIntent.putExtra("FILE_PATH", filePath)
            startService(deleteIntent)
        }
    }

    /**
     * The PDF lives at pdf/<name> inside the external downloads folder. sharePdf,
     * openDownloadedFile and getDownloadFile all build the path through this method.
     */
    fun getPdfFilePath(): String {
        val downloadsDir = Objects.requireNonNull(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS))
        return StringBuilder(downloadsDir.absolutePath).append("/pdf/").append(presenter.getPdfFileName()).toString()
    }

    /**
     * Both checks are needed. The flag alone is not enough while the ViewModel is still null early
     * in onCreate.
     */
    fun runIfComposeReady(action: Runnable) {
        if (useAndesTheme && viewModel != null) {
            action.run()
        }
    }

    companion object {
        const val NO_FLAGS = 0

        @JvmStatic
        fun getFileUri(file: File): Uri =
            Uri.Builder()
                .scheme("https")
                .authority("appassets.androidplatform.net")
                .appendPath("files")
                .appendPath("documents_data")
                .appendPath(file.name)
                .build()

        /**
         * Sets the view's own background, then restyles the page currently loaded. Masking drops
         * alpha, so 0xFF121212 becomes "#121212", and viewerContainer is restyled only when the
         * page has one.
         */
        @JvmStatic
        fun applyWebViewBackground(webView: WebView?) {
            webView ?: return
            val bgColor = PdfViewerTheme.backgroundColor() ?: Color.WHITE
            webView.setBackgroundColor(bgColor)
            val hex = String.format("#%06X", bgColor and 0xFFFFFF)
            webView.evaluateJavascript(
                "document.body.style.backgroundColor='$hex';" +
                "var vc=document.getElementById('viewerContainer');" +
                "if(vc){vc.style.backgroundColor='$hex';}",
                null
            )
        }
    }
}
