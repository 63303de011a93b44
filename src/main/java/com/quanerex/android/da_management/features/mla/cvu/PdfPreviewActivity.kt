/*
 * Displays the first page of a PDF file passed in the intent as a bitmap scaled to fit the screen,
 * and adds a share icon to the action bar. onCreate records a view event and renders the page
 * synchronously. It then starts a coroutine that sets the title, loads the icon on the IO
 * dispatcher and adds the menu item back on the main thread. The item is added through the menu
 * stored by onCreateOptionsMenu; if none has been stored yet, the null-safe calls add nothing.
 */
package com.quanerex.android.da_management.features.mla.cvu

import com.quanerex.android.static_resources.ResourcesProvider
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.commons.AccountDataTracking
import com.quanerex.android.da_management.commons.utils.DaSingletonUtils
import com.quanerex.android.da_management.commons.utils.DrawableLoader
import com.quanerex.android.da_management.databinding.PdfPreviewBinding
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfPreviewActivity : DaBaseActivity() {

    /**
     * Screen path sent with the view tracking event in onCreate.
     */
    private val trackingPath = "/account_fund/cvu_preview_pdf"
    private val sharePath = "/account_fund/cvu_preview_pdf/share"

    private val drawableName = "acc_data_cvu_share"

    /**
     * Stays null until onCreate binds the inflated layout.
     */
    private var binding: PdfPreviewBinding? = null

    private var file: File? = null
    private var menu: Menu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PdfPreviewBinding.bind(layoutInflater.inflate(LayoutIds.activity_pdf_preview, contentView, false))
        setContentView(binding?.root)
        AccountDataTracking.trackView(trackingPath, utils, TrackDto.TrackActionType.VIEW, null)
        // If the "file" extra is absent, no page is rendered, but the title and share icon are
        // still set up.
        file = intent?.extras?.get("file") as File?
        val enableShare = intent?.extras?.get("enable_share") as Boolean?
        file?.let { file ->
            binding?.pdfPreview?.let { pdfPreview ->
                var width = pdfPreview.context.resources.displayMetrics.widthPixels
                var height = pdfPreview.context.resources.displayMetrics.heightPixels

                // PdfRenderer needs a seekable descriptor, which opening the file read-only
                // provides.
                var parcelFileDescriptor: ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                var pdfRenderer: PdfRenderer = PdfRenderer(parcelFileDescriptor)
                val page = pdfRenderer.openPage(0)
                val pageWidth = page.width
                val pageHeight = page.height
                if (height < 0) {
                    height = pdfPreview.context.resources.displayMetrics.heightPixels
                }
                if (width < 0) {
                    width = pdfPreview.context.resources.displayMetrics.widthPixels
                }
                // Fit the first page into the screen keeping its aspect ratio
                val ratio: Float = pageWidth.toFloat() / pageHeight
                // Example: a 1080x2000 screen and a 612x792 page give a ratio of about 0.773 and a
                // fitted height of about 1397. That is at most 2000, so the bitmap is 1080x1397. A
                // page too tall to fit keeps the full height and narrows the width instead.
                val fittedHeight = width / ratio
                if (fittedHeight <= height) {
                    height = fittedHeight.toInt()
                } else {
                    width = (height * ratio).toInt()
                }
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // With no destination rectangle or transform, the page is scaled to fill the whole
                // bitmap.
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                pdfPreview.setImageBitmap(bitmap)

                parcelFileDescriptor.close()
                page.close()
                pdfRenderer.close()
            }

        }
        // Requests onCreateOptionsMenu so the menu reference gets stored for the coroutine below.
        invalidateOptionsMenu()
        lifecycleScope.launch {
            supportActionBar?.let {
                it.title = ResourcesProvider.getText("da-management", "cvu_pdf_preview_title", emptyMap())
            }
            menu?.clear()
            // The icon is loaded off the main thread, but menu changes must switch back to Main.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val drawable = DrawableLoader.loadDrawable(drawableName, resources.displayMetrics)
                    withContext(Dispatchers.Main) {
                        menu?.add("")
                            ?.setIcon(drawable)
                            ?.setOnMenuItemClickListener(PdfPreviewShareClickListener(this@PdfPreviewActivity))
                            ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                    }
                } catch(e: java.io.IOException) {
                    // Only IOException is caught; the error is logged and no share item is added.
                    withContext(Dispatchers.Main) {
                        DaSingletonUtils.logError("ODR_ERROR", e)
                    }
                }
            }
        }
    }

    /**
     * Returning true keeps the menu shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean { //Simply get access to it
        this.menu = menu
        return true
    }

}
