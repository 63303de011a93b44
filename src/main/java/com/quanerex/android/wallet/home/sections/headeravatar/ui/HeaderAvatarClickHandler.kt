package com.quanerex.android.wallet.home.sections.headeravatar.ui

import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.sections.commons.actions.ActionHandler
import com.quanerex.android.wallet.home.sections.headeravatar.domain.HeaderAvatarResponse
import java.lang.ref.WeakReference

/**
 * Click listener of the header (kind 0) and link callback of its actions (kind 1).
 */
class HeaderAvatarClickHandler private constructor(
    private val kind: Int,
    private val holder: HeaderAvatarViewHolder,
    private val response: HeaderAvatarResponse
) : (Any?) -> Unit {

    // Runs the response's actions when the header is clicked.
    constructor(response: HeaderAvatarResponse, holder: HeaderAvatarViewHolder) : this(0, holder, response)

    // Opens a link raised by those actions, along with the section's event data.
    constructor(holder: HeaderAvatarViewHolder, response: HeaderAvatarResponse) : this(1, holder, response)

    /**
     * The kind comes only from which constructor is used. Both take the same types in swapped
     * order, so swapping the arguments switches behaviour.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            // The click argument is ignored. A kind 1 handler over the same holder and response
            // receives any links the actions raise.
            0 -> ActionHandler.handleActions(
                response.actions,
                holder as SectionViewHolder<HomeContent>,
                HeaderAvatarClickHandler(holder, response)
            )

            else -> {
                // Kind 1 requires a non-null String argument, and any other value throws here.
                val link = arg as String
                val eventData = response.eventData
                WeakReference(holder.openLinkWithParams(link, eventData?.get("component_id").toString(), eventData))
            }
        }
    }
}
