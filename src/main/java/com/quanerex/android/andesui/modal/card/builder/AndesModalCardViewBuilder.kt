package com.quanerex.android.andesui.modal.card.builder

import android.view.View
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardViewFragment

/**
 * Builds a card modal that shows the caller's [view], under an optional [title] and
 * [description], like the title and body of the default card modal.
 */
class AndesModalCardViewBuilder(val view: View) : AndesModalBuilder<AndesModalCardViewFragment>() {

    @set:JvmName("setTitleValue")
    var title: CharSequence? = null

    @set:JvmName("setDescriptionValue")
    var description: CharSequence? = null

    fun title(title: CharSequence?) = apply { this.title = title }
    fun setTitle(title: CharSequence?) = title(title)

    fun description(description: CharSequence?) = apply { this.description = description }
    fun setDescription(description: CharSequence?) = description(description)

    override fun create(): AndesModalCardViewFragment = AndesModalCardViewFragment().also {
        it.customView = view
        it.title = title
        it.description = description
    }
}
