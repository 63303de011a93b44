/*
 * Drives a PDF viewer screen. getConfigurationModel reads a PdfConfigurationDTO from the launching
 * intent on a background dispatcher and makes sure a local PDF exists: it may already be set, be
 * written from bytes, or be downloaded from a URL into the cache folder. It then renders the pages
 * to bitmaps and posts a Loaded view state. The stored configurationDTO is shared state: sharing
 * and downloading read its pdfFile, so they depend on a completed load. sharePdfFile and
 * downloadFile share one AtomicBoolean, so a call made while the other is busy returns without
 * doing anything; their results go out as ConsumableEvents on operationState, while load progress
 * goes to viewState.
 */
package com.mercadopago.android.digital_accounts_components.pdf.presentation

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.H3
import com.google.android.gms.internal.mlkit_vision_common.I3
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.extensions.logError
import com.mercadopago.android.digital_accounts_components.pdf.data.PdfConfigurationDTO
import com.mercadopago.android.digital_accounts_components.pdf.domain.DownloadError
import com.mercadopago.android.digital_accounts_components.pdf.domain.Downloaded
import com.mercadopago.android.digital_accounts_components.pdf.domain.Error
import com.mercadopago.android.digital_accounts_components.pdf.domain.Loaded
import com.mercadopago.android.digital_accounts_components.pdf.domain.PdfAction
import com.mercadopago.android.digital_accounts_components.pdf.domain.PdfDocumentAction
import com.mercadopago.android.digital_accounts_components.pdf.domain.PdfDownloadConfiguration
import com.mercadopago.android.digital_accounts_components.pdf.domain.PdfFormat
import com.mercadopago.android.digital_accounts_components.pdf.domain.PdfImageAction
import com.mercadopago.android.digital_accounts_components.pdf.domain.PdfSource
import com.mercadopago.android.digital_accounts_components.pdf.domain.PdfViewConfiguration
import com.mercadopago.android.digital_accounts_components.pdf.domain.Share
import com.mercadopago.android.digital_accounts_components.pdf.domain.ShareError
import com.mercadopago.android.digital_accounts_components.pdf.utils.PdfUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.DataInputStream
import java.io.File
import java.net.URL
import java.net.URLConnection
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The defaults give an empty configuration, a free operation flag and the IO dispatcher; callers
 * can pass their own flag or dispatcher instead.
 */
internal class PdfViewModel(
    private var configurationDTO: PdfConfigurationDTO = PdfConfigurationDTO(),
    private val isOperating: AtomicBoolean = AtomicBoolean(false),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Carries the load lifecycle: PdfDocumentAction while working, then Loaded, PdfImageAction or
     * Error.
     */
    private val _viewState = MutableLiveData<PdfAction>()
    /**
     * Share and download outcomes go here rather than into _viewState, so they never replace the
     * loaded screen state.
     */
    private val _operationState = MutableLiveData<ConsumableEvent<PdfSource>>()

    val operationState: LiveData<ConsumableEvent<PdfSource>> get() = _operationState
    val viewState: LiveData<PdfAction> get() = _viewState

    /**
     * Any exception from reading, saving, downloading or rendering is posted as Error(e); cacheDir
     * receives the saved or downloaded PDF.
     */
    fun getConfigurationModel(intent: Intent, cacheDir: File) {
        viewModelScope.launch(dispatcher) {
            try {
                setState(PdfDocumentAction)
                val configuration: PdfConfigurationDTO? = getConfigurationFromIntent(intent)
                setState(validateAndGetViewStatus(configuration, cacheDir))
            } catch (e: Exception) {
                setState(Error(e))
            }
        }
    }

    /**
     * postValue is used because callers run on the dispatcher, off the main thread; LiveData
     * delivers only the last of several quick posts, so PdfDocumentAction followed at once by
     * Loaded may show only Loaded.
     */
    private fun setState(action: PdfAction) {
        _viewState.postValue(action)
    }

    private fun sendEvent(source: PdfSource) {
        _operationState.postValue(ConsumableEvent(source))
    }

    /**
     * The safe cast makes a missing extra or one of another type yield null, which
     * validateAndGetViewStatus turns into PdfImageAction.
     */
    private fun getConfigurationFromIntent(intent: Intent): PdfConfigurationDTO? {
        val configuration = intent.extras?.get(CONFIG_EXTRA_KEY)
        return configuration as? PdfConfigurationDTO
    }

    /**
     * A null configuration yields PdfImageAction and leaves the stored configuration untouched.
     */
    private fun validateAndGetViewStatus(configuration: PdfConfigurationDTO?, cacheDir: File): PdfAction =
        configuration?.let {
            // Stored before checkAndSavePdf because that method, and later share and download
            // calls, read the field rather than the parameter.
            configurationDTO = it
            checkAndSavePdf(cacheDir)

            val title = configurationDTO.actionBarTitle
            val shareAccessibility = configurationDTO.actionBarShareAccessibility
            val downloadAccessibility = configurationDTO.actionBarDownloadAccessibility
            // If pdfFile is still null here, the NullPointerException is caught in
            // getConfigurationModel and posted as Error.
            val firstPage = configurationDTO.pdfFile!!.createFirstBitmapPage()
            val automaticAction = configurationDTO.automaticAction
            val viewTrack = configurationDTO.viewTrack
            Loaded(
                PdfViewConfiguration(
                    title,
                    shareAccessibility,
                    downloadAccessibility,
                    firstPage,
                    automaticAction,
                    viewTrack
                )
            )
        } ?: PdfImageAction

    /**
     * Source priority is an existing pdfFile, then pdfBytes, then pdfUrl; the name is checked
     * first, so a name outside cacheDir fails before any bytes are saved or downloaded.
     */
    private fun checkAndSavePdf(cacheDir: File) {
        if (configurationDTO.pdfFile == null) {
            requireInsideFolder(cacheDir, configurationDTO.fileName)
            val pdfFile = configurationDTO.pdfBytes?.let {
                PdfUtils.savePdf(
                    cacheDir,
                    configurationDTO.fileName,
                    it
                )
            } ?: downloadPdf(cacheDir)
            configurationDTO.pdfFile = pdfFile
        }
    }

    /**
     * A missing pdfUrl throws IllegalArgumentException. The array is sized from contentLength and
     * readFully must fill it, so a Content-Length of 2048 reads exactly 2048 bytes and throws
     * EOFException if the stream ends sooner.
     */
    private fun downloadPdf(cacheDir: File): File? {
        val url = URL(configurationDTO.pdfUrl ?: throw IllegalArgumentException(FILE_URL_ERROR_MESSAGE))
        val connection = url.openConnection() as URLConnection
        connection.connectTimeout = 5000

        val byteArray = ByteArray(connection.contentLength)
        DataInputStream(url.openStream()).use {
            it.readFully(byteArray)
        }
        val fileName = configurationDTO.fileName
        return PdfUtils.savePdf(cacheDir, fileName, byteArray)
    }

    /**
     * getAndSet returns the previous value: if a share or download already holds the flag this
     * returns at once, otherwise it claims it, and the finally block releases it even on failure.
     */
    fun sharePdfFile(cacheDir: File) {
        if (isOperating.getAndSet(true)) {
            return
        }
        viewModelScope.launch(dispatcher) {
            try {
                // PDF shares the loaded file; IMAGE shares a first-page render written into
                // cacheDir.
                val pdfFile: File? = when (configurationDTO.shareFormat) {
                    PdfFormat.PDF -> configurationDTO.pdfFile
                    PdfFormat.IMAGE -> getPdfFileAsImage(cacheDir)
                }
                // copy leaves the stored configuration unchanged, so a shared image never replaces
                // the loaded PDF for later downloads.
                val downloadConfigurationDTO = configurationDTO.copy(pdfFile = pdfFile)
                val shareConfiguration = I3.e(downloadConfigurationDTO)
                sendEvent(Share(shareConfiguration))
            } catch (exception: Exception) {
                logError(this.toString(), exception)
                sendEvent(ShareError(exception))
            } finally {
                isOperating.set(false)
            }
        }
    }

    /**
     * Only the first page is rendered; the output uses the same fileName as the cached PDF and is
     * checked against cacheDir before writing.
     */
    private fun getPdfFileAsImage(cacheDir: File): File {
        val pdfFile = configurationDTO.pdfFile!!
        val bitmap = PdfUtils.renderFirstPage(pdfFile)
        val outputFileName = configurationDTO.fileName
        requireInsideFolder(cacheDir, outputFileName)
        return H3.b(bitmap, outputFileName, cacheDir)
    }

    /**
     * Canonical paths resolve "..", "." and symlinks: with folder /data/cache, "../x.pdf" becomes
     * /data/x.pdf, lacks the "/data/cache/" prefix and fails with IllegalArgumentException. The
     * added separator also rejects a sibling such as /data/cache2/x.pdf and a name that resolves
     * to the folder itself. Null names skip the check.
     */
    private fun requireInsideFolder(folder: File, fileName: String?) {
        if (fileName == null) return
        val base = folder.canonicalFile
        val target = File(base, fileName).canonicalFile
        require(target.path.startsWith(base.path + File.separator)) { INVALID_FILE_NAME_MESSAGE }
    }

    /**
     * The delay sits inside try, so the flag stays set for DOWNLOAD_DELAY (2000 ms) after the
     * result event, and taps in that window are ignored.
     */
    fun downloadFile(context: Context) {
        if (isOperating.getAndSet(true)) {
            return
        }

        viewModelScope.launch(dispatcher) {
            try {
                val file = savePdfAsProvidedFormat(context)
                // A missing output file and any exception both end as DownloadError with the same
                // message.
                val state = if (file.exists()) {
                    Downloaded(
                        PdfDownloadConfiguration(
                            configurationDTO.downloadSuccessMessage,
                            configurationDTO.downloadTrack
                        )
                    )
                } else {
                    DownloadError(configurationDTO.downloadErrorMessage)
                }

                sendEvent(state)
                delay(DOWNLOAD_DELAY)
            } catch (exception: Exception) {
                logError(this.toString(), exception)
                sendEvent(DownloadError(configurationDTO.downloadErrorMessage))
            } finally {
                isOperating.set(false)
            }
        }
    }

    /**
     * The `!!` throws when no PDF has been loaded, which downloadFile reports as DownloadError.
     */
    private fun savePdfAsProvidedFormat(context: Context): File {
        val pdfFile = configurationDTO.pdfFile!!
        return when (configurationDTO.downloadFormat) {
            PdfFormat.IMAGE -> saveAsImage(pdfFile, context)
            PdfFormat.PDF -> saveAsPdf(pdfFile, context)
        }
    }

    /**
     * Uses nameOfTheFile, not fileName. On Q and above the bytes are copied into MediaStore
     * Downloads and the cached pdfFile is returned, so downloadFile's exists check tests the cache
     * copy; below Q the file is written straight into the public Downloads folder.
     */
    private fun saveAsPdf(pdfFile: File, context: Context): File {
        val fileName = configurationDTO.nameOfTheFile
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                saveWithContentResolver(pdfFile, fileName, context.contentResolver)
                pdfFile
            }
            else -> {
                val downloadsFolder: File =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                requireInsideFolder(downloadsFolder, fileName)
                PdfUtils.savePdf(downloadsFolder, fileName, pdfFile.readBytes())
            }
        }
    }

    /**
     * On Q and above the first page is written into context.cacheDir under nameOfTheFile, then
     * copied to MediaStore, and the cache image is returned; below Q it is written directly into
     * public Downloads.
     */
    private fun saveAsImage(pdfFile: File, context: Context): File {
        val fileName = configurationDTO.nameOfTheFile
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                val firstBitmapPage = PdfUtils.renderFirstPage(pdfFile)
                requireInsideFolder(context.cacheDir, fileName)
                val outputFile = H3.b(firstBitmapPage, fileName, context.cacheDir)
                saveWithContentResolver(outputFile, fileName, context.contentResolver)
                outputFile
            }
            else -> {
                val downloadsFolder: File =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                requireInsideFolder(downloadsFolder, fileName)
                H3.b(PdfUtils.renderFirstPage(pdfFile), fileName, downloadsFolder)
            }
        }
    }

    /**
     * Only reached under the Q check, as MediaStore.Downloads needs API 29. A null insert or
     * stream result becomes a NullPointerException, which downloadFile reports as DownloadError.
     */
    private fun saveWithContentResolver(
        outputFile: File,
        outputFileName: String,
        contentResolver: ContentResolver
    ) {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, outputFileName)
            put(MediaStore.MediaColumns.MIME_TYPE, configurationDTO.downloadFormat.mimeType)
            put(MediaStore.MediaColumns.SIZE, outputFile.length())
        }
        val downloadsUri =
            contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)!!
        val downloadOutputStream = contentResolver.openOutputStream(downloadsUri)!!
        // use closes the stream even if the write throws.
        downloadOutputStream.use {
            it.write(outputFile.readBytes())
            it.flush()
        }
    }

    // Renders every page of the PDF into its own bitmap, in page order.
    private fun File.createFirstBitmapPage(): ArrayList<Bitmap> {
        val list = arrayListOf<Bitmap>()
        // Descriptor, renderer and each page are closed by use, so each page is closed before the
        // next openPage, which PdfRenderer requires.
        ParcelFileDescriptor.open(this, ParcelFileDescriptor.MODE_READ_ONLY).use { parcelFileDescriptor ->
            PdfRenderer(parcelFileDescriptor).use { renderer ->
                for (i in 0 until renderer.pageCount) {
                    renderer.openPage(i).use { page ->
                        val bitmap = PdfUtils.createWhiteBitmap(page)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        // Inserting at index i into a list of size i simply appends, keeping page
                        // order.
                        list.add(i, bitmap)
                    }
                }
            }
        }
        return list
    }

    companion object {
        private const val DOWNLOAD_DELAY = 2000L
        private const val FILE_URL_ERROR_MESSAGE =
            "The provided url must not be null unless you provide the file or its bytearray"
        private const val INVALID_FILE_NAME_MESSAGE =
            "The provided file name must point to a file inside the target folder"
        /**
         * Public, so callers put the configuration under the same key that
         * getConfigurationFromIntent reads.
         */
        const val CONFIG_EXTRA_KEY = "receipt_config"
    }
}
