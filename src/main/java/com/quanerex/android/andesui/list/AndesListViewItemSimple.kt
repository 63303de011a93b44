package com.quanerex.android.andesui.list

import android.content.Context
import com.quanerex.android.andesui.list.size.AndesListViewItemSize

/** A plain list row: a [title], an optional description, chosen or not, of a [size]. */
class AndesListViewItemSimple @JvmOverloads constructor(
    val context: Context,
    title: String,
    description: String? = null,
    isChecked: Boolean = false,
    val size: AndesListViewItemSize = AndesListViewItemSize.MEDIUM,
) : AndesListViewItem(title, description, null, isChecked)
