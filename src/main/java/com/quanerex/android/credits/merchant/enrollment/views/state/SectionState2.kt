/*
 * Section state is either a lone title or two titled descriptions sharing one action, with
 * optional hint and footer.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

import com.quanerex.android.fluxclient.model.entities.Action

sealed class SectionState2 {

    /**
     * output is a mutable HashMap, so every holder of this state shares and can change the same
     * map.
     */
    class TwoCardsState(
        val topTitle: String,
        val topDescription: String,
        val bottomTitle: String,
        val bottomDescription: String,
        val cardAction: Action,
        val actionText: String,
        val hint: String?,
        val output: HashMap<String, String>,
        val footer: String?
    ) : SectionState2()

    class TitleState(
        val titleText: String
    ) : SectionState2()
}
