package com.quanerex.android.andesui.modal

import android.view.View
import com.quanerex.android.andesui.modal.card.builder.AndesModalCardDefaultBuilder
import com.quanerex.android.andesui.modal.card.builder.AndesModalCardViewBuilder
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.full.builder.AndesModalFullBuilder

/** Starts the builders of the design system's modals: card modals and full-screen modals. */
object AndesModalFactory {

    /** A card modal of [content]. */
    @JvmStatic
    fun cardBuilder(content: AndesModalContent): AndesModalCardDefaultBuilder = AndesModalCardDefaultBuilder(content)

    /** A card modal that shows [view]. */
    @JvmStatic
    fun cardBuilder(view: View): AndesModalCardViewBuilder = AndesModalCardViewBuilder(view)

    /** A card modal that shows [view] as its whole content. */
    @JvmStatic
    fun customViewBuilder(view: View): AndesModalCardViewBuilder = cardBuilder(view)

    @JvmStatic
    fun createCardBuilder(content: AndesModalContent): AndesModalCardDefaultBuilder = cardBuilder(content)

    @JvmStatic
    fun createCardBuilder(view: View): AndesModalCardViewBuilder = cardBuilder(view)

    @JvmStatic
    fun createCardModal(content: AndesModalContent): AndesModalCardDefaultBuilder = cardBuilder(content)

    @JvmStatic
    fun cardDefaultBuilder(content: AndesModalContent): AndesModalCardDefaultBuilder = cardBuilder(content)

    /** A full-screen modal of [content]. */
    @JvmStatic
    fun fullBuilder(content: AndesModalContent): AndesModalFullBuilder = AndesModalFullBuilder(content)

    /** A full-screen modal that shows [view]. */
    @JvmStatic
    fun fullBuilder(view: View): AndesModalFullBuilder = AndesModalFullBuilder(view = view)

    @JvmStatic
    fun createFullBuilder(content: AndesModalContent): AndesModalFullBuilder = fullBuilder(content)

    @JvmStatic
    fun fullDefaultBuilder(content: AndesModalContent): AndesModalFullBuilder = fullBuilder(content)
}
