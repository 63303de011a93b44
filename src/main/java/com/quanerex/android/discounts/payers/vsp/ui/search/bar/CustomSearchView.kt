/*
 * Builds a search bar by inflating a filter layout into this FrameLayout and wiring its input and
 * icons to dispatcher objects that receive this view. Typed text, editor actions and taps on the
 * clear and right-side icons all reach those dispatchers. The bar's border changes by swapping the
 * search container's background drawable. A SearchBarListener is held for callers to set, either
 * through the field or the setter.
 */
package com.quanerex.android.discounts.payers.vsp.ui.search.bar

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.dropdown.FocusChangeDispatcher
import com.quanerex.android.cart.scp.quantity.EditorActionDispatcher
import com.quanerex.android.discounts.payers.DrawableIds
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.databinding.FilterComponentBinding
import kotlin.jvm.JvmOverloads

class CustomSearchView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE
    ) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    var inputListener: SearchBarListener? = null

    @JvmField
    val binding: FilterComponentBinding

    init {
        // Inflated with attachToRoot false so the returned view is the layout root itself, which
        // is then added by hand and bound directly.
        val container = LayoutInflater.from(context).inflate(DiscountsPayersLayouts.discounts_payers_filter_component, this, false)
        addView(container)
        binding = FilterComponentBinding.bind(container)
        // Each dispatcher receives this view. The integers given to the dispatchers below are
        // separate codes passed to the unshown dispatcher classes.
        binding.input.setOnEditorActionListener(EditorActionDispatcher(this, 3))
        binding.input.addTextChangedListener(SearchQueryWatcher(this))
        // The clear icon, right icon container and right icon each get their own
        // SearchBarClickListener with a distinct code: 0, 1 and 2.
        binding.iconClear.setOnClickListener(SearchBarClickListener(this, 0))
        binding.rightIconContainer.setOnClickListener(SearchBarClickListener(this, 1))
        binding.rightIcon.setOnClickListener(SearchBarClickListener(this, 2))
    }

    fun setInputListener(inputListener: SearchBarListener) {
        this.inputListener = inputListener
    }

    // Makes the whole bar react to taps as one element, without keyboard input.
    private fun setOnclickListerOverAll(onClickListener: OnClickListener) {
        binding.iconSearch.setOnClickListener(onClickListener)
        binding.input.setOnClickListener(onClickListener)
        // TYPE_NULL stops the soft keyboard from opening, so the field behaves like a button.
        binding.input.inputType = InputType.TYPE_NULL
        // Focus changes are routed through the same click listener, so focusing the field reacts
        // like a tap.
        binding.input.setOnFocusChangeListener(FocusChangeDispatcher(onClickListener, this, 3))
    }

    /**
     * Swaps the container background based on focus. For example, true gives the blue rounded
     * border and false gives the gray one.
     */
    fun setBorderOnFocusChanged(hasFocus: Boolean) {
        val newBackground = if (hasFocus) {
            ContextCompat.getDrawable(context, DrawableIds.discounts_payers_blue_rounded_border)
        } else {
            ContextCompat.getDrawable(context, DrawableIds.discounts_payers_gray_rounded_border)
        }
        binding.searchContainer.background = newBackground
    }

    companion object {
        /**
         * Passed as defStyleAttr. In Android, 0 means no default style attribute is looked up.
         */
        const val DEFAULT_VALUE = 0
    }


}
