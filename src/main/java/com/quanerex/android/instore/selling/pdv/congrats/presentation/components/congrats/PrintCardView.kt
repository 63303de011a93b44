/*
 * Builds a card of print and share buttons from a list of Print features. setupButtons maps each
 * feature to a button model paired with a PrintAction, clears the container and lays the buttons
 * out. A single button is shown beside its own text label. Any other count, zero included, places
 * every button with weight 1 in the container. createButtonView routes each button's clicks to the
 * given callback with its paired action and subscribes the button to the Boolean state flow when
 * the model carries one.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.instore.selling.pdv.congrats.R
import com.quanerex.android.instore.selling.pdv.congrats.databinding.PrintCardViewBinding
import kotlinx.coroutines.flow.Flow

internal class PrintCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ZERO_DEF_STYLE_ATTR,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Bound in init to the inflated child layout, not to this view.
     */
    val binding: PrintCardViewBinding
    /**
     * Stores the latest callback given to setupButtons; the click listeners capture that parameter
     * directly.
     */
    var onClick: ((PrintAction) -> Unit)? = null

    init {
        // Passing this as parent with attachToRoot false resolves the XML root's layout params
        // without attaching it, so the explicit addView below does the attaching.
        val view = LayoutInflater.from(context).inflate(
            R.layout.isp_sf_pdv_congrats_view_print_card,
            this,
            false
        )

        addView(view)

        binding = PrintCardViewBinding.bind(view)
    }

    fun setupButtons(
        features: List<Print>,
        buttonState: Flow<Boolean>,
        lifecycleOwner: LifecycleOwner,
        onClick: (PrintAction) -> Unit,
        isMPos: Boolean = false,
        siteId: SiteId? = null,
    ) {
        val buttons = features.map { feature ->
            when (feature) {
                // Site MLC gets the bill icon and neutral text; any other site, null included,
                // gets the ticket icon and title.
                Print.PRINT_BUYER -> PrintButtonModel(
                    icon = if (siteId == SiteId.MLC) {
                        R.drawable.isp_sf_pdv_congrats_bill_icon
                    } else {
                        R.drawable.isp_sf_pdv_congrats_print_ticket
                    },
                    text = if (siteId == SiteId.MLC) {
                        context.getString(R.string.isp_sf_pdv_congrats_print_buyer_ticket_neutral)
                    } else {
                        context.getString(R.string.isp_sf_pdv_congrats_print_buyer_ticket_title)
                    },
                    buttonState = buttonState,
                    lifecycleOwner = lifecycleOwner,
                ) to PrintBuyerHandler

                Print.PRINT_PRODUCTS -> PrintButtonModel(
                    icon = R.drawable.isp_sf_pdv_congrats_product_details,
                    text = context.getString(R.string.isp_sf_pdv_congrats_print_products_ticket_title),
                    buttonState = buttonState,
                    lifecycleOwner = lifecycleOwner,
                ) to PrintProductsHandler

                // No buttonState is passed here, so createButtonView does not subscribe this
                // button to the state flow.
                Print.SHARE -> PrintButtonModel(
                    icon = R.drawable.isp_sf_pdv_congrats_share,
                    text = if (isMPos)
                        context.getString(R.string.isp_sf_pdv_congrats_mpos_share_title)
                    else context.getString(R.string.isp_sf_pdv_congrats_smart_share_title),
                    lifecycleOwner = lifecycleOwner,
                ) to PrintShareHandler
            }
        } as ArrayList<Pair<PrintButtonModel, PrintAction>>

        // Clearing first lets repeated calls replace the buttons instead of stacking them.
        binding.buttonsContainer.removeAllViews()
        this.onClick = onClick

        // For example, [PRINT_BUYER] takes the labeled-row branch, while [PRINT_BUYER, SHARE] or
        // an empty list takes the weighted layout.
        when (buttons.size) {
            1 -> {
                val container = LinearLayout(context).apply {
                    orientation = HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL
                    layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }

                val (buttonModel, handler) = buttons.first()

                // hideInternalText is true because the label is shown by the text view placed
                // beside the button.
                val buttonView = createButtonView(buttonModel, handler, true, onClick)
                val textView = AndesTextView(
                    context,
                    null,
                    com.quanerex.android.andesui.textview.style.s.b.b
                ).apply {
                    text = buttonModel.text
                    setFontWeight(com.quanerex.android.andesui.textview.style.r.a.b)
                    setTextColor(com.quanerex.android.andesui.textview.color.a.h.b)
                    gravity = Gravity.CENTER_VERTICAL

                    layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                        // Only a start margin is set, spacing the label from the button.
                        setMargins(resources.getDimensionPixelSize(R.dimen.andes_button_margin_small), 0, 0, 0)
                    }
                }

                // Tapping the row outside the button fires the same action as the button.
                container.setOnClickListener { onClick(handler) }

                container.addView(buttonView)
                container.addView(textView)

                binding.buttonsContainer.addView(container)
            }

            2 -> {
                // Replaces the container's params with full width, wrapped height and weight 1.
                binding.buttonsContainer.layoutParams = LayoutParams(
                    MATCH_PARENT,
                    WRAP_CONTENT,
                    1.0f
                )
                addButtons(buttons, onClick, 0 to 0)
            }

            else -> {
                binding.buttonsContainer.layoutParams = LayoutParams(
                    MATCH_PARENT,
                    WRAP_CONTENT,
                    1.0f
                )
                addButtons(buttons, onClick, 0 to 0)
            }
        }
    }

    fun addButtons(
        buttons: ArrayList<Pair<PrintButtonModel, PrintAction>>,
        onClick: (PrintAction) -> Unit,
        padding: Pair<Int, Int>,
    ) {
        // Every button gets MATCH_PARENT width and weight 1, so if the container is a LinearLayout
        // the buttons share its space equally.
        buttons.forEach { (buttonModel, handler) ->

            val buttonView = createButtonView(buttonModel, handler, false, onClick)

            val params = LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT,
                1.0f
            )

            // Sets horizontal padding on the card itself, left from first and right from second.
            // It repeats with the same values on each pass.
            setPadding(padding.first, 0, padding.second, 0)

            buttonView.layoutParams = params

            binding.buttonsContainer.addView(buttonView)
        }
    }

    fun createButtonView(
        model: PrintButtonModel,
        handler: PrintAction,
        hideInternalText: Boolean,
        onClick: (PrintAction) -> Unit,
    ): PrintButtonView {
        val buttonView = PrintButtonView(context)

        buttonView.setupButton(
            model = model,
            hideInternalText = hideInternalText
        )

        // The listener sends the paired action, not the model, to the callback.
        buttonView.setOnClickListener { onClick(handler) }

        // Only models with a non-null buttonState listen, tied to the given lifecycle owner.
        model.buttonState?.let { buttonState ->
            buttonView.listenState(buttonState, model.lifecycleOwner)
        }

        return buttonView
    }

    companion object {
        /**
         * Zero means no default style attribute is applied.
         */
        const val ZERO_DEF_STYLE_ATTR = 0
    }
}
