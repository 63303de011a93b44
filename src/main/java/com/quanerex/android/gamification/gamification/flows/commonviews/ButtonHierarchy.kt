/*
 * Lists the three hierarchy values that a ButtonModel's hierarchy field can hold.
 */
package com.quanerex.android.gamification.gamification.flows.commonviews

import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class ButtonHierarchy { LOUD, QUIET, TRANSPARENT }
