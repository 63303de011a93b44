/*
 * Fills a full-screen fragment for the shared builder. create copies the content, variation and
 * optional view, then build adds the common settings. When a view is given, the fragment shows it
 * and ignores the content and variation.
 */
package com.quanerex.android.andesui.modal.full.builder

import android.view.View
import com.quanerex.android.andesui.modal.card.builder.AndesModalBuilder
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalFullContentVariation
import com.quanerex.android.andesui.modal.full.fragment.AndesModalBaseFragment

/** Builds a full-screen modal of [content], or of the caller's [view] when given. */
class AndesModalFullBuilder @JvmOverloads constructor(
    val content: AndesModalContent = AndesModalContent(),
    val view: View? = null,
) : AndesModalBuilder<AndesModalBaseFragment>() {

    /**
     * The JVM name avoids a clash between the property setter and the fluent setContentVariation,
     * which returns the builder.
     */
    @set:JvmName("setContentVariationValue")
    var contentVariation: AndesModalFullContentVariation = AndesModalFullContentVariation.NONE

    /** Whether the content takes the whole height; the modal is always full screen. */
    var fullContent: Boolean = true

    fun contentVariation(variation: AndesModalFullContentVariation) = apply { contentVariation = variation }
    fun setContentVariation(variation: AndesModalFullContentVariation) = contentVariation(variation)
    fun withContentVariation(variation: AndesModalFullContentVariation) = contentVariation(variation)
    fun setFullContent(full: Boolean) = apply { fullContent = full }

    /**
     * Each build makes a new fragment but hands each one the same view instance. The fragment
     * detaches that view from any earlier parent before it uses it.
     */
    override fun create(): AndesModalBaseFragment = AndesModalBaseFragment().also {
        it.content = content
        it.contentVariation = contentVariation
        it.customView = view
    }
}
