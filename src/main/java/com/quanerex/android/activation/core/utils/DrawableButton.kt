/*
 * Pairs a Button with a ButtonEnum; equality compares both fields.
 */
package com.quanerex.android.activation.core.utils

import com.quanerex.android.activation.core.dto.Button

data class DrawableButton(
        val button: Button,
        val type: ButtonEnum
)
