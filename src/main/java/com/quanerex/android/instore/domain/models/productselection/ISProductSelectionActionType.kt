/*
 * Lists the kinds of action that an item or footer button can carry.
 */
package com.quanerex.android.instore.domain.models.productselection

enum class ISProductSelectionActionType {
    DEEP_LINK, MOBILE_ACTION, UNKNOWN
}
