package com.quanerex.android.ccapsdui.model.card

import android.content.Context
import android.view.View
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.type.AndesCardType
import com.quanerex.android.ccapsdui.common.SDUIComponent
import com.quanerex.android.ccapsdui.model.SDUIComponentType
import com.quanerex.android.ccapsdui.model.TITLE_KEY
import com.quanerex.android.ccapsdui.model.TYPE_KEY
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * An Andes card holding the rendered [content], with an optional [title]. A content that renders
 * nothing gives no card.
 */
@Parcelize
data class Card(
    val content: @RawValue SDUIComponent,
    val title: String? = null
) : SDUIComponent {

    override fun render(
        context: Context,
        result: (View?) -> Unit,
        onTrackAction: (Result<Map<String, Any>>) -> Unit
    ) {
        content.render(
            context,
            { view -> result(view?.let { AndesCard(context, it, AndesCardType.NONE, title = title) }) },
            onTrackAction
        )
    }

    override val trackingData: Map<String, Any>
        get() = buildMap {
            put(TYPE_KEY, SDUIComponentType.CARD.typeName)
            title?.let { put(TITLE_KEY, it) }
            put("content", content.trackingData)
        }
}
