/*
 * Builds one clickable neutral tag per model entry and lays the tags out with a wrapping Flow
 * helper. Each click hands the tapped entry to an optional listener. The listener is read at click
 * time, so it can be set before or after setup. Later style changes reach every direct tag child.
 */
package com.quanerex.android.instore.reviews.ask.typification.tags

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.quanerex.android.andesui.tag.AndesTagSimple
import com.quanerex.android.andesui.tag.size.AndesTagSize
import com.quanerex.android.andesui.tag.type.AndesTagType
import com.quanerex.android.instore.reviews.R
import com.quanerex.android.instore.reviews.ask.typification.TypificationContract
import com.quanerex.android.instore.reviews.retrieve.domain.model.TypificationTagsModel

class TypificationTagsView @JvmOverloads
constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), TagsContract {

    private val presenter = TypificationTagsPresenter(this)
    // Null until setTypificationListener runs, and clicks made while it is null do nothing.
    private var typificationListener: TypificationContract? = null
    private val tagViews = ArrayList<View>()

    /**
     * Changes the style of the tags.
     * @param type type to apply to the tags.
     */
    override fun setAllTypeTags(type: AndesTagType) = children.filterIsInstance<AndesTagSimple>().forEach {
        it.setType(type)
    }

    fun setTypificationListener(listener: TypificationContract) {
        typificationListener = listener
    }

    // Adds one tag per entry, laid out by a wrapping Flow helper.
    override fun setup(model: TypificationTagsModel) {
        // Each call adds a new Flow and new tags without removing earlier ones; an empty list adds
        // a Flow that references nothing.
        val tags = model.tags
        // Wraps tags onto a new line when a row fills and packs each row, with gaps taken from
        // dimension resources.
        val flow = Flow(context).apply {
            setWrapMode(Flow.WRAP_CHAIN)
            setHorizontalStyle(Flow.CHAIN_PACKED)
            setVerticalGap(
                resources.getDimensionPixelSize(
                    R.dimen.ui_1_5m
                )
            )
            setHorizontalGap(
                resources.getDimensionPixelSize(
                    R.dimen.ui_1m
                )
            )
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }
        // The Flow only works as a child of this layout, next to the tags it arranges rather than
        // around them.
        addView(flow)
        // Each tag is added to this layout, and its id is collected for the Flow.
        val ids = tags.mapIndexed { _, tag ->
            AndesTagSimple(context, AndesTagType.NEUTRAL, AndesTagSize.LARGE, tag.text).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setOnClickListener {
                    typificationListener?.onTagClick(tag)
                }
            }.also { addView(it) }.id
        }
        // The Flow positions only the views whose ids are listed here.
        flow.referencedIds = ids.toIntArray()
        tagViews.clear()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
