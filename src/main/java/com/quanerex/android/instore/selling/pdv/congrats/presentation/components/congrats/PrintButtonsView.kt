/*
 * Turns a list of Print features into buttons inside an inflated card and reports each tap as the
 * CongratsAction paired with that button. setupButtons first builds one (model, action) pair per
 * feature, clears the card, then lays the pairs out by count. A single button gets a horizontal
 * row with an icon-only button and a separate title. Any other count adds each button with equal
 * layout weight. createButton builds each PrintButtonView, wires its click to the shared callback
 * and, when the model has a flow, ties its clickability to that flow through the model's lifecycle
 * owner.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.instore.selling.pdv.congrats.R
import com.quanerex.android.instore.selling.pdv.congrats.databinding.ViewPrintCardBinding
import kotlinx.coroutines.flow.Flow

/**
 * This is a [PrintButtonsView] custom view for the print buttons.
 */
internal class PrintButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * DEFAULT_VALUE serves as a zero for every margin and padding set below, so the layout adds no
     * spacing unless a real dimension is passed.
     */
    private companion object {
        const val DEFAULT_VALUE = 0
    }
    /**
     * The binding is inflated without attaching and then added explicitly, so its root becomes the
     * container that setupButtons clears and refills on every call.
     */
    private val binding = ViewPrintCardBinding.inflate(LayoutInflater.from(context), this, false).also {
        addView(it.root)
    }
    private var onClick: ((CongratsAction) -> Unit)? = null
    /**
     * setupButtons is a function that sets up the buttons with the features.
     * @param features the features of the buttons
     * @param buttonState the state of the buttons
     * @param onClick the function that is called when a button is clicked
     * @param isMpos the flag that indicates if the buttons are for MPOS or not.
     * @param countryId the country id of the buttons
     */
    fun setupButtons(
        features: List<Print>,
        buttonState: Flow<Boolean>,
        lifecycleOwner: LifecycleOwner,
        onClick: (CongratsAction) -> Unit,
        isMpos: Boolean = false,
        countryId: SiteId? = null
    ) {
        // Features are mapped in list order with one entry each, so a duplicated feature produces
        // a duplicated button; the capacity is set to features.size because every feature yields
        // exactly one pair.
        val buttons = ArrayList<Pair<PrintButtonModel, CongratsAction>>(features.size).also { list ->
            features.forEach {
                // This when is used as a value, so it must cover every Print case, and a new Print
                // value needs a branch here before it compiles.
                list += when (it) {
                    Print.PRINT_BUYER -> {
                        var title = context.getString(R.string.isp_sf_pdv_congrats_print_buyer_ticket_title)
                        var icon = R.drawable.isp_sf_pdv_congrats_print_ticket
                        // Only SiteId.MLC swaps in the neutral title and the bill icon; any other
                        // site, or a null countryId, keeps the default ticket title and icon.
                        when (countryId) {
                            SiteId.MLC -> {
                                title = context.getString(R.string.isp_sf_pdv_congrats_print_buyer_ticket_neutral)
                                icon = R.drawable.isp_sf_pdv_congrats_bill_icon
                            }
                            else -> {
                                // Do nothing
                            }
                        }
                        PrintButtonModel(
                            icon = icon,
                            title = title,
                            stateFlow = buttonState,
                            lifecycleOwner = lifecycleOwner
                        ) to PrintTicketActions.OpenPrintTicket
                    }
                    Print.PRINT_PRODUCTS -> PrintButtonModel(
                        icon = R.drawable.isp_sf_pdv_congrats_product_details,
                        title = context.getString(R.string.isp_sf_pdv_congrats_print_products_ticket_title),
                        stateFlow = buttonState,
                        lifecycleOwner = lifecycleOwner
                    ) to PrintTicketActions.PrintProductsTicket
                    // The share model gets no stateFlow, so buttonState never changes its
                    // clickability, unlike the two print buttons.
                    Print.SHARE ->
                        PrintButtonModel(
                            icon = R.drawable.isp_sf_pdv_congrats_share,
                            title = when (isMpos) {
                                true -> context.getString(R.string.isp_sf_pdv_congrats_mpos_share_title)
                                false -> context.getString(R.string.isp_sf_pdv_congrats_smart_share_title)
                            },
                            lifecycleOwner = lifecycleOwner
                        ) to PrintTicketActions.OpenShare
                }
            }
        }

        // Clearing first lets setupButtons be called again without stacking a second set of
        // buttons in the card.
        binding.root.removeAllViews()
        this.onClick = onClick
        // Example: features [PRINT_BUYER] takes the single-row branch, [PRINT_BUYER, SHARE] takes
        // the 2 branch, and an empty list takes else, which only sets layout params and adds
        // nothing.
        when (buttons.size) {
            2 -> {
                binding.root.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)

                addButtons(buttons, onClick, DEFAULT_VALUE to DEFAULT_VALUE)
            }
            1 -> {
                val buttonLayout = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL
                    layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                val (model, action) = buttons.first()
                // Passing true hides the button's own text, because the title is shown by the
                // AndesTextView placed beside it.
                val button = createButton(model, action, true, onClick)
                val title = AndesTextView(context, style = AndesTextViewStyle.b).apply {
                    text = model.title
                    fontWeight = AndesFontWeightStyle.a
                    textColor = AndesTextViewColor.h
                    gravity = Gravity.CENTER_VERTICAL
                    layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        setMargins(resources.getDimensionPixelSize(R.dimen.andes_button_margin_small), DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE)
                    }
                }
                // Tapping anywhere on the row, including the title, sends the same action as
                // tapping the button itself.
                buttonLayout.setOnClickListener {
                    onClick(action)
                }
                buttonLayout.addView(button)
                buttonLayout.addView(title)
                binding.root.addView(buttonLayout)
            }
            else -> {
                binding.root.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                addButtons(buttons, onClick, DEFAULT_VALUE to DEFAULT_VALUE)
            }
        }
    }

    private fun addButtons(
        buttons: ArrayList<Pair<PrintButtonModel, CongratsAction>>,
        onClick: (CongratsAction) -> Unit,
        padding: Pair<Int, Int>
    ) {
        buttons.forEach { (model, action) ->
            val button = createButton(model, action, false, onClick)
            // Each button gets weight 1, so the buttons share the card's space equally.
            button.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            setPadding(padding.first, DEFAULT_VALUE, padding.second, DEFAULT_VALUE)
            binding.root.addView(button)
        }
    }

    private fun createButton(
        model: PrintButtonModel,
        action: CongratsAction,
        isFullWidth: Boolean,
        onClick: (CongratsAction) -> Unit
    ): PrintButtonView {
        val button = PrintButtonView(context)
        button.setupButton(model, isFullWidth)
        // The listener captures this button's action, so the caller can tell which feature was
        // tapped through one callback.
        button.setOnClickListener {
            onClick(action)
        }
        // Every emitted Boolean sets the button's isClickable, so a false emission stops taps
        // until a true one arrives. Collection runs in the owner's lifecycleScope, which ties how
        // long it lasts to that owner.
        model.stateFlow?.let { stateFlow ->
            button.listenState(stateFlow, model.lifecycleOwner)
        }
        return button
    }
}
