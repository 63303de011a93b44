package com.quanerex.android.recommendations_combo.recommendations.declarative

import android.content.Context
import android.widget.LinearLayout
import com.quanerex.android.ml_cards.core.utils.DeepLinkHandler
import com.quanerex.android.recommendations_combo.recommendations.models.RecommendationComponentData
import com.quanerex.android.recommendations_combo.recommendations.models.RecommendationDeclarativeComponentDTO
import com.quanerex.android.recommendations_combo.recommendations.utils.TrackManager

/**
 * Base class for declarative components.
 */
abstract class DeclarativeComponent(context: Context) : LinearLayout(context) {

    /**
     * Each component instance creates its own track manager and deep link handler. They are not
     * shared between components.
     */
    val trackManager = TrackManager()
    val deepLinkHandler = DeepLinkHandler()

    init {
        // Defaults to full width with wrapping height; subclasses may replace these params.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Ignores the given [data] by default; subclasses may override it.
     */
    open fun setData(data: RecommendationComponentData) { }

    /**
     * Sets the given [data] to the component.
     */
    abstract fun setData(data: RecommendationDeclarativeComponentDTO)
}
