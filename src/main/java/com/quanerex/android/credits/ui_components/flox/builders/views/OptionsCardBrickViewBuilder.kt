/*
 * Turns a credits options card brick into an OptionsCardView. build creates an empty view. bind
 * observes the brick's live data and rebuilds the whole card model on each OptionsCardDTO
 * emission. The SelectionBuilder turns the DTO into option cells whose click events go to Flox,
 * and the close listener fires the DTO's onClose event when it is present.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import com.quanerex.android.credits.ui_components.components.builders.SelectionBuilder
import com.quanerex.android.credits.ui_components.components.views.OptionsCardView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Options card brick view builder
 *
 */
@FloxUiType(uiType = "credits_options_card")
class OptionsCardBrickViewBuilder(private val builder: SelectionBuilder = SelectionBuilder()): BrickViewBuilder<OptionsCardView, OptionsCardDTO> {

    override fun build(flox: Flox): OptionsCardView {
        // currentContext is force-unwrapped, so building without a current context throws a
        // NullPointerException.
        val context = flox.currentContext!!
        return OptionsCardView(context)
    }

    override fun build(flox: Flox, brick: FloxBrick<OptionsCardDTO>?): OptionsCardView {
        // The brick is ignored, and content is supplied in bind.
        return build(flox)
    }

    override fun bind(
        flox: Flox,
        view: OptionsCardView,
        brick: FloxBrick<OptionsCardDTO>
    ) {
        // Inside this block, it is the view. The inner lambda's data parameter shadows the
        // observer's data, and both refer to the same DTO.
        view.let {
            brick.liveData?.observe(flox.activity) { data ->
                if (data is OptionsCardDTO) {
                    // The option cells are built fresh on every emission, and null click events
                    // are dropped before performEvent.
                    data.let { data ->
                        it.setData(
                            OptionsCardModel(
                                title = data.title,
                                cells = builder.getOptionCellsBuilderData(
                                    optionsCardDTO = data,
                                    flox = flox
                                ) {floxEvent ->
                                    floxEvent?.run {flox.performEvent(this) }
                                },
                                onCloseListener = {
                                    data.onClose?.run {
                                        // When onClose is null, closing the card performs no
                                        // event.
                                        flox.performEvent(this)
                                    }
                                }
                            )
                        )
                        // Preview reproduction runs after the model has been set.
                        it.reproducePreviewIfNecessary()
                    }
                }
            }
        }
    }
}
