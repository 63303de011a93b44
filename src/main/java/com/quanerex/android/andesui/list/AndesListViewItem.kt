package com.quanerex.android.andesui.list

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType

/**
 * One row of an AndesList as its delegate describes it: a [title], an optional [subtitle] and
 * left [icon], and whether it is the chosen row ([itemSelected]). A row may also be disabled
 * ([enabled]), keep its title to [titleLines] lines, load its left [image] when shown (cut as
 * [thumbnailType] says, scaled by [scaleType]), or show a [customCenter] view in place of its
 * texts.
 */
open class AndesListViewItem @JvmOverloads constructor(
    val title: String,
    val subtitle: String? = null,
    val icon: Drawable? = null,
    val itemSelected: Boolean = false,
    val enabled: Boolean = true,
    val titleLines: Int = Int.MAX_VALUE,
    val image: (suspend () -> Drawable?)? = null,
    val thumbnailType: AndesThumbnailType? = null,
    val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
    val customCenter: View? = null,
)
