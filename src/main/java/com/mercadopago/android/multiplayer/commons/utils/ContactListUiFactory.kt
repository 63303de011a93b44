/*
 * Builds the fixed UI data a contact list screen needs. Text comes from the activity's string
 * resources and everything else is literals.
 */
package com.mercadopago.android.multiplayer.commons.utils

import com.mercadopago.android.multiplayer.commons.StringResources
import com.mercadopago.android.multiplayer.commons.dto.bottomsheet.BottomSheetInputData
import com.mercadopago.android.multiplayer.commons.dto.requestv1.Action
import com.mercadopago.android.multiplayer.commons.entities.basecontactlist.view.BaseContactListActivity

object ContactListUiFactory {

    /**
     * Only the label comes from resources. The other arguments are fixed strings or null, so every
     * call builds an equal action apart from locale.
     */
    @JvmStatic
    fun createContinueAction(context: BaseContactListActivity) = Action(
        "accept",
        null,
        context.getString(StringResources.multiplayer_commons_continue),
        null,
        "primary_button",
        "primary_button",
        null
    )

    /**
     * The query is passed through as given, null included. The other values are localized title
     * and message strings followed by fixed literals.
     */
    @JvmStatic
    fun createSearchBottomSheet(context: BaseContactListActivity, query: String?) = BottomSheetInputData(
        context.getString(StringResources.multiplayer_commons_search_helper_title),
        query,
        context.getString(StringResources.multiplayer_commons_add_user_helper_message),
        false,
        0,
        50
    )
}
