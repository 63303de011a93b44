/*
 * Keeps one downloader per process that tracks a main and an auxiliary detector model, trusting a
 * file only when its MD5 matches the checksum stored in shared preferences. getInstance refreshes
 * whether a verified model exists; shouldWaitDownload then records the caller's callbacks and
 * sends a HEAD version check to the callback built by shouldWaitDownloadCallback. A download goes
 * through startDownload and its DownloadCallback, and the downloading flag keeps a second request
 * from starting.
 */
package com.quanerex.android.internal.provider.tensor.moduleDownload

import android.content.Context
import com.quanerex.android.internal.provider.tensor.utils.ModelFileUtils
import com.quanerex.android.restclient.RestClient
import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val MODEL_PREFS = "tensorFallbackModuleVersion"
private const val LOCAL_MODEL_VERSION = "localVersion"
private const val LOCAL_AUX_MODEL_VERSION = "localAuxVersion"
private const val LOCAL_MODEL_MD5 = "localMd5"
private const val LOCAL_AUX_MODEL_MD5 = "localAuxMd5"
private const val DOWNLOAD_CHANNEL = "mlkit-fallback/model/mixed_model"


class ModelDownloader {
    private val api: ModelApi
    /**
     * Set when a request is enqueued; cleared on any response or after the last failed retry.
     */
    internal var downloading = false
    /**
     * Set in getInstance; shouldWaitDownload reads it without checking the files again.
     */
    private var modelAvailable = false
    internal var successCallback: (() -> Unit)? = null
    private var exceptions = arrayListOf<Throwable>()
    internal lateinit var errorCallbackFunction: ((Throwable, HashMap<String, Any?>) -> Unit)
    /**
     * Epoch milliseconds of the latest startDownload call, set even when that call is skipped.
     */
    var lastRequestTime: Long = 0

    init {
        api = RestClient.createBuilder("https://api.payments.example/one-experience/")
            .setCallTimeout(10, TimeUnit.SECONDS)
            .create(ModelApi::class.java)

    }

    companion object {

        private var appContext: WeakReference<Context>? = null
        @Volatile private var instance: ModelDownloader? = null

        fun getInstance(context: Context): ModelDownloader {
            // Only the first context is kept, as a weak reference to its application context; once
            // that context is collected, getAvailableModel returns null.
            if (appContext == null) appContext = WeakReference(context.applicationContext)

            val existingInstance = instance

            return if (existingInstance != null) {
                // Every call recomputes the MD5 of both model files, reading them on the calling
                // thread.
                existingInstance.modelAvailable = existingInstance.getAvailableModel() != null
                existingInstance
            } else {
                synchronized(this) {
                    if (appContext == null) throw IllegalArgumentException("Context not initialized")
                    val newInstance = ModelDownloader()
                    newInstance.modelAvailable = newInstance.getAvailableModel() != null
                    instance = newInstance
                    instance!!
                }
            }
        }



        // Stores the promoted model version and drops the auxiliary model entries
        internal fun saveModelVersion(downloader: ModelDownloader, context: Context, version: String, md5: String) {
            // Both applies use one editor: the first writes the new version and checksum, and the
            // second commits the removal of the auxiliary keys.
            context.getSharedPreferences(MODEL_PREFS, Context.MODE_PRIVATE)
                ?.edit()
                ?.let { editor ->
                    editor.putString(LOCAL_MODEL_VERSION, version)
                        ?.putString(LOCAL_MODEL_MD5, md5)
                        ?.apply()
                    editor.remove(LOCAL_AUX_MODEL_VERSION)
                        ?.remove(LOCAL_AUX_MODEL_MD5)
                        ?.apply()
                }
        }


        /**
         * Reads the file in 8 KB chunks and returns the 16-byte digest as 32 lowercase hex
         * characters.
         */
        internal fun computeMd5(file: File): String {
            val md = MessageDigest.getInstance("MD5")
            val fis = FileInputStream(file)
            val buffer = ByteArray(8192)
            var bytesRead: Int
            while (fis.read(buffer).also { bytesRead = it } != -1) {
                md.update(buffer, 0, bytesRead)
            }
            fis.close()
            val digest = md.digest()
            val hexBuilder = StringBuilder()
            for (b in digest) {
                hexBuilder.append(String.format("%02X", b))
            }
            return hexBuilder.toString().lowercase()
        }

        // Returns the model file only if its checksum matches the stored one
        private fun getVerifiedModelFile(context: Context, modelName: String, md5Key: String): File? {
            val file = ModelFileUtils.findModelFile(context, modelName)
            val savedMd5 = context.getSharedPreferences(MODEL_PREFS, Context.MODE_PRIVATE)
                ?.getString(md5Key, "") ?: ""
            return file?.takeIf { savedMd5 == computeMd5(it) }
        }

    }

    fun getAvailableModel(): File? {
        return appContext?.get()?.let { context ->
            val mainFile = getVerifiedModelFile(context, "bar_qr_detector", LOCAL_MODEL_MD5)
            val auxFile = getVerifiedModelFile(context, "aux_bar_qr_detector", LOCAL_AUX_MODEL_MD5)
            val auxVersion = context.getSharedPreferences(MODEL_PREFS, Context.MODE_PRIVATE)?.getString(LOCAL_AUX_MODEL_VERSION, "")
            val auxMd5 = context.getSharedPreferences(MODEL_PREFS, Context.MODE_PRIVATE)?.getString(LOCAL_AUX_MODEL_MD5, "")

            // A verified auxiliary model wins. It is returned at once, while replaceOldModel runs
            // on the IO dispatcher, so the caller does not wait for it.
            when {
                auxFile != null -> {
                    CoroutineScope(Dispatchers.IO).launch {
                        replaceOldModel(mainFile, auxFile, this@ModelDownloader, context, auxVersion, auxMd5)
                    }
                    auxFile
                }
                mainFile != null -> mainFile
                else -> null
            }
        }
    }

    internal fun handleDownloadError(
        retries: Int,
        modelName: String,
        md5: String,
        sendEvent: (MutableMap<String, Any?>) -> Unit,
        error: Exception
    ) {
        // Discard the auxiliary model that could not be used
        appContext?.get()?.let { context ->
            ModelFileUtils.findModelFile(context, "aux_bar_qr_detector")?.delete()
            context.getSharedPreferences(MODEL_PREFS, Context.MODE_PRIVATE)?.edit()?.remove(LOCAL_AUX_MODEL_VERSION)?.apply()
        }

        exceptions.add(error)

        // A retry uses DOWNLOAD_CHANNEL with one fewer retry and forces its way past the
        // downloading guard.
        if (retries > 0) {
            startDownload(forceUpdate = true, DOWNLOAD_CHANNEL, modelName, retries - 1, md5)
        } else {
            // Keys come from list positions, so two errors give exception_0 and exception_1,
            // mapped to their messages.
            val sentryExceptionMap = exceptions.associate { "exception_${exceptions.indexOf(it)}" to it.message }
            sendEvent(HashMap<String, Any?>(sentryExceptionMap))
        }
    }



    internal fun startDownload(forceUpdate: Boolean = false,
                              checkUpdateChannel: String,
                              modelName: String, retries: Int = 2,
                              md5: String) {
        lastRequestTime = System.currentTimeMillis()
        if (forceUpdate || !downloading) {
            downloading = true
            val call = api.downloadModel(checkUpdateChannel)

            call?.enqueue(DownloadCallback(this, checkUpdateChannel, retries, modelName, md5))
        }
    }

    fun shouldWaitDownload(
        errorCallback: ((Throwable, HashMap<String, Any?>) -> Unit),
        onSuccess: (() -> Unit)? = null): Boolean {

        // The success callback is replaced only when no verified model exists; otherwise any
        // earlier callback stays.
        if (onSuccess != null && !modelAvailable) {
            successCallback = onSuccess
        }
        exceptions = ArrayList()

        // This field is lateinit and DownloadCallback reads it on failure, so this method must run
        // before a download ends in error.
        this.errorCallbackFunction = errorCallback



        val onCheckCallback: (String?, String?, Boolean) -> Unit = shouldWaitDownloadCallback(this)

        // modelAvailable becomes the third callback argument on a response with both headers; on a
        // transport failure the callback gets true instead.
        api.checkVersion(DOWNLOAD_CHANNEL)?.enqueue(
            VersionCheckCallback(onCheckCallback, modelAvailable)
        )

        // True means no verified model is on disk, so the caller has to wait for the download.
        return modelAvailable == false
    }





}
