/*
 * A FrameLayout search bar that inflates its layout and binds it once at construction, then is
 * configured by setSearchBarContent. That call sets the hint, icon and accessibility text, and
 * last the mode. TAP mode makes the input field inert and routes taps on an overlay area to the
 * callback from setOnTapAction. TYPE mode enables typing and connects the clear button through
 * ActionClickListener id 0. setOnTextChangedListener lets callers observe edits at any time.
 */
package com.quanerex.android.mp_search.widgets.searchbar.view

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.gms.internal.mlkit_vision_common.c4
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.mlwebkit.component.CallbackAdapter
import com.quanerex.android.mp_search.widgets.R
import com.quanerex.android.mp_search.widgets.databinding.SearchBarBinding
import com.quanerex.android.mp_search.widgets.searchbar.domain.SearchBar
import com.quanerex.android.mp_search.widgets.searchbar.utils.SearchBarAction
import com.quanerex.android.mp_search.widgets.utils.LazyValueHolder
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.on.demand.resources.core.support.ImageLoader

@StabilityInferred(parameters = 0)
class SearchBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init. bind needs the layout to be inflated into this view first.
     */
    private val binding: SearchBarBinding
    /**
     * Null until setOnTapAction is called. It is read when the click happens, so it may be set
     * before or after setSearchBarContent. A tap with no action set does nothing.
     */
    private var onTapAction: (() -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Inflating with this as root attaches the layout's children here, which is what lets
        // bind(this) find them.
        inflater.inflate(R.layout.mp_search_widgets_searchbar, this)

        binding = SearchBarBinding.bind(this)

        binding.inputField.apply {
            try {
                typeface = ResourcesCompat.getFont(this.context, AndesR.font.andes_font_regular) ?: Typeface.DEFAULT
            } catch (e: Exception) {
                // Keep the current typeface when the Andes font can't be applied
            }
        }
    }
    /**
     * A null value leaves any existing content description unchanged.
     */
    private fun setAccessibilityText(accessibilityText: String?) {
        accessibilityText?.let { text ->
            binding.tappableArea.contentDescription = text
        }
    }

    /**
     * The match ignores case, so "tap" or "Tap" gives TAP. A null or unknown value throws
     * IllegalArgumentException.
     */
    private fun setSearchBarAction(action: String?) {
        val searchBarAction = when (action?.uppercase()) {
            "TAP" -> SearchBarAction.TAP
            "TYPE" -> SearchBarAction.TYPE
            else -> throw IllegalArgumentException("Invalid SearchBarAction value: $action")
        }

        when (searchBarAction) {
            SearchBarAction.TAP -> {
                binding.inputField.apply {
                    // TYPE_NULL keeps the keyboard from opening. With focus and clicks off,
                    // touches go to the tappable area.
                    inputType = InputType.TYPE_NULL
                    isFocusable = false
                    isClickable = false
                }
                binding.tappableArea.apply {
                    visibility = View.VISIBLE
                    setOnClickListener { onTapAction?.invoke() }
                }
            }
            SearchBarAction.TYPE -> {
                binding.inputField.apply {
                    // Making the field focusable in touch mode also makes it focusable, so it can
                    // take keyboard input.
                    inputType = InputType.TYPE_CLASS_TEXT
                    isFocusableInTouchMode = true
                    isClickable = true
                }
                // The overlay is hidden so touches reach the input field.
                binding.tappableArea.visibility = View.GONE

                binding.inputField.addTextChangedListener(SearchBarTextWatcher(this))
                binding.clearButton.setOnClickListener(ActionClickListener(binding, 0))
            }
        }
    }

    private fun setSearchBarHint(hint: String?) {
        if (hint != null) {
            binding.inputField.hint = hint
        }
    }

    /**
     * Forwards only onTextChanged to the given lambda. The before and after callbacks do nothing.
     */
    class SearchBarTextChangeListener(
        private val action: (
    text: CharSequence?, start: Int, before: Int, count: Int) -> Unit) : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            action(text, start, before, count)
        }

        override fun afterTextChanged(text: Editable?) {

        }
    }

    fun setOnTapAction(action: () -> Unit) {
        onTapAction = action
    }

    /**
     * Each call adds another watcher, and earlier ones stay attached, so every registered action
     * fires on each edit.
     */
    fun setOnTextChangedListener(action: (
    text: CharSequence?, start: Int, before: Int, count: Int) -> Unit) {
        binding.inputField.addTextChangedListener(
            SearchBarTextChangeListener(action)
        )
    }

    /**
     * The explicit hint and accessibility arguments win over the SearchBar's fields. For example,
     * a null searchBarHint with searchBar.hint "Find" shows "Find". If both are null, the hint is
     * left unchanged.
     */
    fun setSearchBarContent(
        searchBar: SearchBar?,
        action: String?,
        resId: Int? = null,
        searchBarHint: String? = null,
        searchBarAccessibility: String? = null
    ) {
        setSearchBarHint(searchBarHint ?: searchBar?.hint)

        val iconView = binding.iconView
        val icon = searchBar?.icon
        // With an icon, the image comes from the loader, and resId is only handed to
        // CallbackAdapter. Without one, resId is shown, or the grey search icon if resId is null.
        if (icon != null) {
            val loader: ImageLoader = ImageLoaderProvider.create()
            loader.resource(icon)
            c4.c(loader, CallbackAdapter(iconView, resId, 29))
            // The flag is read, but the icon is loaded either way
            LazyValueHolder.lazyValue.value as Boolean
            loader.into(iconView)
        } else {
            iconView.setImageResource(resId ?: R.drawable.mp_search_widgets_search_ic_grey)
        }

        setAccessibilityText(searchBarAccessibility ?: searchBar?.accessibilityText)
        // The mode is applied last, so an invalid action throws only after the hint, icon and
        // accessibility text are already set.
        setSearchBarAction(action)
    }
}
