/*
 * Holds a forgotten-user title text and the button hierarchy stored as its background.
 */
package com.quanerex.android.login.password.domain

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.login.utils.UiText

data class ForgottenUser(
    val title: UiText,
    val background: AndesButtonHierarchy
)
