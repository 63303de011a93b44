/*
 * Collects every button passed in by adding it to the end of the given mutable list, in invocation
 * order.
 */
package com.quanerex.android.congrats.presentation.commons.extensions

import com.quanerex.android.andesui.button.AndesButton

private class FooterButtonAdder2(private val buildList: MutableList<AndesButton>) :
    Function1<AndesButton, Unit> {
    override fun invoke(andesButton: AndesButton) {
        buildList.add(andesButton)
    }
}
