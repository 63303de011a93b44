/*
 * Types a footer message can take; messages default to INFORMATIVE.
 */
package com.quanerex.android.instore.domain.models.productselection

enum class ISProductSelectionMessageType {
    INFORMATIVE, POSITIVE, CAUTION, NEGATIVE, UNKNOWN
}
