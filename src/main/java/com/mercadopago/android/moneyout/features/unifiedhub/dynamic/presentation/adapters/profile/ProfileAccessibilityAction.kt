/*
 * Runs a custom accessibility action on a profile account card by forwarding it to the callbacks
 * on ProfileCardSectionAdapter. Action type 0 goes to the nickname deeplink and track. Any other
 * type targets the account section: an owner layout triggers the accounts action, and any other
 * layout calls onDelete with the name of the first entity. perform returns true in every case.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewtypes.UserIconAccountType
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.profile.ProfileAccountCardType

class ProfileAccessibilityAction(
    private val callbacks: ProfileCardSectionAdapter,
    private val model: ProfileAccountCardType,
    private val actionType: Int
) : AccessibilityViewCommand {

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val d = model
        val l = callbacks
        when (actionType) {
            NICKNAME_ACTION_TYPE -> l.onAction(d.nicknameActionDeeplink, d.nicknameActionTrack)
            // Every other action type targets the account section.
            else -> {
                if (l.isOwnerLayout) {
                    l.onAction(d.accounts?.action?.deeplink, d.accounts?.action?.track)
                } else {
                    val item = d.accounts?.entities?.firstOrNull() as UserIconAccountType
                    l.onDelete(item.name)
                }
            }
        }
        return true
    }

    private companion object {
        const val NICKNAME_ACTION_TYPE = 0
    }
}
