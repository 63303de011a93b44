/*
 * Acts on the saved-readers screen according to kind. Kinds 0 and 1 launch getSavedReaders in the
 * activity's lifecycleScope, and any other kind shows the network-error refresh layout. Every
 * branch casts the screen to SavedReadersSettingsActivity and throws if it is another
 * implementation.
 */
package com.mercadopago.android.isp.point.settings.saved

import androidx.lifecycle.lifecycleScope
import com.mercadopago.android.isp.point.settings.saved.view.SavedReadersScreen
import kotlinx.coroutines.launch

class SavedReadersViewAction(
    val kind: Int,
) : Function1<SavedReadersScreen, Unit> {

    override fun invoke(view: SavedReadersScreen) {
        when (kind) {
            0 -> {
                val activity = view as SavedReadersSettingsActivity
                activity.lifecycleScope.launch {
                    getSavedReaders(activity)
                }
            }
            1 -> {
                val activity = view as SavedReadersSettingsActivity
                activity.lifecycleScope.launch {
                    getSavedReaders(activity)
                }
            }
            else -> {
                val screen = view as SavedReadersSettingsActivity
                screen.showNetworkErrorRefreshLayout()
            }
        }
    }
}
