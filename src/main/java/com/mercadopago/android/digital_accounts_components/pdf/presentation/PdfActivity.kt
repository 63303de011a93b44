/*
 * Shows a PDF as a scrolling list of pages and lets the user share or download it. onCreate picks
 * the localized texts, registers observers on the view model's viewState and operationState, and
 * asks the view model to load the configuration from the launching intent. The view state drives
 * the screen. A Loaded state fills the page list, sets the menu tooltips, runs any automatic share
 * or download, prepares the notification channel and asks for the notification permission.
 * One-shot operation events report share and download results as shares, notifications and
 * snackbars. Downloading checks storage permission below Android Q, and a denial leads to a modal
 * that can open the app's settings page.
 */
package com.mercadopago.android.digital_accounts_components.pdf.presentation

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.ui.text.android.b
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.moneyout.commons.utils.isSiteMLB
import com.quanerex.android.mobile_permissions.permissions.extensions.registerPermissionManager
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarConfigBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarDuration
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.mp_gadgets.widgets.assistant.core.pinning.PinningHelper
import com.quanerex.android.permission.PermissionComponent
import com.mercadopago.android.digital_accounts_components.IdResources
import com.mercadopago.android.digital_accounts_components.MenuResources
import com.mercadopago.android.digital_accounts_components.StringResources
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import com.mercadopago.android.digital_accounts_components.commons.DaComponentsErrors
import com.mercadopago.android.digital_accounts_components.commons.Event
import com.mercadopago.android.digital_accounts_components.databinding.DaComponentsActivityPdfBinding
import com.mercadopago.android.digital_accounts_components.dialog.modal.DaCardModalDialogActivity
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import com.mercadopago.android.digital_accounts_components.extensions.logError
import com.mercadopago.android.digital_accounts_components.extensions.runWithDelay
import com.mercadopago.android.digital_accounts_components.pdf.data.PdfConfigurationDTO
import com.mercadopago.android.digital_accounts_components.pdf.domain.AutomaticAction
import com.mercadopago.android.digital_accounts_components.pdf.domain.DownloadError
import com.mercadopago.android.digital_accounts_components.pdf.domain.Downloaded
import com.mercadopago.android.digital_accounts_components.pdf.domain.Error
import com.mercadopago.android.digital_accounts_components.pdf.domain.Loaded
import com.mercadopago.android.digital_accounts_components.pdf.domain.PdfDocumentAction
import com.mercadopago.android.digital_accounts_components.pdf.domain.PdfFormat
import com.mercadopago.android.digital_accounts_components.pdf.domain.PdfImageAction
import com.mercadopago.android.digital_accounts_components.pdf.domain.PdfSource
import com.mercadopago.android.digital_accounts_components.pdf.domain.PdfViewState
import com.mercadopago.android.digital_accounts_components.pdf.domain.Share
import com.mercadopago.android.digital_accounts_components.pdf.domain.ShareError2
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.ShareUtils
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfActivity : DaBaseActivity() {

    /**
     * Assigned at the start of onCreate, before any observer is registered, so every handler and
     * the permission modal can read it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var pdfTexts: PdfModalConfiguration

    /**
     * Both tooltips stay null until a Loaded state arrives; onCreateOptionsMenu reads them, which
     * is why the Loaded branch calls invalidateOptionsMenu.
     */
    private var shareTooltip: String? = null
    private var downloadTooltip: String? = null

    internal val binding by lazy { DaComponentsActivityPdfBinding.inflate(layoutInflater) }

    /**
     * Created on first use; it is attached to the RecyclerView only when the Loaded state arrives.
     */
    private val adapter by lazy { PdfPagesAdapter() }

    internal val pdfViewModel by viewModels<PdfViewModel>()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. It receives the result of the permission-denied modal.
     * Only the PRIMARY button code opens the system app-details screen, and any other result,
     * including a plain close, does nothing.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == ModalCallback.PRIMARY.code) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // The app-details settings screen needs a "package:<name>" URI to know which app to
            // show.
            intent.data = Uri.parse("package:" + packageName)
            startActivity(intent)
        }
    }

    /**
     * Registered at construction and used only for the notification permission request in the
     * Loaded branch; its results go to onPermissionEvent. downloadPdf creates its own local
     * PermissionManager with the same name.
     */
    private val permissionManager: PermissionManager = registerPermissionManager(this, ::onPermissionEvent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The MLB site gets the _br string variants and every other site gets the default strings,
        // so both branches must list the same fields.
        pdfTexts = if (isSiteMLB()) {
            PdfModalConfiguration(
                // MODAL DE PERMISO DE ESCRITURA/PDF
                settingsModal = PdfModalConfiguration.SettingsModal(
                    title = getString(StringResources.settings_modal_title_br),
                    body = getString(StringResources.settings_modal_body_br),
                    primaryButton = getString(StringResources.settings_modal_primary_button_br),
                    secondaryButton = getString(StringResources.settings_modal_secondary_button_br)
                ),
                downloadSuccess = getString(StringResources.da_components_pdf_download_success_br),
                downloadError = getString(StringResources.da_components_pdf_download_error_br),
                downloadComplete = getString(StringResources.da_components_pdf_download_complete_br),
                downloadBack = getString(StringResources.da_components_pdf_download_back_br)
            )
        } else {
            PdfModalConfiguration(
                settingsModal = PdfModalConfiguration.SettingsModal(
                    title = getString(StringResources.settings_modal_title),
                    body = getString(StringResources.settings_modal_body),
                    primaryButton = getString(StringResources.settings_modal_primary_button),
                    secondaryButton = getString(StringResources.settings_modal_secondary_button)
                ),
                downloadSuccess = getString(StringResources.da_components_pdf_download_success),
                downloadError = getString(StringResources.da_components_pdf_download_error),
                downloadComplete = getString(StringResources.da_components_pdf_download_complete),
                downloadBack = getString(StringResources.da_components_pdf_download_back)
            )
        }

        // Content is set before the observers are attached, so a state delivered at once on
        // observe already finds the views inflated.
        setContentView(binding.root)
        // LiveData observers tied to this activity's lifecycle; handlers run on the main thread
        // only while the activity is at least STARTED.
        pdfViewModel.viewState.observe(this, ::handleViewState)
        pdfViewModel.operationState.observe(this, ::handleOperationState)

        // The default action bar is hidden and the binding's toolbar is installed as the support
        // action bar instead.
        supportActionBar?.hide()
        setSupportActionBar(binding.pdfToolbar.apply {
            elevation = 0f
        })

        // The icon arrives asynchronously; if the remote load fails or yields null, the toolbar
        // keeps whatever navigation icon it already had.
        loadDrawableFromRemote(ARROW_LEFT_DRAWABLE_KEY) {
            binding.pdfToolbar.navigationIcon = it
        }

        supportActionBar?.y(pdfTexts.downloadBack)

        binding.pdfToolbar.setNavigationOnClickListener {
            finish()
        }
        // Starts loading from the intent built by createIntent and from cacheDir; the outcome
        // comes back through viewState.
        pdfViewModel.getConfigurationModel(intent, cacheDir)

        // Runs on every onCreate, so a recreated activity sends this event again.
        trackEvent(Track(
            type = Track.Type.EVENT,
            flowName = "DaComponents",
            itemPath = "/generic_components/pdf_viewer",
            trackingCustomObjects = listOf(Track.TrackerType.MELI_DATA, Track.TrackerType.GOOGLE_ANALYTICS)
        ))
    }

    private fun handleViewState(viewState: PdfViewState) {
        when (viewState) {
            is PdfDocumentAction -> {
                showProgress()
            }

            is Loaded -> {
                val state = viewState.configuration
                trackEvent(state.track)

                // The automatic action fires before the pages are shown. SHARE goes through the
                // view model and comes back as a Share event, while DOWNLOAD goes through the
                // storage permission check in downloadPdf.
                when (state.automaticAction) {
                    AutomaticAction.SHARE -> pdfViewModel.sharePdfFile(cacheDir)
                    AutomaticAction.DOWNLOAD -> downloadPdf()
                    null -> Unit
                }

                supportActionBar?.E(state.actionBarTitle)
                shareTooltip = state.actionBarShareAccessibility
                downloadTooltip = state.actionBarDownloadAccessibility
                // Forces onCreateOptionsMenu to run again so the tooltips just stored are applied
                // to the share and download items.
                invalidateOptionsMenu()
                binding.pdfRecyclerView.layoutManager = LinearLayoutManager(this)
                binding.pdfRecyclerView.adapter = adapter
                adapter.submitList(state.pdfPages)

                // Crea un canal de notificación para la descarga del PDF
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    b.D()
                    val channel = PinningHelper.createPdfChannel()
                    PinningHelper.setDownloadsDescription(channel)
                    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.createNotificationChannel(channel)
                }

                hideProgress()

                // POST_NOTIFICATIONS is a runtime permission only from API 33; below that,
                // notifications need no request. The check uses a fresh PermissionManager, while
                // the request goes through the registered one so the result reaches
                // onPermissionEvent. The map carries project and context labels for the request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (!PermissionManager(this).isGranted(Permission.PostNotifications)) {
                        permissionManager.requestPermissions(
                            mapOf(
                                OptionType.PROJECT to "da-components-android",
                                OptionType.CONTEXT to "pdf-activity"
                            ),
                            arrayOf(Permission.PostNotifications)
                        )
                    }
                }
            }

            is Error -> {
                // A load failure is logged and shown to the user, and the callback passed to
                // showGenericError closes the screen.
                val error = viewState.exception
                hideProgress()
                logError(toString(), error)
                showGenericError(error) {
                    finish()
                }
            }

            is PdfImageAction -> {
                // This state simply closes the activity.
                finish()
            }

        }
        
    }

    private fun handleOperationState(operationState: Event<PdfSource>) {
        // consume() may return null, and in that case nothing runs.
        operationState.consume()?.let {
            when (it) {
                is Share -> {
                    val configuration = it.configuration
                    // FILE shares the PDF file itself, and IMAGE shares it through
                    // ShareUtils.sharePdfAsImage; the tracking event is sent after either one.
                    when(configuration.shareFormat) {
                        PdfFormat.FILE -> ShareUtils.shareFile(this, configuration.pdfFile)
                        PdfFormat.IMAGE -> ShareUtils.sharePdfAsImage(this, configuration.pdfFile)
                    }
                    trackEvent(configuration.track)
                }
                is ShareError2 -> {
                    // The callback is empty, so a share failure leaves the user on the PDF screen,
                    // unlike a load Error, which finishes the activity.
                    showGenericError(exception = it.exception) {
                    }
                }
                is Downloaded -> {
                    val configuration = it.configuration
                    trackEvent(configuration.track)

                    val title = pdfTexts.downloadComplete

                    // Tapping the notification opens the system downloads list. FLAG_IMMUTABLE is
                    // required for PendingIntents on API 31+, and request code 0 means every
                    // download reuses the same PendingIntent.
                    val notificationIntent = PendingIntent.getActivity(
                        this, 0,
                        Intent(android.app.DownloadManager.ACTION_VIEW_DOWNLOADS),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                    val notification = NotificationCompat.Builder(
                        this,
                        "PDF_01"
                    )
                        .setSmallIcon(android.R.drawable.stat_sys_download_done)
                        .setContentTitle(title)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setContentIntent(notificationIntent)
                        .setAutoCancel(true)
                        .build()

                    // A null tag with id 0 means each new download notification replaces the
                    // previous one instead of stacking.
                    NotificationManagerCompat.from(this)
                        .notify(null, 0, notification)
                    // The success snackbar appears 2000 ms after the notification. Its duration
                    // and button text come from the download configuration, and both its dismiss
                    // and its action just hide it.
                    runWithDelay(2000) {
                        binding.secondarySnackbar.show(
                            message = pdfTexts.downloadSuccess,
                            duration = configuration.duration,
                            actionText = configuration.buttonText,
                            onDismiss = { binding.secondarySnackbar.hide() },
                            action = { binding.secondarySnackbar.hide() }
                        )
                    }
                }
                is DownloadError -> {
                    // A message carried by the error takes precedence, and null falls back to the
                    // localized generic download error.
                    val text = it.errorMessage ?: pdfTexts.downloadError
                    // If contentView is null, no snackbar is shown and the error is dropped
                    // without feedback.
                    contentView?.let { view ->
                        val context = ErrorContextBuilder(
                            projectId = "DAC",
                            valueId = DaComponentsErrors.GENERIC_ERROR_CODE.code.toInt(),
                            comeFrom = PdfActivity::class.java.simpleName
                        ).build()
                        // The snackbar is always SHORT here, regardless of the download
                        // configuration's duration.
                        val config = SnackBarConfigBuilder(text).apply {
                            setDuration(SnackBarDuration.SHORT)
                        }.build()
                        ErrorHandler.showSnackBarError(
                            view = view,
                            errorContext = context,
                            config = config
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the settings modal after storage permission is denied. It is launched through
     * resultLauncher so that choosing the primary button leads to the app-details screen.
     */
    private fun showPermissionDeniedModal() {
        val modalConfiguration = ModalConfiguration(
            null,
            title = ModalConfiguration.Title(
                text = pdfTexts.settingsModal.title,
                style = ModalConfiguration.Config(
                    style = ModalConfiguration.Config.Style.SEMIBOLD,
                    alignment = ModalConfiguration.Config.Alignment.CENTER,
                    size = 20f
                )
            ),
            labels = listOf(
                ModalConfiguration.Label(
                    text = pdfTexts.settingsModal.body,
                    configuration = ModalConfiguration.Config(
                        alignment = ModalConfiguration.Config.Alignment.CENTER
                    )
                )
            ),
            closeButton = ModalConfiguration.ExitButton(
                type = ModalConfiguration.ExitButton.Type.CLOSE
            ),
            primaryButton = ModalConfiguration.Button(
                text = pdfTexts.settingsModal.primaryButton,
                hierarchy = ModalConfiguration.Button.Hierarchy.LOUD
            ),
            secondaryButton = ModalConfiguration.Button(
                text = pdfTexts.settingsModal.secondaryButton,
                hierarchy = ModalConfiguration.Button.Hierarchy.QUIET
            )
        )

        resultLauncher.launch(
            DaCardModalDialogActivity.Launcher.createIntent(
                this,
                modalConfiguration,
                null
            ),
            null
        )
    }

    /**
     * Loads the drawable on the IO dispatcher and delivers it on Main. runCatching swallows any
     * exception from either the load or the callback, and a null drawable skips the callback.
     * Using lifecycleScope cancels pending loads when the activity is destroyed.
     */
    private fun loadDrawableFromRemote(drawableId: String, onDrawableResult: (Drawable) -> Unit) {
        lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                val drawable = ViewUtils.loadRemoteDrawableAsync(this@PdfActivity, drawableId)
                withContext(Dispatchers.Main) {
                    drawable?.let(onDrawableResult)
                }
            }
        }
    }

    /**
     * Runs once at first and again after each invalidateOptionsMenu. The first pass sets null
     * tooltips, and each pass starts a new remote load for both icons.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuResources.da_components_receipt_menu, menu)

        val shareButton = menu?.findItem(IdResources.pdf_share_button)
        loadDrawableFromRemote(SHARE_DRAWABLE_KEY) {
            shareButton?.icon = it
        }
        // A null tooltip clears any tooltip text on the item.
        if (shareButton != null) {
            MenuItemCompat.setTooltipText(shareButton, shareTooltip)
        }

        val downloadButton = menu?.findItem(IdResources.pdf_download_button)
        loadDrawableFromRemote(DOWNLOAD_DRAWABLE_KEY) {
            downloadButton?.icon = it
        }
        if (downloadButton != null) {
            MenuItemCompat.setTooltipText(downloadButton, downloadTooltip)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Share goes through the view model and returns as a Share or ShareError2 event;
            // download goes through the permission check first.
            IdResources.pdf_share_button -> {
                pdfViewModel.sharePdfFile(cacheDir)
            }
            IdResources.pdf_download_button -> {
                downloadPdf()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Storage permission matters only below Android Q; from Q on it is treated as granted. When it
     * is missing, the request goes through PermissionComponent with request code 999. If that
     * component is absent, nothing happens and no download starts.
     */
    internal fun downloadPdf() {
        val permissionManager = PermissionManager(this)
        val hasPermission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissionManager.isGranted(Permission.WriteExternalStorage)
        } else {
            true
        }

        if (hasPermission) {
            pdfViewModel.downloadFile(this)
        } else {
            getComponent(PermissionComponent::class.java)?.doRequestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION
            )
        }
    }

    /**
     * Only logs the notification permission outcome; it does not change behaviour whether the
     * permission is granted or denied.
     */
    private fun onPermissionEvent(result: Any?) {
        Log.d(
            "DACPERMISSIONS",
            "[Notifications] Permission request resulted in $result"
        )
    }

    /**
     * Only request code 999 is handled. A grant calls downloadPdf again, which rechecks the
     * permission before downloading. A denial or an empty result array, as when the dialog is
     * cancelled, shows the settings modal.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The user granted us the permission. We can download the file
                downloadPdf()
            } else {
                // The user denied the permission; offer to open the app settings
                showPermissionDeniedModal()
            }
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // Asks the collaborator component, when one is available, to require the "withdraw" scope
        // for this screen.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    companion object {

        /**
         * Keys passed to ViewUtils.loadRemoteDrawableAsync for the toolbar and menu icons; 999
         * ties the storage permission request to its handling in onRequestPermissionsResult.
         */
        private const val ARROW_LEFT_DRAWABLE_KEY = "ui_left_arrow_white"
        private const val SHARE_DRAWABLE_KEY = "acc_data_cvu_share"
        private const val DOWNLOAD_DRAWABLE_KEY = "ic_mo_download"
        private const val REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION = 999

        /**
         * Stores the configuration under "receipt_config"; onCreate hands the whole intent to the
         * view model to load from.
         */
        fun createIntent(
            context: Context,
            configuration: PdfConfigurationDTO
        ): Intent {
            return Intent(context, PdfActivity::class.java).apply {
                putExtra("receipt_config", configuration)
            }
        }
    }
}
