/*
 * Saves the given home sections to the local home storage unchanged.
 */
package com.quanerex.android.wallet.home.ui.shortcutsheet

import com.quanerex.android.wallet.home.loading.HomeSections

internal suspend fun ShortcutSheetPresenterImpl.updateHomeSections(home: HomeSections) {
   localHomeStorage.save(home)
}
