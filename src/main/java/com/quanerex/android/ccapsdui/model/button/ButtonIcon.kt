package com.quanerex.android.ccapsdui.model.button

/**
 * The icon a server-driven button shows beside its label.
 */
data class ButtonIcon(val source: ButtonIconSource)
