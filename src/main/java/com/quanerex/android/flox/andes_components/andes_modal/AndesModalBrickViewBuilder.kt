package com.quanerex.android.flox.andes_components.andes_modal

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.AndesModalGroupContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * "flox:andes_modal": the brick takes no room; when its data arrives it shows an Andes modal with
 * the data's content (a card, or a full screen for type "full") and a button group whose buttons
 * run their events. Opening it runs onOpen.
 */
class AndesModalBrickViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View? = flox.safeActivity?.let { View(it) }

    override fun build(flox: Flox, floxBrick: FloxBrick<*>): View? = build(flox)

    override fun bind(flox: Flox, view: View, floxBrick: FloxBrick<*>) {
        val activity = flox.safeActivity ?: return
        val performEvent = AndesModalBrickViewBuilderBuild1(flox)
        floxBrick.liveData?.observe(activity, Observer<Any?> { data ->
            val modalData = data as? AndesModalBrickData ?: return@Observer
            val first = modalData.content.firstOrNull()
            val content = AndesModalContent(modalData.title ?: first?.title.orEmpty(), first?.body.orEmpty())
            val builder = if (modalData.type.equals("full", ignoreCase = true)) {
                AndesModalFactory.fullBuilder(content)
            } else {
                AndesModalFactory.cardBuilder(content)
            }
            builder.apply {
                isDismissible = modalData.dismissible ?: true
                modalData.actionsButtons?.takeIf { it.isNotEmpty() }?.let { buttons ->
                    buttonGroupCreator = AndesButtonGroupCreator { _ ->
                        AndesModalGroupContent(AndesButtonGroup(
                            activity,
                            buttons.map { button ->
                                AndesButton(
                                    activity,
                                    sizeOf(modalData.actionsButtonsSize),
                                    hierarchyOf(button.hierarchy),
                                    label = button.text.orEmpty(),
                                ).apply {
                                    isEnabled = button.isEnabledSetting ?: true
                                    setOnClickListener { button.event?.let(performEvent) }
                                }
                            },
                            distribution = if (modalData.actionsButtonsDistribution.equals("vertical", ignoreCase = true)) {
                                AndesButtonGroupDistribution.VERTICAL
                            } else {
                                AndesButtonGroupDistribution.HORIZONTAL
                            },
                        ))
                    }
                }
            }.build().show(activity)
            modalData.onOpen?.let(performEvent)
        })
    }

    private fun hierarchyOf(hierarchy: String?) = when (hierarchy?.lowercase()) {
        "quiet" -> AndesButtonHierarchy.QUIET
        "transparent" -> AndesButtonHierarchy.TRANSPARENT
        else -> AndesButtonHierarchy.LOUD
    }

    private fun sizeOf(size: String?) = when (size?.lowercase()) {
        "small" -> AndesButtonSize.SMALL
        "medium" -> AndesButtonSize.MEDIUM
        else -> AndesButtonSize.LARGE
    }
}
