/*
 * Produces a QR bitmap through a strategy and reports each attempt to a tracker. Each generation
 * sends an init event with the data, format and origin, runs the drawing block, then sends a
 * success event; any exception instead sends a fail event and yields null. Unless one is passed
 * in, the tracker is an adapter built with a mask rule set covering every sensitive data type.
 */
package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core

import android.graphics.Bitmap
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

    /**
     * Kept so that every init event names where this generator was created from.
     */
    private val source: String = from

    companion object {
        private fun defaultTracker(): MelidataEventFactory {
            val defaultDataManager = CoreDiConstants.DEFAULT_INDEX
            // one mask rule per sensitive data type, using its default pattern
            val rules = SensitiveDataType.values().map { type ->
                MaskRule(type, MaskPattern(type.defaultMaskPattern))
            }
            val pii = MaskRuleSet(rules, true)
            // The rule set is handed to the adapter as its mask helper; a new one is built for
            // each instance constructed without a tracker.
            return TrackerAdapter(maskHelper = pii)
        }
    }

    /**
     * The QR code of data, format pixels wide; null when it can't be drawn.
     */
    fun generate(data: String): Bitmap? = generate(data) { qrCodeGenerator.generate(data, format) }

    /**
     * Runs block between the init and success events; data is used only for the init event and is
     * never passed to block.
     */
    fun generate(data: String = "", block: () -> Bitmap): Bitmap? {
        return try {
            tracker.send(InitTrack(data = data, size = format, from = source))
            val result = block.invoke()
            tracker.send(SuccessTrack())
            result
        } catch (e: Exception) {
            // This also catches exceptions thrown by the init or success sends, so those also
            // return null; throwables that are not Exception subclasses still propagate.
            tracker.send(FailTrack(message = e.message))
            null
        }
    }

}
