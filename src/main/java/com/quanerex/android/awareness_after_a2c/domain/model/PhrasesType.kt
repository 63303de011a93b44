/*
 * Two phrase kinds, TEXT and REMAINING_VALUE, with no extra data.
 */
package com.quanerex.android.awareness_after_a2c.domain.model

enum class PhrasesType {
    TEXT,
    REMAINING_VALUE
}
