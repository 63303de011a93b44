package com.quanerex.android.andesui.dropdown

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.dropdown.size.AndesDropdownSize
import com.quanerex.android.andesui.dropdown.state.AndesDropdownStandAloneState
import com.quanerex.android.andesui.dropdown.type.AndesDropdownMenuType
import com.quanerex.android.andesui.dropdown.utils.OnDropDownItemClickListener
import com.quanerex.android.andesui.list.utils.AndesDropDownItem
import com.quanerex.android.andesui.searchbox.AndesSearchbox

/**
 * A dropdown without a field around it: the chosen option's title and a chevron. A tap opens the
 * options (under the [search] box, when there is one); choosing one shows it and tells the
 * [OnDropDownItemClickListener] set by [setDelegate].
 */
class AndesDropdownStandalone @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val valueView = TextView(context)
    private val chevronView = TextView(context)
    private var items: List<AndesDropDownItem> = emptyList()
    private var selected = -1
    private var delegate: OnDropDownItemClickListener? = null
    private var sizeValue: AndesDropdownSize = AndesDropdownSize.MEDIUM
    private var stateValue: AndesDropdownStandAloneState = AndesDropdownStandAloneState.Enabled

    @set:JvmName("setMenuTypeValue")
    var menuType: AndesDropdownMenuType = AndesDropdownMenuType.BOTTOMSHEET

    /** A search box shown above the options when they open; null for none. */
    var search: AndesSearchbox? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(valueView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        chevronView.text = "\u2304"
        addView(chevronView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener { open() }
        refresh()
    }

    /** Sets the options and, when [selectedIndex] is one of them, chooses it. */
    @JvmOverloads
    fun setItems(items: List<AndesDropDownItem>, selectedIndex: Int = -1) {
        this.items = items.toList()
        selected = if (selectedIndex in this.items.indices) selectedIndex else -1
        refresh()
    }

    fun getItems(): List<AndesDropDownItem> = items

    fun setDelegate(delegate: OnDropDownItemClickListener?) {
        this.delegate = delegate
    }

    fun setMenuType(type: AndesDropdownMenuType) {
        menuType = type
    }

    fun setSize(size: AndesDropdownSize) {
        sizeValue = size
        refresh()
    }

    var state: AndesDropdownStandAloneState
        get() = stateValue
        @JvmName("assignState") set(value) = setState(value)

    fun setState(state: AndesDropdownStandAloneState) {
        stateValue = state
        refresh()
    }

    private fun open() {
        if (stateValue == AndesDropdownStandAloneState.Disabled || items.isEmpty()) return
        DropdownMenuDialog.show(context, null, items, search, onPick = { which ->
            selected = which
            refresh()
            delegate?.onItemClick(items[which], which)
        })
    }

    private fun refresh() {
        val enabled = stateValue == AndesDropdownStandAloneState.Enabled
        val color = ContextCompat.getColor(context, if (enabled) R.color.andes_accent_color else R.color.andes_text_color_disabled)
        valueView.text = items.getOrNull(selected)?.title.orEmpty()
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeValue.textSp)
        valueView.setTextColor(color)
        chevronView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeValue.textSp)
        chevronView.setTextColor(color)
        isClickable = enabled
    }
}
