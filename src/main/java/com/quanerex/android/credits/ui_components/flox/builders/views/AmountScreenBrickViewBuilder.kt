/*
 * Fills an AmountScreenLayout from the brick's live data. Each emission is copied field by field
 * into one shared AmountScreenBuilder, which is then applied to the layout. Clickable parts are
 * paired with listeners made by bind(flox, ...). A null listener for the condition, disclaimer or
 * section title falls back to NoActionOnClickListener, so a present part never gets a null
 * listener. Every builder field is reassigned on each emission, so values from an earlier emission
 * cannot carry over into a later one.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import com.quanerex.android.credits.ui_components.components.builders.AmountScreenBuilder
import com.quanerex.android.credits.ui_components.components.views.AmountScreenLayout
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_amount_screen")
internal class AmountScreenBrickViewBuilder(
    val amountScreenBuilder: AmountScreenBuilder = AmountScreenBuilder()
) : BrickViewBuilder<AmountScreenLayout> {

    override fun build(flox: Flox): AmountScreenLayout = AmountScreenLayout(flox.currentContext)

    override fun bind(flox: Flox, amountScreenView: AmountScreenLayout, brick: FloxBrick) {
        brick.liveData?.observe(flox.activity, BrickBinder@{
            amountScreenBuilder.apply {
                amountData = it.amountData
                // Null label texts and a null URL become empty strings rather than null.
                informationUrlLabelText = it.informationUrlLabelText ?: ""
                informationUrlLabelHighlightedText = it.informationUrlLabelHighlightedText ?: ""
                informationUrl = it.informationUrl ?: ""

                // Each description entry keeps its key and swaps its value for the bound listener.
                // A null description becomes an empty map.
                description = it.description?.map { item ->
                    item.key to bind(flox, item.value)
                }?.toMap() ?: mapOf()

                // This is null when either the section or its value is missing. Otherwise it is a
                // pair of the value and its listener.
                conditionDescription =
                    it.conditionDescription?.value?.let { conditionDescriptionData ->
                        conditionDescriptionData to (bind(
                            flox,
                            it.conditionDescription.action
                        ) ?: NoActionOnClickListener)
                    }

                disclaimerDescription =
                    it.disclaimerDescription?.value?.let { disclaimerDescriptionData ->
                        disclaimerDescriptionData to (bind(
                            flox,
                            it.disclaimerDescription.action
                        )
                            ?: NoActionOnClickListener)
                    }

                descriptionSection =
                    it.descriptionSection?.title?.let { descriptionSectionTitleData ->
                        val actions = (bind(
                            flox,
                            it.descriptionSection.action
                        ) ?: NoActionOnClickListener) to bind(
                            flox,
                            it.descriptionSection.extra
                        )

                        DescriptionSectionData(
                            title = descriptionSectionTitleData,
                            actions = actions,
                            description = it.descriptionSection.description
                        )
                    }

            }.applyTo(amountScreenView)
        })
    }

}
