/*
 * Keeps a PDF configuration read from an Intent and turns download and share requests into
 * Event-wrapped results passed to events.m. getConfigurationModel must run first, because it is
 * the only call that stores configuration. It passes LoadingState and then ConfigurationReady, or
 * ErrorState, to configurationState.m. downloadFile and sharePdfFile both read the stored
 * configuration and share the isDownloading flag, so while either coroutine is running, any
 * further call to either one returns at once.
 */
package com.quanerex.android.ccapcommons.features.pdf.presentation

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.o0
import com.google.android.gms.internal.mlkit_vision_common.q0
import com.quanerex.android.ccapcommons.features.pdf.commons.Event
import com.quanerex.android.ccapcommons.features.pdf.data.PdfConfigurationDTO
import com.quanerex.android.ccapcommons.features.pdf.domain.ConfigurationReady
import com.quanerex.android.ccapcommons.features.pdf.domain.DownloadConfiguration
import com.quanerex.android.ccapcommons.features.pdf.domain.DownloadError
import com.quanerex.android.ccapcommons.features.pdf.domain.DownloadSuccess
import com.quanerex.android.ccapcommons.features.pdf.domain.ErrorState
import com.quanerex.android.ccapcommons.features.pdf.domain.LoadingState
import com.quanerex.android.ccapcommons.features.pdf.domain.PdfFormat
import com.quanerex.android.ccapcommons.features.pdf.domain.ShareData
import com.quanerex.android.ccapcommons.features.pdf.domain.ShareError
import com.quanerex.android.ccapcommons.features.pdf.domain.ShareReady
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class PdfViewModel : ViewModel() {
    private lateinit var configuration: PdfConfigurationDTO
    /**
     * Set by compareAndSet at the start of each request and cleared in its finally block, so a run
     * that throws still frees it.
     */
    private val isDownloading = AtomicBoolean(false)
    private val configurationState = MutableLiveData<PdfScreenState>()
    private val events = MutableLiveData<Event<PdfEvent>>()

    fun downloadFile(context: Context) {
        if (!isDownloading.compareAndSet(false, true)) {
            return
        }
        viewModelScope.launch {
            try {
                events.m(
                    Event(
                        if (pdfFile(context).exists()) {
                            DownloadSuccess(DownloadConfiguration(configuration.downloadSuccessMessage))
                        } else {
                            DownloadError(configuration.downloadErrorMessage)
                        }
                    )
                )
                // The flag stays set for 2000 ms after the event, so repeated requests in that
                // window are ignored.
                delay(2000L)
            } catch (exception: Exception) {
                events.m(Event(DownloadError(configuration.downloadErrorMessage)))
            } finally {
                isDownloading.set(false)
            }
        }
    }

    private fun pdfFile(context: Context): File =
        File(context.cacheDir, configuration.fileName).apply {
            // Overwrites any file with the same name, and throws if configuration.pdfFile is null;
            // the catch block in downloadFile turns that into DownloadError.
            writeBytes(configuration.pdfFile!!.readBytes())
        }

    fun getConfigurationModel(
        intent: Intent,
        cacheDir: File
    ) {
        viewModelScope.launch {
            try {
                configurationState.m(LoadingState)
                configurationState.m(
                    buildConfigurationModel(
                        configurationDTO = intent.extras?.get("receipt_config") as? PdfConfigurationDTO,
                        cacheDir = cacheDir
                    )
                )
            } catch (e: Exception) {
                configurationState.m(ErrorState(e))
            }
        }
    }

    private fun buildConfigurationModel(
        configurationDTO: PdfConfigurationDTO?,
        cacheDir: File
    ): ConfigurationReady {
        // downloadFile and sharePdfFile depend on this assignment having happened.
        configuration = requireNotNull(configurationDTO)
        return ConfigurationReady(configuration)
    }

    fun sharePdfFile(cacheDir: File) {
        if (!isDownloading.compareAndSet(false, true)) {
            return
        }
        viewModelScope.launch {
            try {
                // For PDF the stored file is shared as it is; for IMAGE the result of o0.j over
                // q0.n, cacheDir and fileName takes its place.
                val pdfFile = when (configuration.shareFormat) {
                    PdfFormat.PDF -> configuration.pdfFile
                    PdfFormat.IMAGE -> o0.j(
                        q0.n(configuration.pdfFile!!),
                        cacheDir,
                        configuration.fileName
                    )
                }
                // copy leaves the stored configuration unchanged, so every later share starts from
                // the original file.
                val shareConfiguration = configuration.copy(pdfFile = pdfFile)
                events.m(
                    Event(
                        ShareReady(
                            ShareData(shareConfiguration.pdfFile!!, shareConfiguration.shareFormat)
                        )
                    )
                )
            } catch (e: Exception) {
                // Any failure, including a null pdfFile, produces ShareError, which carries no
                // message.
                events.m(Event(ShareError))
            } finally {
                isDownloading.set(false)
            }
        }
    }
}
