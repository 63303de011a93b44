/*
 * Handles the vertical-dots tap: copies the profile's options with each action's deeplinkData text
 * adjusted, then passes the id, the favorite flag (null as false) and the copy to onActions;
 * nothing happens when options is null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

class VerticalDotsClick(private val profile: ProfileItem, private val onActions: (String, Boolean, ProfileItem.Options) -> Unit): Function0<Unit> {
    override fun invoke() {
        profile.options?.let { options ->
            val updatedOptions = options.copy(
                actions = options.actions?.map { action ->
                    action.deeplinkData?.let { deeplinkData ->
                        action.copy(
                            deeplinkData = deeplinkData.copy(
                                text = if (profile.nickname.isNullOrEmpty()) {
                                    // With a null or empty nickname the text is kept; with a
                                    // non-empty nickname, editText replaces it, or text stays when
                                    // editText is null. Actions without deeplinkData, and a null
                                    // actions list, stay unchanged.
                                    deeplinkData.text
                                } else {
                                    deeplinkData.editText ?: deeplinkData.text
                                }
                            )
                        )
                    } ?: action
                }
            )

            onActions(
                profile.id,
                profile.isFavorite ?: false,
                updatedOptions
            )
            options.track
        }
    }

}
