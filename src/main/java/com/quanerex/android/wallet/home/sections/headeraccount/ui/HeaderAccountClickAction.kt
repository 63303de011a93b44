/*
 * Turns header account clicks into a function object. A type 0 instance passes the response's
 * actions to ActionHandler2 with a type 1 instance, which opens the link string it is invoked
 * with, tagged with the section id and event data.
 */
package com.quanerex.android.wallet.home.sections.headeraccount.ui

import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.sections.commons.actions.ActionHandler2
import com.quanerex.android.wallet.home.sections.headeraccount.domain.HeaderAccountResponse
import java.lang.ref.WeakReference

// type 0 handles the container click, any other type opens the deeplink it receives
class HeaderAccountClickAction(
    private val type : Int,
    private val viewHolder: HeaderAccountViewHolder,
    private val response: HeaderAccountResponse
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: Any?): Any = when (type) {
        0 -> {
            with(viewHolder) {
                ActionHandler2.handleActions(response.actions, viewHolder as SectionViewHolder<HomeContent>, HeaderAccountClickAction(1,viewHolder,response))
            }
            Unit
        }

        else -> {
            with(viewHolder) {
                // Non-zero types must be invoked with a String link; a null eventData or a missing
                // component_id is passed on as the string "null".
                WeakReference(
                    openLinkWithExtras(
                        view as String,
                        sectionId,
                        response.eventData?.get("component_id").toString(),
                        response.eventData
                    )
                )
            }
            Unit
        }

    }

}
