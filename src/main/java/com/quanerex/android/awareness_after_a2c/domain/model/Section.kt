/*
 * Two section values, VIP and SEARCH, carrying no extra data.
 */
package com.quanerex.android.awareness_after_a2c.domain.model

enum class Section {
    VIP,
    SEARCH
}
