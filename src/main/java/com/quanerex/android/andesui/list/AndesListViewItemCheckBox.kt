package com.quanerex.android.andesui.list

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType

/**
 * A list row with a checkbox, checked when the row is chosen. Like [AndesListViewItemSimple] it has a [title], an optional description and left
 * image, a [size], and the server's [templateId] and [role] for it.
 */
class AndesListViewItemCheckBox @JvmOverloads constructor(
    val context: Context,
    title: String?,
    description: String? = null,
    isChecked: Boolean = false,
    val size: AndesListViewItemSize = AndesListViewItemSize.MEDIUM,
    enabled: Boolean = true,
    val templateId: String = "",
    val role: String = "",
    thumbnailType: AndesThumbnailType? = null,
    titleLines: Int = Int.MAX_VALUE,
    image: (suspend () -> Drawable?)? = null,
) : AndesListViewItem(
    title = title.orEmpty(),
    subtitle = description,
    itemSelected = isChecked,
    enabled = enabled,
    titleLines = titleLines,
    image = image,
    thumbnailType = thumbnailType,
)
