/*
 * Handles one ML Kit text-recognition result for a camera frame by searching its text blocks for a
 * card number. A block matching the analyzer's full-number regex wins at once; otherwise
 * four-digit runs from separate blocks are collected until there are four, then joined. In
 * card-scanner mode the number goes to processMatch with the frame and a bounding box; otherwise
 * it goes to the result listener. When no number is found the account number screen is told, and
 * the ImageProxy is closed last so the frame is released.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr

import android.graphics.Bitmap
import android.graphics.Rect

import androidx.camera.core.ImageProxy

import com.google.mlkit.vision.text.Text

import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.AccountNumberActivity

internal class AnalyzeBitmapImageResultHandler(
    private val analyzer: ImageAnalyzer,
    private val rotatedBitmap: Bitmap,
    private val image: ImageProxy?
) : Function1<Text, Unit> {
    override fun invoke(visionText: Text) {
        val rotatedBitmap = this.rotatedBitmap
        // Stays false unless a match breaks the loop; it decides whether the not-found notice
        // below is sent.
        var cardNumberMatchFound = false
        // Matches a run of four digits and is only tried on blocks that fail the full-number
        // regex.
        val threeDigitRegex = Regex("\\d{4}")
        val fourDigitList = mutableListOf<String>()
        // Accumulated union of the boxes of the blocks whose groups were collected.
        var boundingBoxFullCardNumber: Rect? = null

        val textBlocks = visionText.textBlocks
        // Only the first block's text is checked for blankness.
        if (textBlocks.isNotEmpty() && textBlocks.first().text.trim() != "") {
            // Activar el estado
            (analyzer.cardScannerView as CardScannerActivity?)?.apply {
                val viewModel = this.viewModel
                // The state becomes an InstructionState only when the value from d() is a
                // ScanningState, so any other state is left alone.
                if (viewModel.stateLiveData.d() is ScanningState) {
                    val newState = InstructionState(
                        viewModel.configuration?.instructionScanning,
                        viewModel.configuration?.instructionAccessibilityAlmost
                    )
                    viewModel.stateLiveData.j(newState)
                }
            }
        }

        val iterator = textBlocks.iterator()
        loop@ while (iterator.hasNext()) {
            val textBlock = iterator.next()
            // Text is normalized before matching; for example, "4l52 b789" becomes "41526789".
            val text = textBlock.text
                .trim()
                .replace(" ", "")
                .replace("l", "1")
                .replace("b", "6")

            if (analyzer.cardNumberRegex.containsMatchIn(text)) {
                val matchResult = analyzer.cardNumberRegex.find(text)?.value
                if (matchResult != null) {
                    if (analyzer.isCardScanner){
                        analyzer.processMatch(
                            matchResult,
                            textBlock,
                            rotatedBitmap,
                            image,
                            textBlock.boundingBox
                        )
                    } else {
                        analyzer.resultListener.onResult(matchResult)
                    }
                    cardNumberMatchFound = true
                    // The first match ends the search, and later blocks are ignored.
                    break@loop
                }
            } else if (threeDigitRegex.containsMatchIn(text)) {
                // Only the first four-digit run of each block is kept. The first box starts the
                // accumulator, and later boxes are unioned into it in place.
                threeDigitRegex.find(text)?.value?.apply { fourDigitList.add(this) }?.let {
                    if (boundingBoxFullCardNumber == null) {
                        boundingBoxFullCardNumber = textBlock.boundingBox
                    } else {
                        boundingBoxFullCardNumber?.union(textBlock.boundingBox ?: Rect())
                    }
                }
                // Groups join in block order: "4152", "6789", "0000", "1234" gives
                // "4152678900001234". processMatch then gets the last block but the combined box.
                if(fourDigitList.size == 4) {
                    val fullCardNumber = "${fourDigitList[0]}${fourDigitList[1]}${fourDigitList[2]}${fourDigitList[3]}"
                    if (analyzer.isCardScanner){
                        analyzer.processMatch(
                            fullCardNumber,
                            textBlock,
                            rotatedBitmap,
                            image,
                            boundingBoxFullCardNumber
                        )
                    } else {
                        analyzer.resultListener.onResult(fullCardNumber)
                    }
                    cardNumberMatchFound = true
                    break@loop
                }
            }
        }

        if (!cardNumberMatchFound){
            (analyzer.accountNumberView as AccountNumberActivity?)?.onCardNumberNotFound()
        }

        image?.close()
    }
}
