/*
 * Builds and looks up model files named "<fileName>.tflite" inside a folder named after the
 * package under the app cache directory. That folder is used only while external storage reports
 * the "mounted" state. getModelFile only builds the path and creates no file. findModelFile
 * returns an existing entry with exactly that name.
 */
package com.quanerex.android.internal.provider.tensor.utils

import android.content.Context
import android.os.Environment
import com.quanerex.android.app_monitoring.core.AppMonitoring
import java.io.File
import java.io.IOException

internal object ModelFileUtils {

    fun getModelFile(context: Context, fileName: String) = try {
        File(
            getCacheDirectory(context),
            "$fileName.tflite",
        )
    } catch (e: IOException) {
        AppMonitoring.errorTracking.addCustomError(Throwable("Error creating temp file", e))
        null
    }

    /**
     * Returns null when storage is not mounted or the folder cannot be made.
     */
    fun getCacheDirectory(context: Context): File? =
        if ("mounted" == Environment.getExternalStorageState()) {
            // mkdirs returns false when the folder already exists, so exists() keeps that case
            // valid.
            File(context.cacheDir, context.packageName).takeIf { it.mkdirs() || it.exists() }
        } else {
            null
        }

    fun findModelFile(context: Context, fileName: String): File? = getCacheDirectory(context)
        ?.listFiles()
        ?.firstOrNull { it.name == "$fileName.tflite" }
}
