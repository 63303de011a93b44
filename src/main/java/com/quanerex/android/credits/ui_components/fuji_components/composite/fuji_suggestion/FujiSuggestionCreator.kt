/*
 * Fulfils the Creator contract for FujiSuggestionModel: each create call returns a new
 * FujiSuggestionView built from the stored Context and the given model.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_suggestion

import android.content.Context
import com.quanerex.android.credits.ui_components.components.composite.base.CUICView
import com.quanerex.android.credits.ui_components.components.composite.base.Creator

class FujiSuggestionCreator(val context: Context) : Creator<FujiSuggestionModel> {
    override fun create(model: FujiSuggestionModel): CUICView<*> {
        return FujiSuggestionView(context, model = model)
    }
}
