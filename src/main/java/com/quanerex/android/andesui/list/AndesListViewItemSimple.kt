package com.quanerex.android.andesui.list

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType

/**
 * A plain list row: a [title], an optional description, chosen or not, of a [size]. A row built
 * with a [customCenter] view shows that view instead of its texts. [templateId] and [role] name
 * the row for the server that described it; [clickable] says whether a tap on it is an action.
 */
class AndesListViewItemSimple @JvmOverloads constructor(
    val context: Context,
    title: String,
    description: String? = null,
    isChecked: Boolean = false,
    val size: AndesListViewItemSize = AndesListViewItemSize.MEDIUM,
    enabled: Boolean = true,
    val templateId: String = "",
    val role: String = "",
    thumbnailType: AndesThumbnailType? = null,
    titleLines: Int = Int.MAX_VALUE,
    scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
    val clickable: Boolean = true,
    image: (suspend () -> Drawable?)? = null,
    customCenter: View? = null,
) : AndesListViewItem(title, description, null, isChecked, enabled, titleLines, image, thumbnailType, scaleType, customCenter)
