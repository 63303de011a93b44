/*
 * Models hub list entries as a sealed hierarchy of two cases, a card and a section title, so a
 * `when` over them can be exhaustive.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

import com.quanerex.android.fluxclient.model.entities.Action

import java.util.HashMap

sealed class HubListState {
    /**
     * Only arrowId and iconCard may be null.
     */
    class CreditLineCard(val topTitle: String, val topDescription : String,
                         val bottomTitle: String, val bottomDescription : String,
                         val cardAction: Action, val actionText: String,
                         val arrowId: String?, val output : HashMap<String, String> ,
                         val iconCard: String?) : HubListState()
    class TitleHubSection(val titleText: String) : HubListState()
}
