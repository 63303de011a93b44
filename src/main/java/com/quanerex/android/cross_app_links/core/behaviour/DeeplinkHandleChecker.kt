package com.quanerex.android.cross_app_links.core.behaviour

/**
 * Holds the check that tells whether it is possible to handle a deeplink.
 */
class DeeplinkHandleChecker(val isPossibleToHandleDeeplink: () -> Boolean)
