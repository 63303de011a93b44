/*
 * An action that selects a home tab from the position query parameter of a deep link. It shows no
 * loading state and always returns success.
 */
package com.quanerex.android.wallet.home.sections.core.actions.bankingtab

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.tabs.AndesTabs
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.wallet.home.sections.ViewIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NavigateToTabAction(
    private val deeplink: Uri
) : Action<Unit> {

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled

    /**
     * If the context is not an AppCompatActivity or the tabs view is missing, no tab changes. For
     * example, "position=2" gives 2, while a missing or "abc" value gives 0.
     */
    override suspend fun execute(client: ActionClient): Result<Unit> {
        val tabPosition = getTabPosition()

        val activity = client.context as? AppCompatActivity
        val tabs = activity?.findViewById<AndesTabs>(ViewIds.wallet_home_tabs)

        tabs?.let {
            // execute is a suspend function that may run off the main thread, so the call on the
            // view is moved to Dispatchers.Main.
            withContext(Dispatchers.Main) {
                it.y0(tabPosition, true)
            }
        }
        return Result.success(Unit)
    }

    private fun getTabPosition() =
        deeplink.getQueryParameter(TAB_POSITION_KEY)?.toIntOrNull() ?: TAB_POSITION_DEFAULT

    private companion object {
        const val TAB_POSITION_DEFAULT = 0
        const val TAB_POSITION_KEY = "position"
    }
}
