/*
 * Menu click listener that opens the help button link from the hints response, passing null for
 * the other two openUrl arguments.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view

import android.view.MenuItem
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.HintsResponse

class HelpMenuClickListener(
    val activity: UnifiedContactListActivity,
    val response: HintsResponse
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        activity.openUrl(
            response.screenSettings.helpButton?.link,
            null,
            null
        )

        // Returning true marks the click as consumed.
        return true
    }

}
