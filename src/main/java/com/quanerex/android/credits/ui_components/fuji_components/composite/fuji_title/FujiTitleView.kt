/*
 * Renders a FujiTitleModel as a Compose FujiTitle inside the FujiComponentView host, casting the
 * base class's model at render time. The subtitle part is built only when secondLevel is present.
 * Its type, position and badge come from the subtitle model's converters, and tapping it passes
 * the subtitle's event to runAction.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_title

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import com.quanerex.android.credits.ui_components.fuji_components.composite.base.FujiComponentView
import com.quanerex.android.mp3.components.title.FujiTitle
import com.quanerex.android.mp3.components.title.FujiTitleProperties
import com.quanerex.android.mp3.components.title.FujiTitleSecondLevel

class FujiTitleView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: FujiTitleModel
) : FujiComponentView(context, attrs, defStyleAttr, model) {
    @Composable
    override fun RenderFujiComponent() {
        // The cast throws ClassCastException if the view was built with a different model type.
        val model = model as FujiTitleModel
        FujiTitle(
            properties = FujiTitleProperties(
                title = model.text,
                hierarchy = model.getTitleHierarchy(),
                secondLevel = model.secondLevel?.let {
                    // A null subtitle text becomes an empty string. The click handler re-reads
                    // secondLevel from the view's model at tap time, so after an update it uses
                    // the current event.
                    FujiTitleSecondLevel(
                        text = it.text ?: "",
                        type = it.getSubtitleType(),
                        position = it.getSubtitlePosition(),
                        badgeStyle = if ((model as FujiTitleModel).secondLevel?.badgeStyle != null) {
                            // Reached only when a badge style exists, so a subtitle without one
                            // gets no badge instead of the default Informative badge from
                            // getBadgeFeedbackStyle.
                            it.getBadgeFeedbackStyle()
                        } else null,
                        function = { runAction((this@FujiTitleView.model as FujiTitleModel).secondLevel?.event) }
                    )
                }
            )
        )
    }
}
