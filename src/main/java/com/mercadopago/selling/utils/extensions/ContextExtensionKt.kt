/*
 * Context helpers that look up a drawable by name, build ACTION_VIEW intents limited to the app's
 * own package, read the SDK level, measure the screen width as a Result, and read a raw resource
 * into a string.
 */
package com.mercadopago.selling.utils.extensions

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.WindowManager
import androidx.annotation.RawRes
import androidx.appcompat.content.res.AppCompatResources
import com.mercadopago.selling.utils.exception.WindowManagerNotAvailableException
import java.io.BufferedReader

private const val INTERNAL = "INTERNAL"

fun Context.getAssetByNameOrNull(assetName: String): Drawable? =
    try {
        // getIdentifier returns 0 for an unknown name, getDrawable then throws, and the catch
        // turns that and any other exception into null.
        AppCompatResources.getDrawable(this, resources.getIdentifier(assetName, "drawable", packageName))
    } catch (ignored: Exception) {
        null
    }

/**
 * setPackage restricts resolution to this app's components, and the INTERNAL extra set to true is
 * added to every intent built here.
 */
fun Context.getSafeIntent(): Intent =
    Intent(Intent.ACTION_VIEW)
            .setPackage(packageName)
            .putExtra(INTERNAL, true)

fun Context.getSafeIntent(uri: Uri): Intent =
    getSafeIntent().setData(uri)

fun Context.getSdkVersion(): Int = Build.VERSION.SDK_INT

private fun isAtLeastAndroidR(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

/**
 * Chooses the width getter by API level, where R is API 30. A missing service, or one that is not
 * a WindowManager, gives a failure holding WindowManagerNotAvailableException instead of throwing.
 */
fun Context.getScreenWidthInPixels(): Result<Int> =
    (getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.let { windowManager ->
        Result.success(
            if (isAtLeastAndroidR()) windowManager.getWidthFromAndroidR()
            else windowManager.getWidthFromAndroidBellowR()
        )
    } ?: Result.failure(WindowManagerNotAvailableException())

/**
 * use closes the reader even when readText throws. The whole resource is read into memory and
 * decoded as UTF-8, which is bufferedReader's default.
 */
fun Context.readFileFromRaw(@RawRes resourceId: Int): String =
    resources.openRawResource(resourceId)
        .bufferedReader().use(BufferedReader::readText)
