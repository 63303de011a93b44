/*
 * Binds a RowPicker row showing a logo image, an action thumbnail and an optional title, and sends
 * taps on either image to one click callback. bind loads two images asynchronously through
 * ImageProvider, handing it success and error method references. Logo results fetched from a URL
 * are cropped into a circle and drawn on the container; other results go to the inner icon view.
 * Each logo outcome also updates the accessibility text, choosing between change and add wording.
 */
package com.quanerex.android.business_config_ui.presentation.components.row.image_row

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.business_config_ui.R
import com.quanerex.android.business_config_ui.model.Message
import com.quanerex.android.business_config_ui.model.Row
import com.quanerex.android.business_config_ui.model.RowPicker
import com.quanerex.android.business_config_ui.presentation.components.row.RowViewHolder
import com.quanerex.android.tfs_commons.imageutils.ImageProvider
import com.quanerex.android.tfs_commons.imageutils.model.Error
import com.quanerex.android.tfs_commons.imageutils.model.Image
import kotlin.math.min

class RowImageViewHolder(itemView: View) : RowViewHolder(itemView) {
    /**
     * Public so ImageRowClickListener can read the row and callback when a tap happens; both are
     * set in bind.
     */
    lateinit var row: RowPicker
    lateinit var onClickListener: (Row, Int) -> Unit

    private val iconContainer: ImageView = itemView.findViewById(R.id.bcui_row_image_icon_container)
    private val iconView: ImageView = itemView.findViewById(R.id.bcui_row_image_icon)
    private val actionImageView: AndesThumbnail =
        itemView.findViewById(R.id.bcui_row_action_image_icon)
    private val textView: TextView = itemView.findViewById(R.id.bcui_row_image_text)

    override fun bind(
        itemModel: Row,
        onClickListener: (Row, Int) -> Unit,
        onSwitchChangeListener:
            (component: Row, switchValue: Boolean) -> Unit,
        onMessageRowDidClose: (Message, Int) -> Unit,
        onInformationIconClickListener: (Row) -> Unit
    ) {
        row = itemModel as RowPicker
        this.onClickListener = onClickListener

        // The icon image feeds the action thumbnail; its error callback does nothing, so the
        // thumbnail keeps whatever it already shows.
        ImageProvider.load(
            itemView.context,
            row.iconImage,
            ::onGetActionImageSuccess,
            ::onGetActionImageError
        )

        // A null image becomes an empty string, so the load is still attempted and its outcome
        // reaches the success or error callback.
        ImageProvider.load(
            itemView.context,
            row.image.orEmpty(),
            ::onGetImageSuccess,
            ::onGetImageError
        )

        // The container gets 0 and the thumbnail gets 1, yet ImageRowClickListener makes the same
        // call for both.
        iconContainer.setOnClickListener(ImageRowClickListener(this, DEFAULT_POSITION))
        actionImageView.setOnClickListener(ImageRowClickListener(this, DEFAULT_POSITION + 1))

        // Only an exactly empty title hides the text view; a blank title made of spaces is still
        // shown.
        if (row.title == "") {
            textView.visibility = View.GONE
        } else {
            textView.text = row.title
        }
    }

    /**
     * Makes the container the single accessible element and hides both inner images from screen
     * readers, so the row is announced once with a change-logo or add-logo description.
     */
    private fun updateLogoAccessibility(changeLogo: Boolean) {
        iconContainer.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        iconView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        actionImageView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        iconContainer.contentDescription = if (changeLogo) {
            itemView.context.getString(R.string.bcui_change_logo)
        } else {
            itemView.context.getString(R.string.bcui_add_logo)
        }
    }

    private fun onGetActionImageSuccess(result: Image) {
        result.drawable?.let {
            actionImageView.setImage(it)
        }
    }

    private fun onGetActionImageError(error: Error) {
        // no-op
    }

    private fun onGetImageSuccess(result: Image) {
        // Only results tagged "url" are treated as a downloaded logo; any other source takes the
        // else branch.
        if (result.obtainedFrom == "url") {
            iconView.visibility = View.GONE
            val context: Context = itemView.context
            // The !! assumes a URL result always has a bitmap; a null one throws here.
            val input = result.bitmap!!
            // Crop the downloaded image into a circle
            val pictureDiameter = min(input.width, input.height)

            val output = Bitmap.createBitmap(
                pictureDiameter,
                pictureDiameter,
                Bitmap.Config.ARGB_8888
            )
            val paint = Paint()
            paint.isAntiAlias = true

            val rect = Rect(0, 0, pictureDiameter, pictureDiameter)
            val rectFloat = RectF(rect)

            val canvas = Canvas(output)
            // The opaque oval is drawn first, and SRC_IN then keeps bitmap pixels only where that
            // oval lies, giving a round image with transparent corners.
            canvas.drawOval(rectFloat, paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            // The offsets are zero or negative and center the longer side: for 200x100 the x
            // offset is (100-200)/2 = -50 and y is 0, trimming 50 pixels from each side.
            canvas.drawBitmap(
                input,
                ((pictureDiameter - input.width) / 2).toFloat(),
                ((pictureDiameter - input.height) / 2).toFloat(),
                paint
            )
            // The input bitmap is released once copied into output, so it cannot be drawn again
            // after this point.
            input.recycle()

            val resultDrawable = BitmapDrawable(context.resources, output)
            iconContainer.setImageDrawable(resultDrawable)
            updateLogoAccessibility(true)
        } else {
            // Non-URL results show inside the inner icon view and are described as add-logo rather
            // than change-logo.
            iconView.setImageDrawable(result.drawable)
            updateLogoAccessibility(false)
        }
    }

    /**
     * On failure the inner icon view is made visible and the container is described as add-logo.
     */
    private fun onGetImageError(error: Error) {
        iconView.visibility = View.VISIBLE
        updateLogoAccessibility(false)
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
