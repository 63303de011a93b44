package com.quanerex.android.crab_di_android.core.keys

/**
 * Identifies one definition: its qualifier (the empty string when it has none) and its class. Two
 * keys with the same qualifier and class find the same definition.
 */
data class DependencyKey(val qualifier: String, val clazz: Class<*>)
