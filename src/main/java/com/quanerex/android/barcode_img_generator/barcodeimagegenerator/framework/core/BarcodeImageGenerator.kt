/*
 * Wraps a caller-supplied bitmap-producing block with tracking events. generate passes an init
 * event, built from the format and source given at construction, to R3.b together with the
 * tracker, then runs the block. Next it passes a success event, or a fail event carrying the
 * exception message if anything throws. Callers get null on failure instead of an exception.
 */
package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core

import android.graphics.Bitmap
import com.google.android.gms.internal.mlkit_vision_face.R3
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core.provider.qr.QrCodeProvider
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core.provider.qr.QrCodeStrategy
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.di.core.CoreDiConstants
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.melidata.core.MelidataEventFactory
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.melidata.core.TrackerAdapter
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.melidata.tracks.FailTrack
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.melidata.tracks.InitTrack
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.melidata.tracks.SuccessTrack
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.ui.utils.mask.MaskPattern
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.ui.utils.mask.MaskRule
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.ui.utils.mask.MaskRuleSet
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.ui.utils.mask.pii.SensitiveDataType

internal class BarcodeImageGenerator(
    private val format: Int,
    from: String,
    private val qrCodeGenerator: QrCodeStrategy = QrCodeProvider(),
    private val tracker: MelidataEventFactory = defaultTracker()
) {

    private val source: String = from

    companion object {
        /**
         * This is used when no tracker is passed to the constructor. It builds a mask rule set
         * with one rule for every SensitiveDataType value, each using that type's own default
         * pattern.
         */
        private fun defaultTracker(): MelidataEventFactory {
            val defaultDataManager = CoreDiConstants.DEFAULT_INDEX
            // one mask rule per sensitive data type, using its default pattern
            val rules = SensitiveDataType.values().map { type ->
                MaskRule(type, MaskPattern(type.defaultMaskPattern))
            }
            val pii = MaskRuleSet(rules, true)
            return TrackerAdapter(pii = pii)
        }
    }

    fun generate(block: () -> Bitmap): Bitmap? {
        return try {
            // The session id sent here is always an empty string.
            R3.b(tracker, InitTrack(sessionId = "", format = format, source = source))
            val result = block.invoke()
            R3.b(tracker, SuccessTrack())
            result
        } catch (e: Exception) {
            R3.b(tracker, FailTrack(exception = e.message))
            null
        }
    }

}
