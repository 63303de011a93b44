/*
 * Renders every page of a PDF into bitmaps for barcode scanning. convert opens a PdfRenderer on
 * the descriptor and stores it in the holder. For each page and each scale in config.scales, it
 * draws a white-backed bitmap, keeps the whole bitmap if keepPages is set, and cuts it into
 * sliceCount horizontal strips. The result is one flat list ordered by page, then scale, then
 * whole page before strips.
 */
package com.quanerex.android.barcode.process.converter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.quanerex.android.barcode.process.FileConfig
import com.quanerex.android.barcode.process.pdf.PdfPageHolder
import com.quanerex.android.barcode.process.pdf.PdfRendererHolder

internal class PdfBarcodeConverter(
    private val rendererWrapper: PdfRendererHolder,
) : BarcodeConverter() {

    @Suppress("FoldInitializerAndIfToElvis")
    override fun convert(
        fileDescriptor: ParcelFileDescriptor,
        config: FileConfig
    ): ArrayList<Bitmap> {
        val bitmaps = ArrayList<Bitmap>()
        rendererWrapper.renderer = PdfRenderer(fileDescriptor)
        for (i in 0 until rendererWrapper.renderer?.pageCount!!) {
            val tempPage = PdfPageHolder(rendererWrapper.renderer?.openPage(i)).page

            bitmaps += config.scales.map { scale ->
                val aspectRatio = config.aspectRatio

                // The page's width (if portrait) or height (otherwise, squares included) is
                // scaled, and the other side is derived from it with aspectRatio. For example, a
                // 600x800 page at scale 0.5 with ratio 1.33 gives 300x399, and an 800x600 page
                // gives 399x300.
                val (width, height) = if ((tempPage?.height ?: 0) > (tempPage?.width ?: 0)) {
                    val width = ((tempPage?.width ?: 0) * scale).toInt()
                    val height = (width * aspectRatio).toInt()
                    Pair(width, height)
                } else {
                    val height = ((tempPage?.height ?: 0) * scale).toInt()
                    val width = (height * aspectRatio).toInt()
                    Pair(width, height)
                }

                val bitmap = Bitmap.createBitmap(
                    width,
                    height,
                    Bitmap.Config.ARGB_8888,
                )

                // A new bitmap starts transparent and render only draws page content, so white is
                // filled in first.
                bitmap.eraseColor(Color.WHITE)

                tempPage?.render(
                    bitmap,
                    null,
                    null,
                    PdfRenderer.Page.RENDER_MODE_FOR_PRINT
                )

                val currentPage = arrayListOf<Bitmap>()

                if (config.keepPages) {
                    currentPage.add(bitmap)
                }

                val slices = arrayListOf<Bitmap>()

                if (config.sliceCount > 0) {
                    val sliceWidth = bitmap.width
                    // This uses integer division: a height of 399 with two slices gives 199-row
                    // strips at y 0 and 199, so the last row falls in no strip.
                    val sliceHeight = bitmap.height / config.sliceCount

                    for (sliceIndex in 0 until config.sliceCount) {
                        val x = 0
                        val y = sliceIndex * sliceHeight
                        val slice = Bitmap.createBitmap(bitmap, x, y, sliceWidth, sliceHeight)
                        slices.add(slice)
                    }
                } else {
                    slices.add(bitmap)
                }

                currentPage.addAll(slices)

                return@map currentPage
            }.flatMap {
                it.asSequence()
            }
            // The page must be closed before the next openPage, because the renderer allows only
            // one open page at a time.
            tempPage?.close()
        }
        rendererWrapper.renderer?.close()

        return bitmaps
    }

}
