/*
 * Maps each state to a View visibility: HIDDEN uses GONE, while VISIBLE and PARTIAL use VISIBLE.
 */
package com.quanerex.android.awareness_after_a2c.domain.model

import android.view.View

enum class VisibilityState(val visibility: Int) {
    VISIBLE(View.VISIBLE),
    HIDDEN(View.GONE),
    PARTIAL(View.VISIBLE)
}
