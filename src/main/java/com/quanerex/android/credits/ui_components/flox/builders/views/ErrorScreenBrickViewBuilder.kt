/*
 * Builds the credits error screen brick, which starts as an empty FrameLayout. Once bound, it
 * observes the brick's live data and fills itself with a ComponentBuilder error view for each
 * ErrorScreenDTO emitted.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.credits.ui_components.components.builders.ComponentBuilder
import com.quanerex.android.credits.ui_components.flox.dtos.ErrorScreenDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType("credits_error_screen")
class ErrorScreenBrickViewBuilder(var builder: ComponentBuilder = ComponentBuilder()) :
    BrickViewBuilder {

    override fun build(flox: Flox): View = FrameLayout(flox.currentContext)

    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val frameLayout = view as FrameLayout
        brick.liveData?.observe(flox.activity) {
            // Clearing first keeps a single error view across emissions, and any other value
            // leaves the frame empty.
            frameLayout.removeAllViews()
            (it as? ErrorScreenDTO)?.let { errorScreenDTO ->
                val errorView = builder.getView(
                    flox.currentContext,
                    "error_screen",
                    mapOf(
                        "title" to errorScreenDTO.title,
                        "subtitle" to errorScreenDTO.subtitle,
                        "error" to (errorScreenDTO.retryEvent?.let {
                            // A retry event yields an Error state whose action runs that event
                            // through a new ComponentViewModel, otherwise NoRetryError is used.
                            // Only the state's name is passed to the builder.
                            ErrorScreenState.Error(it) {
                                ComponentViewModel().executeAction(flox, it)
                            }
                        } ?: ErrorScreenState.NoRetryError).name
                    )
                )
                // Analytics receive the error code's screen, which may be null.
                errorView.analytics(mapOf("screen" to errorScreenDTO.errorCode.toErrorCodeContext().screen))
                frameLayout.addView(
                    errorView
                )
            }
        }
    }
}
