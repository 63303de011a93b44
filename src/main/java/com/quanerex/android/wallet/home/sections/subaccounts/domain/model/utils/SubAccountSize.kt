/*
 * Maps item-count layouts to dimension providers: for example, ONLY_ITEM gives the full screen
 * width and TWO_ITEMS half the width plus 6 dp. Each read of value creates a new provider.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils

enum class SubAccountSize {
    ONLY_ITEM,
    TWO_ITEMS,
    THREE_OR_MORE_ITEMS_BIG,
    THREE_OR_MORE_ITEMS_SMALL;

    private val subAccountSizeParams: SubAccountDimenProvider
        get() = when (this) {
            ONLY_ITEM -> FullWidthSize()
            TWO_ITEMS -> TwoItemsSize()
            THREE_OR_MORE_ITEMS_BIG -> ThreeOrMoreBigSize()
            THREE_OR_MORE_ITEMS_SMALL -> ThreeOrMoreSmallSize()
        }

    val value: SubAccountDimenProvider
        get() = subAccountSizeParams

    companion object
}
