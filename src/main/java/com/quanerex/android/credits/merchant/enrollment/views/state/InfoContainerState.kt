/*
 * Sealed state whose only case carries a list of congrats items to draw.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

sealed class InfoContainerState {
    class DrawCongratsItems(val congratsItemList : List<CongratsItemState>)
        : InfoContainerState()
}
