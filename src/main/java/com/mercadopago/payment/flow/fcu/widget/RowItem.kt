/*
 * A clickable row with a title, a description, a label, a description thumbnail and a chevron. It
 * is filled from XML attributes during construction and through setters afterwards. The
 * constructor inflates the layout into itself, sets a ripple background from the theme and marks
 * the row enabled. It then applies any XML title, description, text size, label flag and divider
 * flag. The title and description setters hide their view when given null or empty text.
 */
package com.mercadopago.payment.flow.fcu.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.color.MaterialColors
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.StyleableRes
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImageByNameFromODR

open class RowItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  ConstraintLayout(context, attrs, defStyleAttr) {

  private val titleView: AndesTextView
  private val descriptionView: AndesTextView
  private val newLabel: AndesTextView
  private val descriptionThumbnail: ImageView
  private val descriptionThumbnailContainer: View
  private val chevron: ImageView

  init {
    View.inflate(context, LayoutRes.row_item, this)
    titleView = findViewById(FcuViewIds.row_item_title)
    descriptionView = findViewById(FcuViewIds.row_item_description)
    descriptionThumbnailContainer = findViewById(FcuViewIds.row_item_description_thumbnail_container)
    descriptionThumbnail = findViewById(FcuViewIds.row_item_description_thumbnail)
    chevron = findViewById(FcuViewIds.row_item_chevron)
    chevron.loadImageByNameFromODR("mpp_chevron_right_blue")

    // The divider is only toggled from XML here, so it is kept as a local.
    val dividerLine = findViewById<View>(FcuViewIds.row_item_divider_line)
    newLabel = findViewById<AndesTextView>(FcuViewIds.row_item_new_label)

    isClickable = true
    isFocusable = true
    // Resolves the theme's selectableItemBackground to a resource id. If the theme lacks it,
    // getResourceId returns 0 and setBackgroundResource(0) clears the background.
    val attrsArray = intArrayOf(android.R.attr.selectableItemBackground)
    val typedArray = getContext().obtainStyledAttributes(attrsArray)
    setBackgroundResource(typedArray.getResourceId(0, 0))
    // TypedArrays are pooled and must be recycled once read.
    typedArray.recycle()
    setEnabledState(true)

    // A row built in code without attributes keeps whatever the layout sets for its title,
    // description, label and divider.
    if (attrs != null) {
      val ta = context.obtainStyledAttributes(attrs, StyleableRes.RowItem)
      val title = ta.getString(StyleableRes.RowItem_title)
      val description = ta.getString(StyleableRes.RowItem_description)
      val displayNewLabel = ta.getBoolean(StyleableRes.RowItem_displayNewLabel, false)
      val descriptionTextSize = ta.getDimension(StyleableRes.RowItem_descriptionTextSize, -1f)
      val showDividerLine = ta.getBoolean(StyleableRes.RowItem_showDividerLine, false)
      ta.recycle()

      setTitle(title)
      // The dimension is read in pixels; setTextSize expects scaled pixels.
      descriptionView.setTextSize(descriptionTextSize / resources.displayMetrics.scaledDensity)
      setDescription(description)
      // These flags can only show the label and divider, so a false flag leaves the layout's
      // visibility unchanged.
      if (displayNewLabel) {
        newLabel.visibility = VISIBLE
      }
      if (showDividerLine) {
        dividerLine.visibility = VISIBLE
      }
    }
  }

  /**
   * Enabled rows show the chevron, accept clicks and give the description the gray800 colour.
   * Disabled rows hide the chevron and use gray550. Only the description's colour changes.
   */
  private fun setEnabledState(enabled: Boolean) {
    chevron.visibility = if (enabled) VISIBLE else GONE
    setEnabled(enabled)
    isClickable = enabled
    val colorInt = MaterialColors.getColor(this, if (enabled) R.attr.andesColorGraySolid800 else R.attr.andesColorGray550)
    descriptionView.setTextColor(colorInt)
  }

  fun setTitle(title: String?) {
    if (title.isNullOrEmpty()) {
      titleView.visibility = GONE
    } else {
      titleView.visibility = VISIBLE
      titleView.text = title
    }
  }

  fun setDescription(description: String?) {
    if (description.isNullOrEmpty()) {
      descriptionView.visibility = GONE
    } else {
      descriptionView.visibility = VISIBLE
      descriptionView.text = description
    }
  }

  fun setNewLabelVisible(visible: Boolean) {
    val visibility = if (visible) VISIBLE else GONE
    newLabel.visibility = visibility
  }

  /**
   * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
   * IllegalArgumentException on text it cannot parse.
   */
  fun setDescriptionThumbnailBackgroundColor(color: String) {
    descriptionThumbnail.setBackgroundColor(Color.parseColor(color))
  }
}
