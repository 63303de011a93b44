/*
 * Shows a fixed, non-scrolling grid of LinearButtons in a single row. On creation it reads the
 * button count, icon size, label color and side margin from XML attributes. It then fills the
 * adapter with that many empty placeholder buttons. Callers fill buttonList and call
 * refreshButtons, which stamps the container's icon size and label color onto each button. It also
 * adds side margins when there are four buttons, sets the span count to the list size and tells
 * the adapter to redraw.
 */
package com.quanerex.android.cardscomponents.components.linearButtons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.quanerex.android.cardscomponents.R
import com.quanerex.android.cardscomponents.databinding.LinearButtonsContainerBinding
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.ui.R as UiR

class LinearButtonsContainer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Sets how many placeholders are shown and the first span count; init overwrites it from the
     * default_buttons attribute, keeping 3 when that attribute is absent.
     */
    var defaultButtons = 3

    private var iconSize = LinearButton.MEDIUM

    /**
     * Callers add buttons here; nothing is shown from it until refreshButtons runs.
     */
    val buttonList: MutableList<LinearButton> = mutableListOf()

    /**
     * Created on first access, which happens in init when the placeholders are assigned.
     */
    private val adapter: LinearButtonsAdapter by lazy {
        return@lazy LinearButtonsAdapter()
    }

    /**
     * Inflated without a parent; init adds its root to this layout.
     */
    private val binding = LinearButtonsContainerBinding.inflate(LayoutInflater.from(context))

    private var labelColor: Int

    private var defaultMargin: Int

    init {
        addView(binding.root)
        // Attributes are read before setButtonsMargin so that defaultMargin already holds its
        // value when used; recycle comes after every read.
        context.obtainStyledAttributes(attrs, R.styleable.LinearButtonsContainer).apply {
            getInt(R.styleable.LinearButtonsContainer_default_buttons, defaultButtons).also {
                defaultButtons = it
            }

            getInt(R.styleable.LinearButtonsContainer_icon_size, iconSize).also {
                iconSize = it
            }

            labelColor = getColor(
                R.styleable.LinearButtonsContainer_label_color,
                ContextCompat.getColor(context, AndesR.color.andes_gray_550)
            )

            defaultMargin = getDimensionPixelSize(
                R.styleable.LinearButtonsContainer_default_margins,
                resources.getDimensionPixelSize(UiR.dimen.ui_3m)
            )

            setButtonsMargin(defaultButtons)
            recycle()
        }

        // Placeholders with an empty icon and a no-op click keep the grid at defaultButtons cells
        // until refreshButtons runs; nothing stamps them, so they keep MEDIUM and 0.
        adapter.buttons = List(defaultButtons) { LinearButton("") {} }
        binding.buttonActions.apply {
            setHasFixedSize(true)
            // A span count equal to the button count puts every button in one row, for example 3
            // buttons in 3 equal columns.
            layoutManager = object : GridLayoutManager(this@apply.context, defaultButtons) {

                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            adapter = this@LinearButtonsContainer.adapter
        }
    }

    /**
     * The cast requires buttonActions to carry FrameLayout layout params, since LayoutParams
     * resolves through this FrameLayout subclass; below four buttons the params are left
     * unchanged.
     */
    private fun setButtonsMargin(numberOfButtons: Int) {
        if (numberOfButtons >= 4) {
            binding.buttonActions.layoutParams = (binding.buttonActions.layoutParams as LayoutParams).apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                leftMargin = defaultMargin
                rightMargin = defaultMargin
            }
        }
    }

    /**
     * A list of five or more buttons throws before anything is changed; otherwise each button is
     * changed in place.
     */
    fun refreshButtons() {
        val buttons = buttonList.apply {
            if (count() <= 4) {
                map {
                    it.iconSize = iconSize
                    it.labelColor = labelColor
                }
            } else {
                throw IllegalArgumentException("Maximum iconSize is 4 buttons")
            }
        }

        // With exactly four buttons this stretches the grid to full width with defaultMargin on
        // both sides.
        setButtonsMargin(buttons.size)

        // apply returns its receiver, so the adapter is handed the buttonList object itself.
        adapter.buttons = buttons
        (binding.buttonActions.layoutManager as GridLayoutManager).setSpanCount(buttons.count())
        adapter.notifyDataSetChanged()
    }
}
