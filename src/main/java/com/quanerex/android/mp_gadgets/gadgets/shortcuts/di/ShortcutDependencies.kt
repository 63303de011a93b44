/*
 * Builds the shortcut feature's objects on first use from a wrapped Context. Each lazy slot gets a
 * ShortcutsFactory given this container and an index, and typed getters cast the stored values.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.di

import android.content.Context
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.domain.usercase.ShortcutUseCase
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation.ShortcutViewModel

class ShortcutDependencies(context: Context) {

	@JvmField val contextHolder = ContextHolder(context)

	/**
	 * Kotlin's default lazy is synchronized, so the factory runs at most once and every later read
	 * returns the same value.
	 */
	val primaryLazy = lazy(ShortcutsFactory(this, 0))

	val secondaryLazy = lazy(ShortcutsFactory(this, 1))

	val tertiaryLazy = lazy(ShortcutsFactory(this, 2))

	/**
	 * The cast is checked when this getter runs, not when the container is built.
	 */
	val shortcutUseCase: ShortcutUseCase get() = primaryLazy.value as ShortcutUseCase

	val shortcutViewModel: ShortcutViewModel get() = secondaryLazy.value as ShortcutViewModel
}
