package com.quanerex.android.errorhandler.v2.core.model

/**
 * An action counts as actionable when it carries a callback; its text may be blank, callers fall
 * back to a default label then.
 */
fun ScreenAction?.isActionable(): Boolean = this?.action != null
