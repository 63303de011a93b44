/*
 * Maps a ScannerMode to its screen settings: the scan frame shape, the activity orientation, and
 * the ML Kit barcode scanner and Latin text recognizer clients. Each client builder returns null
 * for modes that don't use that kind of detection, so a caller can ask for both and use whichever
 * is non-null.
 */
@file:JvmName("ScannerModeKt")

package com.quanerex.android.scannerscreen.model

import android.content.pm.ActivityInfo
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.quanerex.android.scannerscreen.domain.model.BarcodeFormat
import com.quanerex.android.scannerscreen.domain.model.QRFormat
import com.quanerex.android.scannerscreen.model.body.scanframe.Shape

/**
 * This is a when expression with no else, so a new ScannerMode subtype won't compile until it is
 * given a shape here.
 */
fun ScannerMode.toShapeScanFrame() = when (this) {
    is ScannerMode.Qr -> Shape.SQUARE
    is ScannerMode.Alias -> Shape.ALIAS_RECTANGLE
    is ScannerMode.QrAlias -> Shape.ALIAS_RECTANGLE
    is ScannerMode.Barcode -> Shape.RECTANGLE
    is ScannerMode.Card -> Shape.WIDE_RECTANGLE
    is ScannerMode.QrBarcodeOcr -> Shape.WIDE_RECTANGLE
}

/**
 * Only Barcode locks the screen to landscape; every other mode, QrBarcodeOcr included, stays
 * portrait.
 */
fun ScannerMode.toActivityOrientation() = when (this) {
    is ScannerMode.Barcode -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

fun ScannerMode.toBarcodeScanner(): BarcodeScanner? {
    val codes = when (this) {
        is ScannerMode.Barcode -> BarcodeFormat.getAllCodes()
        is ScannerMode.Qr,
        is ScannerMode.QrAlias -> QRFormat.getAllCodes()
        is ScannerMode.QrBarcodeOcr -> {
            QRFormat.getAllCodes() + BarcodeFormat.getAllCodes()
        }
        else -> null
    }

    val options = BarcodeScannerOptions.Builder()

    return if (codes != null) {
        // setBarcodeFormats takes one format plus varargs, so the list is split into its head and
        // the rest as an IntArray. The list must be non-empty, because first() throws on an empty
        // list.
        val format = codes.first()
        val otherFormats = codes.drop(1).toIntArray()
        options.setBarcodeFormats(format, *otherFormats)
        val barcodeOptions = options.build()
        BarcodeScanning.getClient(barcodeOptions)
    } else {
        null
    }
}

fun ScannerMode.toTextRecognition(): TextRecognizer? {
    return when (this) {
        is ScannerMode.Alias,
        is ScannerMode.QrAlias,
        is ScannerMode.Card,
        is ScannerMode.QrBarcodeOcr -> {
            val latin = TextRecognizerOptions.Builder().build()
            TextRecognition.getClient(latin)
        }
        else -> null
    }
}
