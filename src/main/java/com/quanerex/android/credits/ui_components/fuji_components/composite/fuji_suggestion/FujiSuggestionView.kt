/*
 * Renders a suggestion card by reading a FujiSuggestionModel and passing its values to the
 * FujiSuggestion composable, stretched to the full available width. The model supplies the size,
 * type, text content, column views and an optional background color name. Closing the card asks
 * the model for a close action and runs it against this view.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_suggestion

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.credits.ui_components.fuji_components.composite.base.FujiComponentView
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.FujiColorMapper
import com.quanerex.android.mp3.components.suggestion.FujiSuggestion
import com.quanerex.android.mp3.components.suggestion.FujiSuggestionProperties

class FujiSuggestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: FujiSuggestionModel,
) :
    FujiComponentView<FujiSuggestionModel>(context, attrs, defStyleAttr, model) {

    @Composable
    override fun RenderFujiComponent() {
        // A null background color name stays null, and a non-null one is converted with
        // FujiColorMapper. onClose does nothing when closeSuggestion() returns null.
        FujiSuggestion(
            properties = FujiSuggestionProperties(
                size = model.sizeValue,
                type = model.typeValue,
                title = model.content.title,
                description = model.content.description,
                leftColumnView = model.leftColumnView,
                rightColumnView = model.rightColumnView,
                backgroundColor = model.backgroundColor?.let { FujiColorMapper.fromString(it) },
                onClose = { model.closeSuggestion()?.runAction(this) },
                null
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
