/*
 * A search bar that inflates its own layout and passes user actions to two optional listeners. IME
 * search submits go to the SearchBarListener, and taps on the right icon go to the
 * HomeActivityHolder. updateSearch applies a CustomSearch and saves its icons in SearchHistory.
 * With no CustomSearch, it restores the last query and the saved search icon instead. Calling
 * setListener turns the input into a tap target that opens search, so the field no longer takes
 * typed text.
 */
package com.quanerex.android.discounts.payers.search.bar

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader
import com.quanerex.android.discounts.payers.databinding.SearchComponentBinding
import com.quanerex.android.discounts.payers.home.view.ui.HomeActivityHolder
import com.quanerex.android.discounts.payers.search.util.SearchHistory
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

class CustomSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INDEX
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with attachToRoot false and then added by hand, so the binding wraps
     * the inflated root. Property initializers run in declaration order, so this one is ready
     * before the init block uses it.
     */
    private val binding = LayoutInflater
        .from(context)
        .inflate(R.layout.discounts_payers_search_component, this, false)
        .let {
            addView(it)
            SearchComponentBinding.bind(it)
        }

    private var inputListener: SearchBarListener? = null
    private var listener: HomeActivityHolder? = null

    init {
        // Only IME_ACTION_SEARCH is consumed by returning true, and an empty query is still sent.
        // Any other action returns false, so default handling continues.
        binding.input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                inputListener?.onQueryTextSearch(binding.input.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.input.addTextChangedListener(SearchTextWatcher(this@CustomSearchView))
        // Besides emptying the field and hiding the icon, every tap also calls
        // SearchHistory.delete().
        binding.iconClear.setOnClickListener {
            binding.input.setText("")
            binding.iconClear.visibility = View.GONE
            SearchHistory.delete()
        }

        // Both the container and the icon forward taps, but each does nothing until setListener
        // has set listener.
        binding.rightIconContainer.setOnClickListener {
            listener?.onSearchRightIconClick()
        }
        binding.rightIcon.setOnClickListener {
            listener?.onSearchRightIconClick()
        }
    }

    fun setListener(listener: HomeActivityHolder) {
        this.listener = listener
        setOnclickListerOverAll(View.OnClickListener { listener.onSearchClick() })
    }

    private fun setOnclickListerOverAll(
        onClickListener: OnClickListener
    ) = with(binding) {
        iconSearch.setOnClickListener(onClickListener)
        input.setOnClickListener(onClickListener)
        // TYPE_NULL stops keyboard text entry. Gaining focus also fires the same handler, so
        // reaching the field by focus as well as by tap opens search.
        input.inputType = InputType.TYPE_NULL
        input.setOnFocusChangeListener { v, hasFocus -> if (hasFocus) onClickListener.onClick(v) }
    }

    fun updateSearch(
        customSearch: CustomSearch?,
        iconRight: String? = null,
        isTopListLoaded: Boolean = false
    ) = with(binding) {
        // The right icon is only ever shown here. A later call with a null iconRight leaves it
        // visible.
        iconRight?.let {
            rightIconContainer.visibility = View.VISIBLE
            rightIcon.visibility = View.VISIBLE
            rightIcon.canvasLoadImage(it, { })
        }

        customSearch?.apply {
            // Setting text hides the clear icon, but the iconClose block below can show it again.
            // For example, text "pizza" with iconClose set and isTopListLoaded true ends visible,
            // while isTopListLoaded false leaves it GONE.
            text?.let {
                input.setText(it)
                iconClear.visibility = View.GONE
            }
            placeholder?.let { input.hint = it }
            iconSearch?.let {
                SearchHistory.saveIconSearch(it)
                // Fetches the icon through the on-demand resources loader before showing it
                val loader = ImageLoaderProvider.create()
                loader.name(it)
                loader.load()
                loadImage(it, binding.iconSearch)
            }
            iconClose?.let {
                loadImage(it, binding.iconClear)
                SearchHistory.saveIconClose(it)
                // This reads the field's current contents, so when text is null, text from an
                // earlier call can make the clear icon visible.
                if (isTopListLoaded == true && input.text.toString().isNotEmpty()) {
                    binding.iconClear.visibility = View.VISIBLE
                }
            }
        } ?: run {
            // apply returns its non-null receiver, so this fallback runs only when customSearch
            // itself is null.
            SearchHistory.lastSearch()?.let {
                input.setText(it)
            }
            SearchHistory.savedIconSearch()?.let {
                loadImage(it, iconSearch)
            }
            // The clear icon stays hidden here even when a last search is restored into the field.
            iconClear.visibility = View.GONE
        }
    }

    fun setInputListener(inputListener: SearchBarListener) {
        this.inputListener = inputListener
    }

    companion object {
        /**
         * A defStyleAttr of 0 tells Android not to look up a default style attribute.
         */
        const val DEFAULT_INDEX = 0

        /**
         * Both updateSearch branches use this helper: the source string goes into flagged and the
         * request targets the given CanvasImageView.
         */
        @JvmStatic
        fun loadImage(
            imageSource: String,
            view: CanvasImageView
        ) = ImageLoader.ImageRequest().apply {
            imageContainer(view)
            this.flagged = imageSource
            placeholder = ""
        }.load()
    }
}
