/*
 * Creates, on demand, the objects the shortcuts sheet fragment needs, one kind per index. Indices
 * 0 to 2 each build a fresh home container from the fragment's context and container and take
 * their dependencies from it. Index 3 inflates the sheet layout, and any other index runs the
 * save-favorites dismiss action instead of building anything. Because the result type is Any,
 * callers must cast it to the type their index yields.
 */
package com.quanerex.android.wallet.home.ui.shortcutsheet

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.wallet.home.WalletHomeLayouts
import com.quanerex.android.wallet.home.core.di.HomeContainerFactory
import com.quanerex.android.wallet.home.databinding.WalletHomeShortcutsSheetBinding
import com.quanerex.android.wallet.home.sections.shortcuts.ShortcutsSheetAdapter
import com.quanerex.android.wallet.home.shortcuts.data.repository.ShortcutsRepository
import com.quanerex.android.wallet.home.shortcuts.domain.usecase.EditFavoriteShortcutsUseCaseImpl
import com.quanerex.android.wallet.home.shortcuts.ui.ShortcutsSheetViewModelFactory
import com.quanerex.android.wallet.home.tracking.printmodel.PrintEventRegistry

// Builds the fragment's lazily created dependencies; the index selects which one.
class ShortcutsSheetProvider(private val fragment: ShortcutsSheetFragment, private val index: Int) : () -> Any{
    override fun invoke(): Any = when (index) {
        0 -> {
            val componentContainer = HomeContainerFactory.createContainer(
                fragment.context,
                fragment.container,
            )
            // The repository holder's value is cast, so it must be a ShortcutsRepository.
            val repository = componentContainer.shortcutsContainer.repository.value as ShortcutsRepository
            ShortcutsSheetViewModelFactory(
                EditFavoriteShortcutsUseCaseImpl(repository = repository)
            )
        }
        1 -> {
            val componentContainer = HomeContainerFactory.createContainer(
                fragment.context,
                fragment.container,
            )
            ShortcutSheetPresenterImpl(
                componentContainer.provideEventTracker(),
                componentContainer.provideTracking(),
                componentContainer.provideLocalHomeRepository(),
                componentContainer.provideHomeRepository(),
                componentContainer.provideSharedPreferences(),
                componentContainer.provideGson(),
                fragment.getSectionId(),
                PrintEventRegistry.getInstance(),
                fragment.lifecycleScope
            ).apply {
                // Attached inside apply so the presenter already has its view when it is returned.
                attachView(fragment)
            }
        }
        2 -> {
            val componentContainer = HomeContainerFactory.createContainer(
                fragment.context,
                fragment.container,
            )
            // The fragment is passed for each of the first four parameters.
            ShortcutsSheetAdapter(
                fragment,
                fragment,
                fragment,
                fragment,
                componentContainer.provideSharedPreferences(),
                componentContainer.provideTracking().getCommonData()
            )
        }
        3 -> {
            // Inflated without a parent, so the layout's root gets no layout params from its XML
            // attributes.
            val itemView = LayoutInflater.from(fragment.context).inflate(
                WalletHomeLayouts.wallet_home_shortcuts_sheet,
                null,
                false
            )
            WalletHomeShortcutsSheetBinding.bind(itemView)
        }
        else -> {
            fragment.onSectionAction("WALLET_HOME_SHORTCUTS_MODAL", "DISMISS_SAVE_FAVORITES_MODAL")
            // The sheet closes only when collapsed; in other states the action is reported but the
            // sheet stays open.
            if (fragment.sheetState == AndesBottomSheetState.COLLAPSED) {
                fragment.close()
            }
            // Unit gives this branch a value for the Any return type.
            Unit
        }
    }
}
