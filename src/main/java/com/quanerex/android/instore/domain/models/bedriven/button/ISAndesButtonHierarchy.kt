/*
 * Lists the four hierarchy values that the button model's hierarchy property can take.
 */
package com.quanerex.android.instore.domain.models.bedriven.button

enum class ISAndesButtonHierarchy {
    LOUD, QUIET, MUTE, UNKNOWN
}
