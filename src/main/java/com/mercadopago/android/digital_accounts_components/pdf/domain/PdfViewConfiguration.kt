/*
 * Describes a PDF screen: a required action bar title, optional accessibility labels, pages
 * already rendered as Bitmaps, and an optional AutomaticAction and Track.
 */
package com.mercadopago.android.digital_accounts_components.pdf.domain

import android.graphics.Bitmap

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

data class PdfViewConfiguration(
    val actionBarTitle: String,
    val actionBarShareAccessibility: String?,
    val actionBarDownloadAccessibility: String?,
    val pdfPages: List<Bitmap>,
    val automaticAction: AutomaticAction?,
    val track: Track?
)
