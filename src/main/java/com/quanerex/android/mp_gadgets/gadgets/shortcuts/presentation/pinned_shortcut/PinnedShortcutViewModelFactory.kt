/*
 * Builds PinnedShortcutViewModel for ViewModelProvider from the ShortcutUtils and ShortcutTracking
 * it holds. create ignores modelClass and always returns a PinnedShortcutViewModel cast to T, so
 * it fits only requests for that class.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation.pinned_shortcut

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.ShortcutTracking
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.utils.ShortcutUtils

class PinnedShortcutViewModelFactory(
  val shortcutUtils: ShortcutUtils,
  val trackShortcutManager: ShortcutTracking
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    @Suppress("UNCHECKED_CAST")
    return PinnedShortcutViewModel(
      shortcutUtils,
      trackShortcutManager
    ) as T
  }
}
