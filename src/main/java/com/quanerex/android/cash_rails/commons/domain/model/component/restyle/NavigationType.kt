/*
 * Lists three navigation kinds as a plain enum with no attached values.
 */
package com.quanerex.android.cash_rails.commons.domain.model.component.restyle

enum class NavigationType {
    DEEPLINK_MAP,
    DEEPLINK_BOTTOM_SHEET_MAP,
    MP_DEEPLINK
}
