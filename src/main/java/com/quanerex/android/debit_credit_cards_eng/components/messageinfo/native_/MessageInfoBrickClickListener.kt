/*
 * Forwards an integer click index, as a string element id, to the click resolver.
 */
package com.quanerex.android.debit_credit_cards_eng.components.messageinfo.native_

import com.quanerex.android.debit_credit_cards_eng.components.ClickResolver
import com.quanerex.android.debit_credit_cards_eng.components.DefaultClickResolver

internal class MessageInfoBrickClickListener(private val clickResolver: ClickResolver?) :
    (Int) -> Unit {

    override fun invoke(it: Int) {
        // A null resolver drops the click; any other resolver type fails the cast.
        clickResolver?.let { resolver ->
            (resolver as DefaultClickResolver).onElementClicked(it.toString())
        }
    }
}
