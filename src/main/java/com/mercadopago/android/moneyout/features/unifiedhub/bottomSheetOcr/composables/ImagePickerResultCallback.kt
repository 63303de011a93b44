/*
 * Handles three activity results of the OCR bottom sheet flow, and a mode number fixed at
 * construction chooses the branch. A card scanner result forwards the recognized numbers to the
 * delegate. A picked image is decoded into a bitmap and fed to the delegate's text recognition
 * analyzer. Any other successful result opens the image picker.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.composables

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.UnifiedDashboardMP3Fragment

class ImagePickerResultCallback(
    private val owner: BottomSheetOcrDelegate,
    private val mode: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        // Mode 0 handles the card scanner result, mode 1 the picked image, any other mode relaunches the image picker
        when (mode) {
            0 -> {
                // The cast throws unless this instance receives ActivityResult values; results
                // other than RESULT_OK send nothing.
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    // A missing intent or a missing "numbers" extra becomes an empty string, which
                    // is still sent.
                    val numbers = data?.getStringExtra("numbers").orEmpty()
                    owner.sendCardNumber(cardNumber = numbers)
                }
            }
            1 -> {
                // A null Uri leaves everything untouched, including the loading indicator.
                val uri = result as Uri?
                if (uri != null) {
                    (owner.listener as UnifiedDashboardMP3Fragment).showLoading(true)
                    val fragment: Fragment = owner.fragment
                    // Below API 28 (Android P) the MediaStore getBitmap call decodes the Uri; from
                    // 28 on ImageDecoder does it.
                    val bitmap: Bitmap? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        MediaStore.Images.Media.getBitmap(fragment.requireContext().contentResolver, uri)
                    } else {
                        val source = ImageDecoder.createSource(fragment.requireContext().contentResolver, uri)
                        ImageDecoder.decodeBitmap(source)
                    }
                    owner.textRecognitionAnalyzer.analyze(bitmap!!)
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    owner.imagePickerLauncher.launch("image/*")
                }
            }
        }
    }
}
