package com.quanerex.android.mlwebkit.deeplinks

/**
 * What a landing hands its custom tabs: itself and its kind (see [DeeplinkTarget]).
 */
class CustomTabsListener(target: Any, type: Int) : DeeplinkTarget(target, type)
