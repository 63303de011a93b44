/*
 * Pairs a button's display text with the hierarchy style used to draw it.
 */
package com.quanerex.android.login.challenges.password.domain.model

import com.quanerex.android.login.challenges.domain.model.UiText
import com.quanerex.android.login.challenges.password.ui.model.AndesButtonHierarchyType

data class ChallengeButton(
    val title: UiText,
    val background: AndesButtonHierarchyType
)
