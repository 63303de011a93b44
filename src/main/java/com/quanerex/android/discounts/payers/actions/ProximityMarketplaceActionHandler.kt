package com.quanerex.android.discounts.payers.actions

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

/**
 * Handler for the proximity marketplace host. No discounts action is registered under it yet, so
 * a deeplink to this host finds no action and the router falls back to pushing the deeplink.
 */
class ProximityMarketplaceActionHandler : ActionHandler2(
    "proximity_marketplace"
)
