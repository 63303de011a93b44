/*
 * A PMSelectorException subtype that passes its message straight to the parent constructor.
 */
package com.quanerex.android.px.pmselector.core.exception

class IntegratorSideException(override val message: String?): PMSelectorException(
    message = message
)
