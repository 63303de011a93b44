package com.quanerex.android.andesui.dropdown

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.list.utils.AndesDropDownItem

/**
 * An option of a dropdown as other callers build it: [label] and [description] (either is the
 * shown text) and up to two pictures (fields, as the Java drawable setters write them).
 */
open class DropDownItem : AndesDropDownItem() {
    var label: String
        get() = title
        set(value) {
            title = value
        }

    var description: String?
        get() = subtitle ?: title
        set(value) {
            title = value.orEmpty()
        }

    @JvmField
    var primaryDrawable: Drawable? = null

    @JvmField
    var secondaryDrawable: Drawable? = null
}
