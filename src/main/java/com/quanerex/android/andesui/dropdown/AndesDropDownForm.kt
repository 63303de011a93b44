package com.quanerex.android.andesui.dropdown

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.dropdown.state.AndesDropdownState
import com.quanerex.android.andesui.dropdown.type.AndesDropdownMenuType
import com.quanerex.android.andesui.dropdown.utils.AndesDropdownDelegate
import com.quanerex.android.andesui.dropdown.utils.OnDropDownItemClickListener
import com.quanerex.android.andesui.list.utils.AndesDropDownItem
import com.quanerex.android.andesui.searchbox.AndesSearchbox

/**
 * The design system's dropdown field: a label, a box with the chosen option (or the placeholder)
 * and a chevron, and a helper (red in the ERROR [state]). A click opens the list of options
 * (with the search box of [setupSearch] above them, when there is one); choosing one shows it in
 * the box and tells the [delegate] (the option and its position) and the [selectionDelegate] (this
 * form and the position).
 */
open class AndesDropDownForm : LinearLayout {

    private val labelView = TextView(context)
    private val box = LinearLayout(context)
    private val valueView = TextView(context)
    private val spinner = ProgressBar(context)
    private val helperView = TextView(context)
    private var items: List<AndesDropDownItem> = emptyList()
    private var selected = -1
    private var stateValue: AndesDropdownState = AndesDropdownState.ENABLED
    private var placeholderValue: String? = null
    private var search: AndesSearchbox? = null

    @set:JvmName("setDelegateValue")
    var delegate: OnDropDownItemClickListener? = null
    @set:JvmName("setSelectionDelegateValue")
    var selectionDelegate: AndesDropdownDelegate? = null
    @set:JvmName("setMenuTypeValue")
    var menuType: AndesDropdownMenuType = AndesDropdownMenuType.BOTTOMSHEET
    @set:JvmName("setOnMenuStateChangedListenerValue")
    var onMenuStateChangedListener: ((Boolean) -> Any?)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        labelView.visibility = View.GONE
        addView(labelView)
        box.orientation = HORIZONTAL
        box.gravity = Gravity.CENTER_VERTICAL
        val px = (12 * resources.displayMetrics.density).toInt()
        box.setPadding(px, px, px, px)
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        box.addView(valueView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        spinner.isIndeterminate = true
        spinner.visibility = View.GONE
        box.addView(spinner, LayoutParams(px * 2, px * 2))
        box.addView(TextView(context).apply { text = "\u2304" })
        box.setOnClickListener { open() }
        addView(box, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        helperView.visibility = View.GONE
        addView(helperView)
        applyState()
    }

    /** Sets the options and, when [selectedIndex] is one of them, chooses it. */
    @JvmOverloads
    fun setItems(items: List<AndesDropDownItem>, selectedIndex: Int = -1) {
        this.items = items
        select(selectedIndex)
    }

    fun getItems(): List<AndesDropDownItem> = items

    fun setDelegate(delegate: OnDropDownItemClickListener?) {
        this.delegate = delegate
    }

    fun setDelegate(delegate: AndesDropdownDelegate?) {
        selectionDelegate = delegate
    }

    /** Puts [search] above the options when the menu opens; null takes it away. */
    fun setupSearch(search: AndesSearchbox?) {
        this.search = search
    }

    fun setMenuType(type: AndesDropdownMenuType) {
        menuType = type
    }

    fun setOnMenuStateChangedListener(listener: ((Boolean) -> Any?)?) {
        onMenuStateChangedListener = listener
    }

    var label: String?
        get() = labelView.text?.toString()
        @JvmName("setLabelValue")
        set(value) = setLabel(value)

    fun setLabel(label: String?) {
        labelView.text = label
        labelView.visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    var placeholder: String?
        get() = placeholderValue
        @JvmName("setPlaceholderValue")
        set(value) = setPlaceholder(value)

    fun setPlaceholder(placeholder: String?) {
        placeholderValue = placeholder
        if (selected < 0) showValue()
    }

    var helper: String?
        get() = helperView.text?.toString()
        @JvmName("setHelperValue")
        set(value) = setHelper(value)

    fun setHelper(helper: String?) {
        helperView.text = helper
        helperView.visibility = if (helper.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    var state: AndesDropdownState
        get() = stateValue
        @JvmName("setStateValue")
        set(value) = setState(value)

    fun setState(state: AndesDropdownState) {
        stateValue = state
        applyState()
    }

    /** Shows a spinner in the box while the options load; the box takes no clicks meanwhile. */
    var indeterminate: Boolean = false
        set(loading) {
            field = loading
            spinner.visibility = if (loading) View.VISIBLE else View.GONE
            box.isClickable = !loading && stateValue != AndesDropdownState.DISABLED
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setState(if (enabled) AndesDropdownState.ENABLED else AndesDropdownState.DISABLED)
    }

    private fun open() {
        if (stateValue == AndesDropdownState.DISABLED || items.isEmpty()) return
        onMenuStateChangedListener?.invoke(true)
        DropdownMenuDialog.show(context, labelView.text, items, search, onPick = { which ->
            select(which)
            delegate?.onItemClick(items[which], which)
            selectionDelegate?.onItemSelected(this, which)
        }, onDismiss = { onMenuStateChangedListener?.invoke(false) })
    }

    private fun select(index: Int) {
        selected = if (index in items.indices) index else -1
        showValue()
    }

    private fun showValue() {
        val item = items.getOrNull(selected)
        valueView.text = item?.title ?: placeholderValue
        valueView.setTextColor(ContextCompat.getColor(context, if (item != null) R.color.andes_text_color_primary else R.color.andes_text_color_secondary))
    }

    private fun applyState() {
        val border = when (stateValue) {
            AndesDropdownState.ERROR -> R.color.andes_text_color_negative
            AndesDropdownState.DISABLED -> R.color.andes_text_color_disabled
            AndesDropdownState.ACTIVE -> R.color.andes_accent_color
            AndesDropdownState.ENABLED -> R.color.andes_textfield_border
        }
        box.background = GradientDrawable().apply {
            cornerRadius = 6 * resources.displayMetrics.density
            setStroke(resources.displayMetrics.density.toInt().coerceAtLeast(1), ContextCompat.getColor(context, border))
        }
        box.isClickable = stateValue != AndesDropdownState.DISABLED && !indeterminate
        helperView.setTextColor(ContextCompat.getColor(context, if (stateValue == AndesDropdownState.ERROR) R.color.andes_text_color_negative else R.color.andes_text_color_secondary))
    }

    companion object
}
