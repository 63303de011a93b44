package com.quanerex.android.andesui.tabs

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.quanerex.android.andesui.R

/** A tab of an [AndesTabs]: its [title] and whether it can be chosen. */
data class AndesTabItem @JvmOverloads constructor(val title: String, val isEnabled: Boolean = true)

/**
 * The design system's tabs: a row of titles, the chosen one in the accent colour and underlined;
 * choosing one tells the [OnTabChangedListener].
 */
open class AndesTabs @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Told when a tab is chosen, by its position alone. */
    fun interface OnTabChangedListener {
        fun onTabSelected(position: Int)
        fun onTabUnselected(position: Int) {}
        fun onTabReselected(position: Int) {}
    }

    private var items: List<AndesTabItem> = emptyList()
    private var listeners = mutableListOf<OnTabChangedListener>()
    private var positionListener: OnTabChangedListener? = null

    /** Told when a tab is chosen, with the position and all the tabs. */
    @set:JvmName("setOnTabChangedListenerValue")
    var onTabChangedListener: com.quanerex.android.andesui.tabs.OnTabChangedListener? = null

    private var pager: ViewPager? = null
    var selectedTabPosition: Int = 0
        private set

    init {
        orientation = HORIZONTAL
    }

    /** Shows [tabs], choosing the first. */
    fun setItems(tabs: List<AndesTabItem>) {
        items = tabs
        selectedTabPosition = 0
        rebuild()
    }

    fun addOnTabSelectedListener(listener: OnTabChangedListener) {
        listeners.add(listener)
    }

    fun removeOnTabSelectedListener(listener: OnTabChangedListener) {
        listeners.remove(listener)
    }

    /** Sets the one listener told with the position and all the tabs. */
    fun setOnTabChangedListener(listener: com.quanerex.android.andesui.tabs.OnTabChangedListener?) {
        onTabChangedListener = listener
    }

    /** Sets the one listener told with the position alone. */
    fun setOnTabChangedListener(listener: OnTabChangedListener?) {
        positionListener = listener
    }

    /** Chooses the tab at [position], telling the listeners. */
    fun selectTab(position: Int) {
        if (position !in items.indices || !items[position].isEnabled) return
        val previous = selectedTabPosition
        selectedTabPosition = position
        rebuild()
        pager?.let { if (it.currentItem != position) it.currentItem = position }
        (listeners.toList() + listOfNotNull(positionListener)).forEach {
            if (previous == position) it.onTabReselected(position) else {
                it.onTabUnselected(previous)
                it.onTabSelected(position)
            }
        }
        onTabChangedListener?.let {
            if (previous == position) it.onTabReselected(position, items) else {
                it.onTabUnselected(previous, items)
                it.onTabSelected(position, items)
            }
        }
    }

    /** Chooses the tab at [position]; the tabs change at once, so [animate] changes nothing. */
    fun selectTab(position: Int, @Suppress("UNUSED_PARAMETER") animate: Boolean) = selectTab(position)

    /**
     * Ties the tabs to [viewPager]: choosing a tab shows its page and turning a page chooses its
     * tab. With no tabs set yet, the tabs are the pager adapter's page titles.
     */
    fun setupWithViewPager(viewPager: ViewPager?) {
        pager = viewPager
        if (viewPager == null) return
        val adapter = viewPager.adapter
        if (items.isEmpty() && adapter != null) {
            items = (0 until adapter.count).map { AndesTabItem(adapter.getPageTitle(it)?.toString().orEmpty()) }
            rebuild()
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (pager === viewPager && position != selectedTabPosition) selectTab(position)
            }
        })
        if (viewPager.currentItem in items.indices && viewPager.currentItem != selectedTabPosition) {
            selectedTabPosition = viewPager.currentItem
            rebuild()
        }
    }

    private fun rebuild() {
        removeAllViews()
        items.forEachIndexed { index, item ->
            val chosen = index == selectedTabPosition
            addView(TextView(context).apply {
                text = item.title
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                val pad = (12 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
                setTextColor(ContextCompat.getColor(context, when {
                    !item.isEnabled -> R.color.andes_text_color_disabled
                    chosen -> R.color.andes_accent_color
                    else -> R.color.andes_text_color_secondary
                }))
                paint.isUnderlineText = chosen
                isSelected = chosen
                setOnClickListener { selectTab(index) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
