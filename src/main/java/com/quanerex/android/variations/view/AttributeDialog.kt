/*
 * Shows one variation attribute as a dialog with a row for each of its values, and reports the
 * tapped value to the hosting context before closing. The host must implement
 * VariationsViewContract. The attribute, the picker, the current selections and an optional review
 * summary come from the fragment arguments read in onCreate, and onViewCreated builds every view
 * from them. Each row's stock is the summed stock of the variations still reachable with that
 * value. The review detail block opens and closes from its chevron through ExpandAnimationListener
 * and ToggleVisibilityListener, which read and flip `expanded` and resize `reviewsContainer`.
 */
package com.quanerex.android.variations.view

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.cardscomponents.utils.AndroidUtils
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext
import com.quanerex.android.ui.widgets.MeliDialog
import com.quanerex.android.variations.R
import com.quanerex.android.variations.model.AttributeValueDto
import com.quanerex.android.variations.model.VariationAttributeDto
import com.quanerex.android.variations.model.components.item.ItemVariationsPickerDto
import com.quanerex.android.variations.model.components.item.reviews.ReviewDto

open class AttributeDialog : MeliDialog() {

    /**
     * Set in onAttach and cleared in onDetach, so a selection after detach still dismisses the
     * dialog but reports nothing.
     */
    private var listener : VariationsViewContract? = null

    /**
     * True while the review detail is open; onViewCreated resets it to false, and
     * ToggleVisibilityListener flips it at the end of each animation.
     */
    var expanded: Boolean = false

    /**
     * This and the next two fields are filled only from the arguments, so the arguments must be
     * present before onViewCreated reads them.
     */
    lateinit var variationAttribute: VariationAttributeDto

    lateinit var itemVariationsPicker: ItemVariationsPickerDto

    /**
     * Keys are compared with attribute ids and values are matched by name when deciding which row
     * shows the selector.
     */
    lateinit var selectedVariationsAttributes: Map<String, AttributeValueDto>

    /**
     * Optional; when null, the review subtitle and its detail block are not set up.
     */
    private var reviewAttribute: ReviewDto? = null

    /**
     * Public so the animation listeners can measure it and change its height.
     */
    var reviewsContainer: LinearLayout? = null

    override fun needsScrollWrapper() = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity is the only listener source, and attaching to anything else fails at
        // once.
        if (context is VariationsViewContract) {
            listener = context
        } else {
            throw RuntimeException("${context.javaClass.simpleName} must implement OnAttributeSelectedListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            variationAttribute = it.getSerializable("VARIATION_ATTRIBUTE") as VariationAttributeDto
            itemVariationsPicker = it.getSerializable("ITEM_VARIATION") as ItemVariationsPickerDto
            // The map is cast without checking its type, so a map with other value types would
            // fail only when its entries are read.
            selectedVariationsAttributes = it.get("SELECTED_VALUES") as Map<String, AttributeValueDto>
            reviewAttribute = it.get("REVIEW_ATTRIBUTE") as ReviewDto?
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view?.findViewById<TextView>(R.id.vip_title)?.let {
            it.text = variationAttribute.name
        }

        reviewAttribute?.let {
            this.view?.let { root ->
                reviewsContainer = root.findViewById<View>(R.id.vip_subtitle_detail_container) as LinearLayout
                val container = root.findViewById<View>(R.id.vip_subtitle_container)
                val subtitle = root.findViewById<View>(R.id.ui_melidialog_subtitle) as TextView
                val chevronContainer = root.findViewById<View>(R.id.vip_subtitle_chevron_container) as LinearLayout
                val chevron = root.findViewById<View>(R.id.vip_reviews_attribute_chevron) as ImageView

                container.visibility = View.VISIBLE


                // A null or empty label leaves the subtitle with no text; otherwise the label is
                // parsed as HTML.
                subtitle.text = it.label?.let {
                    if (it.isNotEmpty()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            AndroidUtils.fromHtml(it)
                        } else {
                            Html.fromHtml(it)
                        }
                    } else {
                        null
                    }
                }

                // The review breakdown and chevron are built only in portrait and at densities
                // above 120 dpi, so in other cases only the subtitle shows.
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT &&
                    resources.displayMetrics.densityDpi > 120
                ) {
                    expanded = false

                    // Animates the subtitle container only to trigger ExpandAnimationListener; the
                    // actual resizing is done on reviewsContainer.
                    chevronContainer.setOnClickListener { onClickChevron(container) }

                    reviewAttribute?.scores?.forEach {
                        val numReviews = it.reviewCount
                        val title = it.title!!
                        val totalReviews = reviewAttribute!!.totalReviewCount

                        val reviewItem = LayoutInflater.from(context)
                            .inflate(R.layout.var_review_attribute_list_content, reviewsContainer, false)

                        val attributeItemQualification =
                            reviewItem.findViewById<TextView>(R.id.review_attribute_title)
                        attributeItemQualification.text = title

                        val attributeNumberReviews =
                            reviewItem.findViewById<TextView>(R.id.review_attribute_total)
                        attributeNumberReviews.text = numReviews!!.toString()

                        val progressBar =
                            reviewItem.findViewById<ProgressBar>(R.id.review_attribute_bar)
                        // Integer percentage of all reviews: for example, 30 of 120 reviews gives
                        // 30 * 100 / 120 = 25.
                        progressBar.progress = (numReviews.toInt() * 100 / totalReviews!!.toInt())

                        reviewsContainer?.addView(reviewItem)
                    }

                    chevron.visibility = View.VISIBLE
                }
            }
        }

        val container: ViewGroup? = this.view
            ?.findViewById(R.id.var_attribute_combination_list_container)

        variationAttribute.values.forEach {
            // Sums the stock of every variation whose id the picker reports as possible for this
            // value under the current selections. For example, with possible ids {a, c} and stocks
            // a=2, b=7, c=1, the sum is 2 + 1 = 3. A missing variation list gives 0.
            val valueRowStock = itemVariationsPicker
                .getPossibleVariations(variationAttribute.attributeId, it, selectedVariationsAttributes)
                .let { variationIds ->
                    itemVariationsPicker.itemVariations?.variations?.map { variation ->
                        if (variationIds.contains(variation.variationId)) {
                            variation.stock
                        } else {
                            0
                        }
                    }?.sum() ?: 0
                }

            val valueRow = LayoutInflater.from(context)
                .inflate(R.layout.var_attribute_value_row, container, false) as ViewGroup

            // Click
            valueRow.setOnClickListener { _ -> onValueSelected(it) }

            // Picture
            val picture = valueRow.findViewById<CanvasImageView>(R.id.varAttibuteValueImage)
            val src = it.picture?.src

            // Without a picture the text block is centred in the row.
            if (TextUtils.isEmpty(src)) {
                val container = valueRow.findViewById<LinearLayout>(R.id.varAttributeValueTextContainer)
                container.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            } else {
                // This local shadows the fragment context. If the builder yields no result, the
                // image source is still set but no load is started.
                val context = CanvasContext.Builder()
                    .withContext(context.toString())
                    .withProject("AttributeDialog")
                    .build()
                    .getOrNull()

                picture.visibility = View.VISIBLE
                picture.setImageSource(src!!)
                context?.let {canvasCtx -> picture.loadImage(canvasCtx) }
            }

            // Stock
            val quantityDisclaimerTextView =
                valueRow.findViewById<TextView>(R.id.varAttributeValueQuantityDisclaimer)

            // Stock 0 shows the no-stock text, 1 shows last-available, 2 to 5 show the count, and
            // more than 5 hides the disclaimer.
            if (valueRowStock == 0) {
                quantityDisclaimerTextView.setText(R.string.var_no_stock)
            } else if (valueRowStock == 1) {
                quantityDisclaimerTextView.setText(R.string.var_last_available)
            } else if (valueRowStock <= 5) {
                quantityDisclaimerTextView.text = resources.getString(R.string.var_last_available_stock, valueRowStock)
            } else {
                quantityDisclaimerTextView.visibility = View.GONE
            }

            // Text
            val textView = valueRow.findViewById<TextView>(R.id.varAttributeValueName)

            val name = it.name
            // An empty name keeps whatever text the row layout provides.
            if (!TextUtils.isEmpty(name)) {
                textView.text = name
            }
            val selector = valueRow.findViewById<View>(R.id.varLayoutSelector)
            // The selector shows only if a selection stored under this attribute's id has the same
            // name as this row's value.
            selector.visibility = if (selectedVariationsAttributes.filterKeys {
                    it == variationAttribute.attributeId
                }.map { attributeValueDto ->
                    attributeValueDto.value.name
                }.contains(it.name)) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Change text size of number attributes
            if (name != null) {
                // Names that parse as a float, such as "42" or "7.5", get the numeric text size;
                // other names keep the default.
                try {
                    name.toFloat()
                    textView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(R.dimen.var_attribute_value_row_text_size_number).toFloat()
                    )
                } catch (exception: NumberFormatException) {
                    // Description is no number
                }
            }

            // No stock
            if (valueRowStock == 0) {
                // Out-of-stock rows dim the picture with an alpha read from a dimension resource
                // and grey both texts; rows with stock from 1 to 5 colour the disclaimer as
                // urgent.
                val alphaValue = TypedValue()
                resources.getValue(R.dimen.var_attribute_value_row_image_alpha_disabled, alphaValue, true)
                picture.alpha = alphaValue.float
                textView.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.var_attribute_value_modal_row_text_disabled)
                )
                quantityDisclaimerTextView.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.var_attribute_value_modal_row_text_disabled)
                )
            } else if (valueRowStock <= 5) {
                quantityDisclaimerTextView.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.var_attribute_value_modal_row_quantity_urgency)
                )
            }

            // If the list container is missing, rows are inflated but never shown.
            container?.addView(valueRow)
        }
    }

    /**
     * Reports the value first and then closes, so the listener sees the choice before the dialog
     * goes away.
     */
    private fun onValueSelected(dto: AttributeValueDto) {
        listener?.onAttributeSelected(variationAttribute, dto)
        dismiss()
    }

    /**
     * The view animation changes no property; it only runs for 500 ms and calls the listener,
     * whose start callback runs the height animation.
     */
    private fun onClickChevron(v: View) {
        v.animate().setDuration(500).setListener(ExpandAnimationListener(this)).start()
    }

    override fun getContentLayoutRes() = R.layout.var_attribute_dialog

    companion object
}
