package com.quanerex.android.errorhandler.v2.core.model

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * An action counts as actionable when it carries a callback; its text may be blank, callers fall
 * back to a default label then. A true result also tells the compiler the action is not null.
 */
@OptIn(ExperimentalContracts::class)
fun ScreenAction?.isActionable(): Boolean {
    contract { returns(true) implies (this@isActionable != null) }
    return this?.action != null
}
