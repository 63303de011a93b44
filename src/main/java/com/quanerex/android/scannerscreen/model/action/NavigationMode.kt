/*
 * Lists the navigation modes an ImageResolveAction can carry, which are parcelled by constant
 * name.
 */
package com.quanerex.android.scannerscreen.model.action

enum class NavigationMode {
    PREFETCH_PUSH,
    PUSH,
    MOBILE_ACTION,
    EVENT_DISPATCH,
}
