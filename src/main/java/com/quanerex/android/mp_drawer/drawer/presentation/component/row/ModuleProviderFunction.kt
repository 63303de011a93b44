/*
 * Maps an integer id to one factory or predicate, so a single class can serve as many (Any?) ->
 * Any? values. Each instance fixes its id at construction, and every invoke routes its untyped
 * argument to that id's branch. Most branches cast the argument to DependencyResolver and return
 * what a shortcut module's provider builds from it. Ids 18 and 19 test a Behaviour instead. No
 * state is kept beyond the id.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.row

import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.di.ShortcutsCoreDataModule
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.di.ShortcutsCoreDomainModule
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.di.ShortcutsPresentationModule
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.di.DataModule
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.di.DomainModule
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.di.PresentationModule
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.di.TrackingModule

// Shared function object; functionId selects which of the bundled functions runs.
class ModuleProviderFunction(val functionId: Int) : (Any?) -> Any? {

    /**
     * The caller must pass the type the chosen branch expects: a DependencyResolver for resolver
     * branches, or a Behaviour for 18 and 19. Otherwise the cast throws, and a null argument fails
     * it too, except for id 0.
     */
    override fun invoke(obj: Any?): Any? {
        return when (functionId) {
            // Id 0 ignores its argument and returns Unit, so it acts as a no-op.
            0 -> Unit
            // Ids 1 to 9 use the core data module; for example ModuleProviderFunction(9)(resolver)
            // returns ShortcutsCoreDataModule.provideShortcutRepository(resolver).
            1 -> ShortcutsCoreDataModule.provideSiteProvider(obj as DependencyResolver)
            2 -> ShortcutsCoreDataModule.provideUnloggedDataSource(obj as DependencyResolver)
            3 -> ShortcutsCoreDataModule.provideShortcutMapper(obj as DependencyResolver)
            4 -> ShortcutsCoreDataModule.provideConfigurationService(obj as DependencyResolver)
            5 -> ShortcutsCoreDataModule.provideResourceService(obj as DependencyResolver)
            6 -> ShortcutsCoreDataModule.provideLocalDataSource(obj as DependencyResolver)
            7 -> ShortcutsCoreDataModule.provideRemoteDataSource(obj as DependencyResolver)
            8 -> ShortcutsCoreDataModule.provideDataSource(obj as DependencyResolver)
            9 -> ShortcutsCoreDataModule.provideShortcutRepository(obj as DependencyResolver)
            10 -> ShortcutsCoreDomainModule.resolveSystemTimeProvider(obj as DependencyResolver)
            11 -> ShortcutsCoreDomainModule.resolveStorageProvider(obj as DependencyResolver)
            12 -> ShortcutsCoreDomainModule.resolveShortcutsCache(obj as DependencyResolver)
            13 -> ShortcutsCoreDomainModule.resolveShortcutDataUseCase(obj as DependencyResolver)
            14 -> ShortcutsCoreDomainModule.resolveShortcutUnloggedUseCase(obj as DependencyResolver)
            15 -> ShortcutsCoreDomainModule.resolveLogoutUseCase(obj as DependencyResolver)
            16 -> ShortcutsPresentationModule.createAdaptiveIconHelper(obj as DependencyResolver)
            17 -> ShortcutsPresentationModule.createShortcutViewModel(obj as DependencyResolver)
            // Returns true for any Behaviour that is not an ActionBarBehaviour and false for one
            // that is; id 19 gives the same result.
            18 -> {
                val behaviour = obj as Behaviour
                behaviour !is ActionBarBehaviour
            }
            19 -> {
                val behaviour = obj as Behaviour
                behaviour !is ActionBarBehaviour
            }
            // Ids 20 to 28 use the gadget shortcut modules, not the core modules, although several
            // provider names match.
            20 -> DataModule.resolveShortcutIconLoad(obj as DependencyResolver)
            21 -> DataModule.resolveShortcutMapper(obj as DependencyResolver)
            22 -> DataModule.resolveConfigurationService(obj as DependencyResolver)
            23 -> DataModule.resolveShortcutDataSource(obj as DependencyResolver)
            24 -> DataModule.resolveShortcutRepository(obj as DependencyResolver)
            25 -> DomainModule.resolveShortcutDataUseCase(obj as DependencyResolver)
            26 -> PresentationModule.provideAdaptiveIconHelper(obj as DependencyResolver)
            27 -> PresentationModule.provideShortcutInfo(obj as DependencyResolver)
            // Any id not matched above, such as a negative value or one over 28, reaches the
            // tracker repository provider below.
            28 -> PresentationModule.provideShortcutViewModel(obj as DependencyResolver)
            else -> TrackingModule.provideTrackerRepository(obj as DependencyResolver)
        }
    }
}
