/*
 * Holds a mutable, initially empty set of unique string keys.
 */
package com.quanerex.android.mp_drawer.drawer.domain.model

/**
 * Mutating items changes this object's equals and hashCode results.
 */
data class SeenBadges(val items: MutableSet<String> = mutableSetOf())
