/*
 * Selects a tab on the wallet home tab bar from a deeplink. The position query parameter gives the
 * tab index, and the action finds the tabs view in the requesting activity and switches to that
 * index on the main thread.
 */
package com.quanerex.android.wallet.home.sections.tabs.actions

import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.quanerex.android.andesui.tabs.AndesTabs
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionRequest
import com.quanerex.android.mobile_actions.core.base.DefaultLoadingType
import com.quanerex.android.wallet.home.sections.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NavigateToTabAction(private val deeplink: Uri) : Action {

    override suspend fun execute(request: ActionRequest): Result<Unit> {
        // A missing or non-numeric position, such as position=abc, falls back to index 0.
        val tabPos = deeplink.getQueryParameter(TAB_POSITION_KEY)?.toIntOrNull() ?: TAB_POSITION_DEFAULT

        (request.context as? AppCompatActivity)
            ?.findViewById<AndesTabs>(R.id.wallet_home_tabs)
            ?.let { andesTabs ->
                // Tab selection must run on the main thread
                withContext(Dispatchers.Main) {
                    andesTabs.selectTab(tabPos, true)
                }
            }

        // Success is returned even when the context is not an AppCompatActivity or the tabs view
        // is not found, in which case no tab is selected.
        return Result.success(Unit)
    }

    override suspend fun getLoadingType() = DefaultLoadingType

    private companion object {
        const val TAB_POSITION_KEY = "position"
        const val TAB_POSITION_DEFAULT = 0
    }
}
