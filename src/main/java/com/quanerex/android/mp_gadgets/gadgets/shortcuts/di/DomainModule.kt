/*
 * Binds the shortcut use case interface to its implementation. The implementation is built from
 * the repository that DataModule exposes, so the domain layer reaches data only through that
 * public binding.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.domain.usercase.GetShortcutDataUseCaseImpl
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.domain.usercase.ShortcutUseCase

object DomainModule: DependencyModule() {

    val shortcutDataUseCase = factory<ShortcutUseCase> {
        GetShortcutDataUseCaseImpl(
            DataModule.shortcutRepository.get()
        )
    }

}
