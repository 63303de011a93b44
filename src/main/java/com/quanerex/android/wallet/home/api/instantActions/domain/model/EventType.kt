/*
 * Maps each event kind to the string value it carries.
 */
package com.quanerex.android.wallet.home.api.instantActions.domain.model

enum class EventType(val value: String) {
    MODAL("open_modal"),
    WALKTHROUGH("open_walkthrough"),
    DEEPLINK("open_deeplink")
}
