/*
 * Shows a PDF named by the launching intent as a scrolling list of page bitmaps, and lets the user
 * share or download it. onCreate registers LiveData observers on PdfViewModel and then calls
 * loadPdf. viewState drives the screen: a full-screen progress view, the rendered pages, a
 * retryable error, or closing. operationState carries one-shot share and download results. A
 * download always starts with a permission request, whether from the menu or an automatic action,
 * and the granted result comes back through onEvent while the activity is subscribed to the
 * Dispatcher between onStart and onStop.
 */
package com.quanerex.android.ccapcommons.features.pdf.presentation

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.ccapcommons.R
import com.quanerex.android.ccapcommons.activities.BaseActivity
import com.quanerex.android.ccapcommons.databinding.CcapCommonsActivityPdfBinding
import com.quanerex.android.ccapcommons.features.pdf.commons.Event
import com.quanerex.android.ccapcommons.features.pdf.domain.AutomaticAction
import com.quanerex.android.ccapcommons.features.pdf.domain.DownloadError
import com.quanerex.android.ccapcommons.features.pdf.domain.DownloadSuccess
import com.quanerex.android.ccapcommons.features.pdf.domain.ErrorState
import com.quanerex.android.ccapcommons.features.pdf.domain.FinishState
import com.quanerex.android.ccapcommons.features.pdf.domain.LoadingState
import com.quanerex.android.ccapcommons.features.pdf.domain.OperationState
import com.quanerex.android.ccapcommons.features.pdf.domain.PdfFormat
import com.quanerex.android.ccapcommons.features.pdf.domain.PdfViewState
import com.quanerex.android.ccapcommons.features.pdf.domain.ShareError
import com.quanerex.android.ccapcommons.features.pdf.domain.ShareReady
import com.quanerex.android.ccapcommons.features.pdf.domain.SuccessState
import com.quanerex.android.ccapcommons.features.pdf.extensions.afterDownload
import com.quanerex.android.ccapcommons.features.pdf.utils.loadIcon
import com.quanerex.android.ccapcommons.features.pdf.utils.toBitmapDimension
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.data.dispatcher.Dispatcher
import com.quanerex.android.commons.data.dispatcher.EventSubscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.DispatcherEngine
import com.quanerex.android.errorhandler.ErrorHandler
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.PermissionResults
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.mobile_permissions.permissions.enums.TypeResource
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.mobile_permissions.permissions.models.Resource
import kotlinx.coroutines.launch

class PdfActivity : BaseActivity(), EventSubscriber {

    //Almacena los textos del PDF: el modal de permisos y los mensajes de descarga.
    private lateinit var pdfTexts: PdfTexts

    //Esto usa una propiedad delegada con lazy, que inicializa el objeto la primera vez que se accede y luego lo reutiliza.
    private val binding: CcapCommonsActivityPdfBinding by lazy { CcapCommonsActivityPdfBinding.bind(findViewById<ViewGroup>(android.R.id.content).let { layoutInflater.inflate(R.layout.ccap_commons_activity_pdf, it, false) })
            }

    //Crea un pageAdapter y un viewModel también de forma perezosa.
    private val pageAdapter: PageAdapter by lazy { PageAdapter() }

    /**
     * Scoped to the activity by viewModels(), so the same instance outlives rotation, although
     * onCreate still calls loadPdf on every creation.
     */
    private val viewModel: PdfViewModel by viewModels()

    //Crea el permissionManager con patrón lazy.
    private val permissionManager: PermissionManager by lazy {
        PermissionManager(this)
    }


    /**
     * The states share the inherited rootView. LoadingState puts a progress view there, and
     * SuccessState and ErrorState remove it from the content view before showing their own result.
     */
    private fun handleViewState(state: PdfViewState) {
        when (state) {
            is LoadingState -> {
                findViewById<ViewGroup>(android.R.id.content)?.let { content ->
                    content.removeView(rootView)
                    // The current rootView is removed before a new progress layout is inflated
                    // into it, so repeated LoadingState values never stack two overlays. The
                    // content view is passed only for layout params because attachToRoot is false.
                    rootView = layoutInflater.inflate(R.layout.ccap_commons_progressbar_fullscreen, findViewById<ViewGroup>(android.R.id.content), false)
                    content.addView(rootView)
                }
            }

            is SuccessState -> {
                state.result.let { result ->
                    when (result.automaticAction) {
                        // The automatic action is triggered before the pages are rendered.
                        // DOWNLOAD only opens the permission modal, and the download itself waits
                        // for the grant in onEvent.
                        AutomaticAction.DOWNLOAD -> requestMediaPermission()
                        AutomaticAction.SHARE -> viewModel.shareFile(cacheDir)
                        else -> Unit
                    }

                    //Se guarda el título del PDF en la barra de herramientas (toolbar).
                    supportActionBar?.E(state.result.title)
                    val file = state.result.file

                    //Se configura el RecyclerView para mostrar las páginas del PDF
                    binding.recyclerView.apply {
                        layoutManager = LinearLayoutManager(this@PdfActivity)
                        adapter = pageAdapter
                    }

                    //Aquí se abre el archivo PDF y se convierte cada página en un Bitmap usando la función renderPage.
                    val pages = ArrayList<Bitmap>()
                    // The renderer is closed before the descriptor that backs it, because the
                    // nested use blocks close in reverse order.
                    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use {
                        PdfRenderer(it).use { renderer ->
                            for (i in 0 until renderer.pageCount) {
                                // PdfRenderer allows only one open page at a time. renderPage
                                // closes each page in its use block before the next index is
                                // opened. A file with zero pages leaves the list empty.
                                pages.add(i, renderPage(renderer, i))
                            }
                        }
                    }
                    // All bitmaps are built before the list is submitted, so the adapter receives
                    // the whole document in one update.
                    pageAdapter.submitList(pages)
                    // Notification channels exist only from API 26. DownloadSuccess posts to the
                    // same "PDF_01" id, so the channel has to be created here before any download
                    // can finish. Creating an existing channel again does not duplicate it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val channel = NotificationChannel(
                            "PDF_01",
                            "PDF_CHANNEL",
                            NotificationManager.IMPORTANCE_HIGH
                        )
                        channel.description = "Downloads"

                        val notificationManager =
                            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.createNotificationChannel(channel)
                    }
                    //Quita la vista de carga (rootView) y muestra la lista de páginas.
                    findViewById<ViewGroup>(android.R.id.content)?.removeView(rootView)
                    // Post-notification permission is requested on every SuccessState. Its result
                    // arrives on the same Dispatcher topic, but onEvent acts only on
                    // ReadMediaImages.
                    permissionManager.requestPermissions(
                        mapOf(OptionType.PROJECT to "ccap-commons"),
                        Permission.PostNotifications,
                    )
                }
            }

            is ErrorState -> {
                //Aquí lo importante es eliminar la vista de carga y mostrar el mensaje de error.
                state.exception.let {
                    // The retry callback repeats the same loadPdf call that onCreate makes, with
                    // the current intent and cache directory.
                    findViewById<ViewGroup>(android.R.id.content)?.removeView(rootView)
                    findViewById<ViewGroup>(android.R.id.content)?.let { view ->
                        ErrorHandler.show(
                            500,
                            view
                        ) {
                            viewModel.loadPdf(intent, cacheDir)
                        }
                    }
                }
            }

            is FinishState -> {
                //Cierra la pantalla y vuelve a la anterior.
                finish()
            }
        }
    }

    /**
     * Event works as a consume-once wrapper. When the event was already handled, operation becomes
     * null and matches no branch below, so a re-delivered event does nothing.
     */
    private fun handleOperationState(event: Event<OperationState>) {
        //El evento se consume una sola vez.
        val operation = if (event.hasBeenHandled) {
            null
        } else {
            event.hasBeenHandled = true
            event.content
        }
        when (operation) {
            is ShareReady -> {
                val shareData = operation.data
                when (shareData.format) {
                    PdfFormat.IMAGE -> {
                        val imageFile = shareData.file
                        // getUriForFile throws if the file lies outside the paths configured for
                        // this authority. The content URI, together with
                        // FLAG_GRANT_READ_URI_PERMISSION, lets the chosen app read the file
                        // without direct file access.
                        val uri = FileProvider.getUriForFile(this, imageFile, "$packageName.ccap.provider")
                        val intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "image/*"
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            putExtra(Intent.EXTRA_STREAM, uri)
                        }
                        startActivity(Intent.createChooser(intent, imageFile.name))
                    }
                    // Same flow as the image branch. Only the MIME type differs, and the file name
                    // is again used as the chooser title.
                    PdfFormat.PDF -> {
                        val pdfFile = shareData.file
                        val uri = FileProvider.getUriForFile(this, pdfFile, "$packageName.ccap.provider")
                        val intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "application/pdf"
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            putExtra(Intent.EXTRA_STREAM, uri)
                        }
                        startActivity(Intent.createChooser(intent, pdfFile.name))
                    }
                }
            }

            is ShareError -> {
                // The retry callback runs shareFile again with the cache directory, just like the
                // share menu item.
                findViewById<ViewGroup>(android.R.id.content)?.let { view ->
                    ErrorHandler.show(
                        500,
                        view
                    ) {
                        viewModel.shareFile(cacheDir)
                    }
                }
            }

            is DownloadSuccess -> {
                val configuration = operation.configuration
                val completeText = pdfTexts.completeText
                //Al tocar la notificación se abre la lista de descargas.
                val pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    Intent("android.intent.action.VIEW_DOWNLOADS"),
                    PendingIntent.FLAG_IMMUTABLE
                )
                // The channel id must match the one created in the SuccessState branch. On API 26
                // and newer, a notification sent to a missing channel is not shown.
                val builder = NotificationCompat.Builder(this, "PDF_01")
                builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                builder.c(completeText)
                builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
                builder.setContentIntent(pendingIntent)
                builder.setAutoCancel(true)
                val notification = builder.build()
                // A fixed id of 0 replaces any previous download notification, so several
                // downloads leave a single entry.
                NotificationManagerCompat.from(this).notify(0, notification)
                afterDownload(this) {
                    // A successMessage from the configuration wins over the default text. If it is
                    // null, the string resource loaded in onCreate is used.
                    val message = configuration.successMessage ?: pdfTexts.successText
                    m0.s(binding.root, AndesSnackbarDuration.SHORT, AndesSnackbarType.SUCCESS, message)
                }
            }

            is DownloadError -> {
                // This has the same fallback: the operation's message, or the generic error text
                // when it is null.
                val message = operation.message ?: pdfTexts.errorText
                m0.s(binding.root, AndesSnackbarDuration.SHORT, AndesSnackbarType.ERROR, message)
            }
        }
    }

    //Esta función se llama cada vez que se necesita convertir una página del PDF en una imagen (Bitmap).
    //Nos devuelve una imagen (Bitmap) con el contenido de esa página.
    private fun renderPage(renderer: PdfRenderer, index: Int): Bitmap = renderer.openPage(index).use { page ->
            val bitmap = Bitmap.createBitmap(page.width.toBitmapDimension(), page.height.toBitmapDimension(), Bitmap.Config.ARGB_8888)
            // The bitmap holds 4 bytes per pixel (ARGB_8888). For example, a 1000 by 1400 page
            // uses about 5.6 MB. The white fill gives pages without their own background an opaque
            // look. With null clip and null transform, render scales the page to fill the whole
            // bitmap.
            bitmap.apply {
                Canvas(this).apply {
                    drawColor(Color.WHITE)
                    drawBitmap(bitmap, 0f, 0f, null)
                }
                page.render(this, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            }
        }

    /**
     * Only shows a modal and sends a ReadMediaImages request. The answer is not returned here; it
     * comes back as a Dispatcher event that onEvent handles.
     */
    private fun requestMediaPermission() {
        val optionsPermissionModal = ForcedModal(
            pdfTexts.modal.title,
            pdfTexts.modal.body,
            Resource(
                TypeResource.ILLUSTRATION,
                "notification-permission",
            ),
            pdfTexts.modal.primaryButton,
            pdfTexts.modal.secondaryButton,
        )
        permissionManager.requestWithModal(
            optionsPermissionModal,
            mapOf(OptionType.PROJECT to "ccap-commons"),
            Permission.ReadMediaImages,
        )
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // getComponent can return null, and then no scope is requested.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    /**
     * pdfTexts is lateinit and is read by requestMediaPermission and the download branches. It is
     * assigned here before loadPdf, and LiveData delivers nothing until the activity reaches
     * STARTED. So no state handler runs before it is set, even though the observers are registered
     * above it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        with(viewModel) {
            // The activity is the lifecycle owner, so observers stop on destroy and are registered
            // again with the new instance after rotation.
            viewState.observe(this@PdfActivity) {
                handleViewState(it)
            }
            operationState.observe(this@PdfActivity) {
                handleOperationState(it)
            }
        }

        supportActionBar?.h()
        // The toolbar is installed as the action bar before any SuccessState can set the title on
        // supportActionBar.
        with(binding.toolbar) {
            setSupportActionBar(this)
            elevation = 0f
            loadIcon(this@PdfActivity, "ui_left_arrow_white") {
                navigationIcon = it
            }
            setNavigationOnClickListener { finish() }
        }

        pdfTexts = PdfTexts(
            modal = PdfModalTexts(
                title = getString(R.string.ccap_commons_settings_modal_title),
                body = getString(R.string.ccap_commons_settings_modal_body),
                primaryButton = getString(R.string.ccap_commons_settings_modal_primary_button),
                secondaryButton = getString(R.string.ccap_commons_settings_modal_secondary_button),
            ),
            successText = getString(R.string.ccap_commons_pdf_download_success),
            errorText = getString(R.string.ccap_commons_pdf_download_error),
            completeText = getString(R.string.ccap_commons_pdf_download_complete),
        )
        // This is the only place the first load starts. ErrorState retries with the same
        // arguments.
        viewModel.loadPdf(intent, cacheDir)
    }

    /**
     * The menu is nullable, so the item lookups and icon assignments are null-safe and skip
     * quietly when the menu or an item is missing.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.ccap_commons_receipt_menu, menu)
        val shareButton = menu?.findItem(R.id.pdf_share_button)
        loadIcon(this, "acc_data_cvu_share") {
            shareButton?.icon = it
        }
        val downloadButton = menu?.findItem(R.id.pdf_download_button)
        loadIcon(this, "ic_mo_download") {
            downloadButton?.icon = it
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onEvent(bundle: Bundle) {
        // The lookup returns null when the bundle holds no ReadMediaImages result. takeIf then
        // treats both null and false as "not granted", so those events are ignored.
        PermissionResults.fromBundle(bundle)[Permission.ReadMediaImages].takeIf {
            it == true
        }?.let {
            // getAndSet(true) lets only the first caller start a download while the flag is true.
            // A second grant that arrives during a download finds true and is dropped.
            if (!viewModel.isDownloading.getAndSet(true)) {
                // The download runs in viewModelScope, so it survives rotation and is cancelled
                // only when the ViewModel is cleared.
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    downloadFile(viewModel, this@PdfActivity)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.pdf_share_button -> viewModel.shareFile(cacheDir)
            // Download does not start directly. It goes through the permission modal and continues
            // in onEvent once permission is granted.
            R.id.pdf_download_button -> requestMediaPermission()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Subscribing in onStart and unsubscribing in onStop keeps the subscription active only
        // while the activity is visible.
        Dispatcher.subscribe("PERMISSIONS_RESULT", this)
    }
    override fun onStop() {
        super.onStop()
        Dispatcher.unsubscribe("PERMISSIONS_RESULT", this)
    }

    override fun engineClass(): Class<*>? = DispatcherEngine::class.java
    override fun threadMode(): ThreadMode = ThreadMode.CALLER
}
