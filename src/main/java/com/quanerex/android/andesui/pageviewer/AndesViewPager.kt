package com.quanerex.android.andesui.pageviewer

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager of the carousel modals (andes_modal_carousel_card_layout and
 * andes_modal_carousel_full_fragment).
 */
class AndesViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs)
