/*
 * Hosts a RecyclerView of ButtonRowAdapter cells inside a FrameLayout and configures it from XML
 * attributes. The constructor reads the button count, icon size, label color and side margin,
 * seeds the adapter with placeholder entries and builds a GridLayoutManager. Callers first add
 * models to the list returned by getButtonList and then call refreshButtons. That call copies the
 * icon size and label color onto each model, pads the list with placeholders and rebinds every
 * cell.
 */
package com.quanerex.android.debit_credit_cards_eng.components.linearbuttons.nativeView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.quanerex.android.cardscomponents.R
import com.quanerex.android.cardscomponents.databinding.LinearButtonsContainerBinding
import com.quanerex.android.debit_credit_cards_eng.components.linearbuttons.model.LinearButton
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.ui.R as UiR

/**
 * It uses a grid layout under the hood.
 * It has a fixed count set to the default size (3) or 4 elements.
 */
class LinearButtonsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * The same list instance is returned by getButtonList and assigned to adapter.items by
     * refreshButtons, so changes made through either reference are seen by both.
     */
    private val buttons: ArrayList<LinearButton> = ArrayList()
    private val adapter: ButtonRowAdapter by lazy { ButtonRowAdapter() }
    /**
     * Inflated without a parent and then added as this view's child; it is declared before init,
     * so it already exists when init runs.
     */
    private val binding: LinearButtonsContainerBinding = LinearButtonsContainerBinding.inflate(
        LayoutInflater.from(
            context,
        ),
    ).apply { addView(root) }
    /**
     * Read in init to choose the placeholder count and the grid's span count; assigning it after
     * construction changes neither.
     */
    var defaultButtons: Int = 3
    private var iconSize = 32
    private val labelColor: Int
    private val defaultMargins: Int

    init {
        // The TypedArray is read field by field and recycled once defaultMargins has been read,
        // because it must not be used after recycle.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.LinearButtonsContainer)

        defaultButtons = attributes.getInt(
            R.styleable.LinearButtonsContainer_default_buttons,
            defaultButtons,
        )

        iconSize = attributes.getInt(R.styleable.LinearButtonsContainer_icon_size, iconSize)

        labelColor = attributes.getColor(
            R.styleable.LinearButtonsContainer_label_color,
            ContextCompat.getColor(context, AndesR.color.andes_gray_550),
        )
        // When the attribute is absent, the ui_3m dimension is used. This value feeds
        // setButtonsMargin just below, so it must be read first.
        defaultMargins = attributes.getDimensionPixelSize(
            R.styleable.LinearButtonsContainer_default_margins,
            attributes.resources.getDimensionPixelSize(UiR.dimen.ui_3m),
        )

        setButtonsMargin(defaultButtons)
        attributes.recycle()

        // Seeds the adapter with defaultButtons placeholders, for example three by default, each
        // with an empty string and a no-op click listener.
        adapter.items = ArrayList<LinearButton>().apply {
            repeat(defaultButtons) {
                add(LinearButton("", clickListener = {}))
            }
        }
        binding.buttonActions.setHasFixedSize(true)
        // The grid's span count is defaultButtons, so by default each row holds three cells.
        binding.buttonActions.layoutManager =
            object : GridLayoutManager(binding.buttonActions.context, defaultButtons) {
                override fun q(): Boolean {
                    return false
                }
                override fun p(): Boolean {
                    return false
                }
            }
        binding.buttonActions.adapter = adapter
    }

    private fun setButtonsMargin(numberOfButtons: Int) {
        // Only four or more buttons switch the RecyclerView to full width with defaultMargins on
        // each side. Smaller counts leave its layout params as they are.
        if (numberOfButtons >= 4) {
            val rvParams = binding.buttonActions.layoutParams
            (rvParams as LayoutParams).apply {
                width = LayoutParams.MATCH_PARENT

                leftMargin = defaultMargins
                rightMargin = defaultMargins

                binding.buttonActions.layoutParams = rvParams
            }
        }
    }

    fun refreshButtons() {
        // Throws IllegalArgumentException for more than four buttons, before anything is changed.
        if (buttons.size > 4) {
            throw IllegalArgumentException("Maximum iconSize is 4 buttons")
        }

        // Called with the size before padding, so three real buttons keep the narrower layout even
        // though the list then grows to four.
        setButtonsMargin(buttons.size)

        // Overwrites any iconSize or labelColor the caller set on each model with this container's
        // attribute values.
        buttons.onEach { linearButton ->
            linearButton.iconSize = iconSize
            linearButton.labelColor = labelColor
        }

        // If fewer available slots then we add empty buttons
        when (buttons.size) {
            in 0..3 -> (4) - buttons.size
            else -> 0
        }.let { buttonsCount ->
            repeat(buttonsCount) {
                // For example, one real button gets three placeholders, giving four; a list that
                // already has four gets none.
                buttons.add(
                    LinearButton(
                        "",
                        clickListener = {},
                    ),
                )
            }
        }

        // Assigns the same list instance rather than a copy, so later edits made through
        // getButtonList also change the adapter's data.
        adapter.items = buttons

        (binding.buttonActions.layoutManager as GridLayoutManager).M1(buttons.size)

        // Rebinds every cell, since the whole list may have changed in place.
        adapter.notifyDataSetChanged()
    }

    /**
     * Get the list of the items that compose the buttons component.
     */
    fun getButtonList(): MutableList<LinearButton> = buttons

    companion object {
        const val INITIAL_ZERO = 0
    }
}
