/*
 * Card kinds, each carrying a fixed Int value; UNKNOWN uses 0.
 */
package com.quanerex.android.cpg.model.dto.carousel

import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class CardType(val value: Int) {
    UNKNOWN(0),
    VIEW_ALL(1),
    ITEM(2),
    MAIN(3),
}
