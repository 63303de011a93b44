/*
 * Appends each button it is invoked with to the supplied mutable list, so the list keeps call
 * order.
 */
package com.quanerex.android.congrats.presentation.commons.extensions

import com.quanerex.android.andesui.button.AndesButton

private class FooterButtonAdder1(private val buildList: MutableList<AndesButton>) :
    Function1<AndesButton, Unit> {
    override fun invoke(andesButton: AndesButton) {
        buildList.add(andesButton)
    }
}
