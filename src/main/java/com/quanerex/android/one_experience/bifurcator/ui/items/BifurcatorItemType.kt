/*
 * Ties each bifurcator item type to three things: the remote data class its JSON is parsed into,
 * the mapper that turns that data into a domain BifurcatorItem, and the factory that builds its
 * RecyclerView view holder. A caller picks the enum constant for an item, calls
 * getModelFromContent to get the domain item, then calls getViewHolder to create a holder that
 * binds it. Enum constants are single instances, so each mapper and factory is shared by every
 * item of that type.
 */
package com.quanerex.android.one_experience.bifurcator.ui.items

import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.one_experience.bifurcator.data.items.BifurcatorItemData
import com.quanerex.android.one_experience.bifurcator.data.items.card_button.RemoteCardButton
import com.quanerex.android.one_experience.bifurcator.data.items.card_button_group.RemoteCardButtonGroup
import com.quanerex.android.one_experience.bifurcator.data.items.detail.RemoteDetail
import com.quanerex.android.one_experience.bifurcator.data.items.header.RemoteHeader
import com.quanerex.android.one_experience.bifurcator.domain.items.BifurcatorItem
import com.quanerex.android.one_experience.bifurcator.domain.mapper.items.BifurcatorItemMapper
import com.quanerex.android.one_experience.bifurcator.domain.mapper.items.card_button.CardButtonItemMapper
import com.quanerex.android.one_experience.bifurcator.domain.mapper.items.card_button_group.CardButtonGroupMapper
import com.quanerex.android.one_experience.bifurcator.domain.mapper.items.detail.DetailItemMapper
import com.quanerex.android.one_experience.bifurcator.domain.mapper.items.header.HeaderItemMapper
import com.quanerex.android.one_experience.bifurcator.ui.items.card_button.CardButtonViewHolderFactory
import com.quanerex.android.one_experience.bifurcator.ui.items.card_button_group.CardButtonGroupViewHolderFactory
import com.quanerex.android.one_experience.bifurcator.ui.items.detail.DetailViewHolderFactory
import com.quanerex.android.one_experience.bifurcator.ui.items.header.HeaderViewHolderFactory

@Model
enum class BifurcatorItemType(
    private val model: Class<out BifurcatorItemData>,
    private val mapper: BifurcatorItemMapper,
    private val viewHolderProvider: BifurcatorItemViewFactory
) {

    /**
     * Each constant must pair a data class with a mapper that accepts it, since
     * getModelFromContent hands the parsed object straight to that mapper.
     */
    HEADER(
        RemoteHeader::class.java,
        HeaderItemMapper(),
        HeaderViewHolderFactory()
    ),
    CARD_BUTTON(
        RemoteCardButton::class.java,
        CardButtonItemMapper(),
        CardButtonViewHolderFactory()
    ),
    /**
     * The group mapper gets its own CardButtonItemMapper instance, separate from the one held by
     * CARD_BUTTON.
     */
    CARD_BUTTON_GROUP(
        RemoteCardButtonGroup::class.java,
        CardButtonGroupMapper(CardButtonItemMapper()),
        CardButtonGroupViewHolderFactory()
    ),
    DETAIL(
        RemoteDetail::class.java,
        DetailItemMapper(),
        DetailViewHolderFactory()
    );

    /**
     * The result is nullable, so callers must handle a missing item.
     */
    fun getModelFromContent(
        id: String?,
        typeId: String?,
        gson: Gson,
        json: JsonObject
    ): BifurcatorItem? {
        // The JsonObject is serialized back to a string and parsed again into this type's data
        // class; for HEADER that class is RemoteHeader.
        val jsonData = gson.fromJson(json.toString(), model)
        // id and typeId are passed to the mapper unchanged, nulls included.
        return mapper.map(id, typeId, jsonData)
    }

    /**
     * Delegates to this type's factory with the given parent.
     */
    fun getViewHolder(parent: ViewGroup): BifurcatorViewHolder = viewHolderProvider.createView(parent)

    companion object
}
