package com.quanerex.android.instore.requiredactions.dispatchers

import com.google.gson.Gson

/**
 * The required-actions handler AppComponent caches: it carries the component's Gson (same naming
 * and date rules as AppComponent.getGson) for the screens that route a store response's required
 * actions. RequiredActionsNavigator is the fuller handler of another version of this package.
 */
class RequiredActionDispatcherImpl(val objectMapper: Gson) : RequiredActionHandler
