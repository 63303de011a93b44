/*
 * Custom Android view that shows a square QR image built from a string, with a progress indicator
 * while the bitmap is made. Setting data or a measure pass calls drawQR, which acts only after
 * onMeasure has cached a width. It builds the bitmap on the IO dispatcher in the view tree's
 * lifecycle scope, then swaps the spinner for the image. Results go through the listener, cast to
 * MoneyInQrViewAdapter, to its fragment's status listener and view model.
 */
package com.quanerex.android.instore.framework.ui.views

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core.BarcodeImageGeneratorFactory
import com.quanerex.android.instore.ResourceIds
import com.quanerex.android.instore.ResourceLayouts
import com.quanerex.android.instore.buyerqr.BuyerQrBitmapGenerator
import com.quanerex.android.instore.moneyinqr.ui.MoneyInQrViewAdapter
import com.quanerex.android.instore.moneyinqr.ui.MoneyInQrViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QRView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val progressIndicator: AndesProgressIndicatorIndeterminate

    private val qrImage: ImageView

    /**
     * Set when drawQR starts work and never cleared, so later measure passes do not start another
     * draw.
     */
    private var drawRequested = false

    /**
     * Null until the first onMeasure; while it is null drawQR does nothing, and onMeasure draws
     * the data later.
     */
    private var cachedWidth: Int? = null

    /**
     * When non-null it must be a MoneyInQrViewAdapter, because drawQR casts it; when null, results
     * are not reported.
     */
    var listener: ViewMarker? = null

    init {
        val view = LayoutInflater.from(context).inflate(ResourceLayouts.instore_qr_view, this)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        progressIndicator = view.findViewById(ResourceIds.ins_qr_view_progress)
        qrImage = view.findViewById(ResourceIds.ins_qr_view_image)
    }

    fun drawQR(data: String) {
        // For example, a cached width of 720 requests a 720-size QR, while 0 requests 500.
        cachedWidth?.let { size ->
            drawRequested = true
            // Fall back to a default size while the view has no width yet.
            val sizeQR = if (size == 0) {
                500
            } else {
                size
            }
            // Hides the old image but keeps its space, and shows the spinner until the new bitmap
            // is ready.
            qrImage.isInvisible = true
            progressIndicator.start()
            progressIndicator.visibility = VISIBLE
            // With no lifecycle owner in the view tree nothing is launched, and the spinner keeps
            // running.
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                val result = try {
                    Result.success(
                        withContext(Dispatchers.IO) {
                            BuyerQrBitmapGenerator().generateQrBitmap(
                                data,
                                BarcodeImageGeneratorFactory.create(sizeQR, "instore")
                            )
                        }
                    )
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the scope stops the coroutine instead of being
                    // reported as a QR failure.
                    throw e
                } catch (e: Exception) {
                    Result.failure(e)
                }
                // Runs on the lifecycle scope's main dispatcher, so the views can be updated here.
                result
                    .onSuccess { bitmap ->
                        progressIndicator.stop()
                        progressIndicator.visibility = GONE
                        qrImage.setImageBitmap(bitmap)
                        qrImage.isVisible = true
                        listener?.let {
                            val fragment = (it as MoneyInQrViewAdapter).fragment
                            // Sends ready_to_show to the status listener first, then tells the
                            // view model the sheet was viewed.
                            fragment.statusListener?.onStatusChanged("ready_to_show", null)
                            (fragment.getViewModel() as MoneyInQrViewModel).onBottomSheetViewed()
                        }
                    }
                    .onFailure { exception ->
                        listener?.let {
                            // The view model handles the exception first, and then the status
                            // listener is told to hide the view.
                            val fragment = (it as MoneyInQrViewAdapter).fragment
                            (fragment.getViewModel() as MoneyInQrViewModel).handleDrawQRError(exception)
                            fragment.statusListener?.onStatusChanged("hide_view", exception)
                        }
                    }
            }
        }
    }

    /**
     * Frees the bitmap that is shown, skipping one that is already recycled.
     */
    override fun onDetachedFromWindow() {
        (qrImage.drawable as? BitmapDrawable)?.bitmap?.run {
            if (!isRecycled) {
                recycle()
            }
        }
        super.onDetachedFromWindow()
    }

    /**
     * Forces the view to be square by using the measured width as its height. If data is present
     * and no draw has started yet, the draw starts here.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        cachedWidth = measuredWidth
        setMeasuredDimension(measuredWidth, measuredWidth)
        if (!drawRequested) {
            data?.let {
                drawQR(it)
            }
        }
    }

    /**
     * A non-null value is drawn at once if a width is known, otherwise by onMeasure. Null hides
     * the image and shows the spinner.
     */
    var data: String? = null
        set(value) {
            field = value
            value?.let {
                drawQR(value)
            } ?: run {
                qrImage.isInvisible = true
                progressIndicator.start()
                progressIndicator.visibility = VISIBLE
            }
        }
}
