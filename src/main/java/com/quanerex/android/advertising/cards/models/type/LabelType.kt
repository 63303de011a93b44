/*
 * Lists five label kinds; @Keep stops code shrinking from removing or renaming them.
 */
package com.quanerex.android.advertising.cards.models.type

import androidx.annotation.Keep

/**
 * Kind of texts.
 */
@Keep
internal enum class LabelType {
    LABEL, PRICE, DECIMAL, ICON, PILL
}
