/*
 * Common card type that HorizontalCardsView hosts in its row, adding a settable string id to the
 * actionable layout.
 */
package com.quanerex.android.horizontal_cards.components.commons.horizontalbase

import android.content.Context
import android.util.AttributeSet
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout

open class HorizontalBaseView constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ActionableConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Yields one- and two-argument constructors, each passing a defStyleAttr of 0.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : this(context, attrs, 0)

    var viewId: String? = null
}
