package com.quanerex.android.mlwebkit.core.js.message

/**
 * The value adapter a [JsMessage] holds for its arguments. No caller reads from it yet: it has no
 * members.
 */
internal class MessageValueAdapter
