/*
 * Creates an empty real-estate container. On bind, it builds a fresh RealEstateBuilder from the
 * DTO's id and optional settings and applies it to that view, so no state is kept between binds.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import com.quanerex.android.credits.ui_components.components.builders.RealEstateBuilder
import com.quanerex.android.credits.ui_components.components.views.RealEstatesContainerView
import com.quanerex.android.credits.ui_components.flox.dtos.RealEstateDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_real_estate")
class RealEstateBrickViewBuilder : BrickViewBuilder<RealEstatesContainerView, RealEstateDTO> {

    override fun build(flox: Flox, brick: FloxBrick<RealEstateDTO>?) = build(flox)

    override fun build(flox: Flox): RealEstatesContainerView = RealEstatesContainerView(flox.currentContext)

    override fun bind(flox: Flox, view: RealEstatesContainerView, brick: FloxBrick<RealEstateDTO>) {
        val realEstateDTO = brick.data

        // A null DTO leaves the view untouched. An id that is empty or only whitespace, such as "
        // ", makes bind throw an IllegalStateException to its caller.
        realEstateDTO?.let { dto ->
            if (dto.realEstateId.isBlank()) throw IllegalStateException("Real Estate ID is not a valid value.")

            RealEstateBuilder(dto.realEstateId)
                .apply {
                    // withPadding and params override the builder's defaults only when the DTO
                    // supplies them.
                    dto.withPadding?.let {
                        withPadding = it
                    }
                    dto.params?.let { params = it }
                }
                .buildWith(view)
        }
    }
}
