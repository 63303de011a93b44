package com.quanerex.android.cash_rails.commons.presentation.extension

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.util.Base64
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.AttrRes
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core.BarcodeImageGeneratorFactory
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.everest_canvas.core.extensions.imageview.loadCanvasImage
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext
import kotlin.math.max
import kotlin.math.min

/**
 * Convert a base64 string into an Image.
 * @param base64
 */
internal fun ImageView.setBase64Image(base64: String?) {
    runCatching {
        val decodedString = Base64.decode(base64, Base64.DEFAULT)
        // Declaring Bitmap as non-null makes a null result from decodeByteArray throw, so
        // undecodable data also ends in onFailure.
        val decodedByte: Bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        this.setImageBitmap(decodedByte)
    }.onFailure {
        AppMonitoring.errorTracking.addCustomError(TrackableException("IMAGEVIEW - Error generating Bar Code"))
    }
}

/**
 * Loads an image into the ImageView using a Canvas icon ID.
 * @param iconId The icon ID
 */
internal fun ImageView.loadCanvasIcon(iconId: String) {
    // The icon is loaded only if building the canvas context succeeds.
    val canvasContext = CanvasContext.Builder()
        .withContext("ImageViewExtension")
        .withProject("fury_cash-rails-android")
        .build()

    canvasContext.onSuccess { context ->
        loadCanvasImage(iconId, context)
    }
}

/**
 * Set a qr code in a image view
 */
internal fun ImageView.setQrCode(data: String?) {
    // Null or empty data leaves the current image unchanged.
    if (!data.isNullOrEmpty()) {
        try {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            val display = windowManager?.defaultDisplay
            val size = Point()
            display?.getSize(size)
            // Uses the shorter screen side with a floor of 600 px: 1080x2400 gives 1080, 480x800
            // gives 600, and an unknown display size of 0x0 gives 600.
            val width = max(600, min(size.x, size.y))
            val factory = BarcodeImageGeneratorFactory.create(width, "cash_rails")
            setImageBitmap(factory.generate(data))
        } catch (exception: Throwable) {
            u.y("ImageView: Error generating QR")
        }
    }
}

/**
 * Set a tint color from a color attribute to the image view.
 * @param colorAttr The color attribute to resolve and apply as tint.
 */
internal fun ImageView.setTintColor(@AttrRes colorAttr: Int) {
    // The attribute is resolved against the view's own context theme.
    val tint = ColorTokenResolver.getThemeAttributeData(context, colorAttr)

    this.imageTintList = ColorStateList.valueOf(tint)
}
