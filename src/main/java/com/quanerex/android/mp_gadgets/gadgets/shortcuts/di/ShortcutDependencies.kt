/*
 * Holds a wrapped Context and three values built lazily by ShortcutsFactory with this instance and
 * index 0, 1 or 2, each on first access.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.di

import android.content.Context

class ShortcutDependencies(context: Context) {

	val contextHolder = ContextHolder(context)

	val primaryLazy = lazy(ShortcutsFactory(this, 0))

	val secondaryLazy = lazy(ShortcutsFactory(this, 1))

	val tertiaryLazy = lazy(ShortcutsFactory(this, 2))
}
