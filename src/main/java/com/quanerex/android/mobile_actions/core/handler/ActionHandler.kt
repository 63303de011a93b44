package com.quanerex.android.mobile_actions.core.handler

/**
 * The handler of one deeplink host; the handlers registered with [ActionHandlerRepository]
 * are this type under either name.
 */
typealias ActionHandler = ActionHandler2
