/*
 * Single event context; its name is lowercased into each sent event.
 */
package com.quanerex.android.wallet.home.api.instantActions.data.model.enums

enum class EventContext {
    INSTANT_ACTIONS
}
