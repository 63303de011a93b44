/*
 * Turns a modal content and a chosen card variation into a ready card fragment. The shared build
 * in AndesModalBuilder calls create here first, then copies the common settings (dismissal, close
 * button, buttons and callbacks) onto the fragment it returns.
 */
package com.quanerex.android.andesui.modal.card.builder

import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation

/** Builds a card modal of [content]; the variation says whether it shows the picture. */
class AndesModalCardDefaultBuilder(val content: AndesModalContent) : AndesModalBuilder<AndesModalCardDefaultFragment>() {

    /**
     * The JVM name keeps this property's setter from clashing with the fluent setContentVariation
     * below, which has the same parameter but returns the builder.
     */
    @set:JvmName("setContentVariationValue")
    var contentVariation: AndesModalCardContentVariation = AndesModalCardContentVariation.NONE

    fun contentVariation(variation: AndesModalCardContentVariation) = apply { contentVariation = variation }
    fun setContentVariation(variation: AndesModalCardContentVariation) = contentVariation(variation)
    fun setVariation(variation: AndesModalCardContentVariation) = contentVariation(variation)
    fun withContentVariation(variation: AndesModalCardContentVariation) = contentVariation(variation)

    /**
     * Each build makes a new fragment, and every fragment built by one builder gets the same
     * content object.
     */
    override fun create(): AndesModalCardDefaultFragment = AndesModalCardDefaultFragment().also {
        it.content = content
        it.contentVariation = contentVariation
    }
}
