/*
 * Writes PDF bytes to a file and turns the first page of a PDF file into a bitmap with a white
 * background. renderFirstPage opens the file read-only and asks createWhiteBitmap for a bitmap
 * sized from the page's dimensions through dpToPx. It then renders the page onto that bitmap.
 * savePdf writes raw bytes to a .pdf file in the given directory.
 */
@file:JvmName("PdfUtils")

package com.mercadopago.android.digital_accounts_components.pdf.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.mercadopago.android.digital_accounts_components.utils.dpToPx
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream

fun File.renderFirstPage(): Bitmap {
    // The nested use blocks close the page, then the renderer, then the descriptor, even when the
    // bitmap is returned from inside them.
    ParcelFileDescriptor.open(this, ParcelFileDescriptor.MODE_READ_ONLY).use {
        PdfRenderer(it).use { pdfRenderer ->
            pdfRenderer.openPage(0).use { page ->
                val bitmap = createWhiteBitmap(page)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                return bitmap
            }
        }
    }
}

fun createWhiteBitmap(page: PdfRenderer.Page): Bitmap {
    val bitmap = Bitmap.createBitmap(
        dpToPx(page.width),
        dpToPx(page.height),
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    canvas.drawBitmap(bitmap, 0f, 0f, null)
    return bitmap
}

fun ByteArray.savePdf(dir: File, fileName: String?): File {
    // A null or empty name falls back to "DOC_MP_" followed by System.currentTimeMillis().
    // FileOutputStream replaces any file that already has the resulting name.
    val name = fileName.takeIf { !it.isNullOrEmpty() } ?: "DOC_MP_${System.currentTimeMillis()}"
    val file = File(dir, "$name.pdf")

    DataOutputStream(FileOutputStream(file)).use {
        it.write(this)
        it.flush()
    }
    return file
}
