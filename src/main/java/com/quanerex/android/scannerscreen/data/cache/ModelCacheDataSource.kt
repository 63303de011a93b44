/*
 * Resolves which downloaded detector model file to use, and writes and verifies newly downloaded
 * model files under the app's files directory. Model names, versions and digests are kept in
 * LocalStorageProvider, and the stored model file is located from them. A download is streamed to
 * a temp file and returned only when its MD5 matches the expected hash. Most public methods run on
 * Dispatchers.IO and report failures as a Result rather than throwing.
 */
package com.quanerex.android.scannerscreen.data.cache

import android.content.Context
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.scannerscreen.di.provider.LocalStorageProvider
import com.quanerex.android.scannerscreen.utils.CacheFileHelper
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

internal class ModelCacheDataSource(
    private val context: Context, private val localStorageProvider: LocalStorageProvider
) {

    /**
     * Prefers the auxiliary model file when it exists on disk, and lets replaceOldModel repoint
     * storage to it. Otherwise it falls back to the bar model file. If neither exists, error()
     * throws and runCatching turns that into a failed Result.
     */
    suspend fun getDownloadedModel(): Result<File> = runCatching {
        withContext(Dispatchers.IO) {
            val modelBar = localStorageProvider.getBarModelName()
            val modelAux = localStorageProvider.getAuxModelVersion()

            val modelBarFile = getModelFile(context, BAR_MODEL_NAME, modelBar)
            val modelAuxFile = getModelFile(context, AUX_BAR_MODEL_NAME, modelAux)
            // A missing digest becomes an empty string, so the comparison in replaceOldModel still
            // runs.
            val md5BarModel = localStorageProvider.getBarModelMd5() ?: ""
            val md5AuxModel = localStorageProvider.getAuxModelVersion() ?: ""

            if (modelAuxFile != null) {
                replaceOldModel(
                    modelAuxFile, modelBarFile, md5BarModel, md5AuxModel
                )
                modelAuxFile
            } else {
                modelBarFile ?: error("No valid model found")
            }
        }
    }

    suspend fun getModelVersion(): Result<String?> = runCatching {
        withContext(Dispatchers.IO) {
            localStorageProvider.getModelVersion()
        }
    }

    /**
     * This method has no runCatching or dispatcher switch, so storage exceptions reach the caller.
     * Inside getDownloadedModel it already runs on the IO context.
     */
    suspend fun replaceModelSPInfo(modelName: String, md5: String) {
        localStorageProvider.saveBarModelName(modelName)
        localStorageProvider.saveBarModelMd5(md5)
    }

    suspend fun saveAuxModelMd5(md5: String): Result<Unit> = runCatching {
        withContext(Dispatchers.IO) {
            localStorageProvider.simpleKVS.putAsync(PropertyId<String>("localAuxMd5"), md5)
        }
    }

    suspend fun saveAuxModelVersion(version: String): Result<Unit> = runCatching {
        withContext(Dispatchers.IO) {
            localStorageProvider.simpleKVS.putAsync(PropertyId<String>("localAuxVersion"), version)
        }
    }

    /**
     * The body, its stream and the file stream are all closed by use, even when copying throws.
     */
    suspend fun writeResponseBodyToDisk(body: ResponseBody, hashMD5: String): Result<File> = runCatching {
        withContext(Dispatchers.IO) {
            val tempFile = CacheFileHelper.createTempFile(context, AUX_BAR_MODEL_NAME)
                ?: error("Failed to create temp file")

            body.use { responseBody ->
                responseBody.byteStream().use { inputStream ->
                    tempFile.outputStream().use { outputStream ->
                        val buffer = ByteArray(4096)
                        var bytesRead: Int
                        // read returns -1 at end of stream and may fill less than the buffer, so
                        // only the first bytesRead bytes are written.
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                        outputStream.flush()
                    }
                }
            }

            val calculatedMd5 = calculateMd5(tempFile)
            // This is an exact string match against lowercase hex, so an uppercase expected hash
            // never matches.
            if (calculatedMd5 != hashMD5) error("MD5 mismatch: file corrupted")
            tempFile
        }
    }

    // Returns the stored model file for the given name and version, or null when it is not on disk.
    private fun getModelFile(context: Context, modelName: String, version: String?): File? {
        if (version.isNullOrEmpty()) return null
        // For example, name "aux_bar_qr_detector" with version "3" gives
        // filesDir/aux_bar_qr_detector_3.
        val file = File(context.filesDir, "${modelName}_$version")
        return if (file.exists()) file else null
    }

    // Drops the previous model once a different auxiliary model is available.
    private suspend fun replaceOldModel(
        auxModelFile: File, barModelFile: File?, md5BarModel: String, md5AuxModel: String
    ) {
        // Equal digests mean the stored model already matches, so nothing is deleted or saved.
        if (md5BarModel == md5AuxModel) return
        barModelFile?.delete()
        // The saved model name becomes the auxiliary file's full file name.
        replaceModelSPInfo(auxModelFile.name, md5AuxModel)
    }

    private fun calculateMd5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { inputStream ->
            val buffer = ByteArray(4096)
            var bytesRead: Int
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                digest.update(buffer, 0, bytesRead)
            }
        }
        // Each digest byte becomes two lowercase hex digits, for example 0x0a gives "0a" and -1
        // gives "ff", so the 16-byte MD5 digest yields 32 characters.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    /**
     * These are the file name prefixes that getModelFile and createTempFile combine with a version
     * or suffix.
     */
    private companion object {
        const val BAR_MODEL_NAME = "bar_qr_detector"
        const val AUX_BAR_MODEL_NAME = "aux_bar_qr_detector"
    }
}
