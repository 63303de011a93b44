/*
 * Models the two deletion choices as a sealed hierarchy with a shared title and optional subtitle.
 * DeleteAccount passes its title with a null subtitle, and DeleteProfile passes both.
 */
package com.mercadopago.android.moneyout.features.profile.domain.models

sealed class DeletionAction(val title: String, val subtitle: String?) {

    data class DeleteAccount(
        val accountId: String,
        val profileId: String?,
        val deleteAccountTitle: String
    ) : DeletionAction(
        deleteAccountTitle,
        null
    )

    data class DeleteProfile(
        val profileId: String?,
        val deleteProfileTitle: String,
        val deleteProfileSubtitle: String,
    ) : DeletionAction(
        deleteProfileTitle,
        deleteProfileSubtitle
    )
}
