/*
 * Builds a full-screen Andes modal from a Flox brick. build inflates the onboarding modal layout.
 * bind turns each content model into a modal page and each configured action into a large button
 * in a vertical group. The modal fragment goes through a fragment transaction only when no
 * fragment with the same tag is already present.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.andesModal

import android.view.View
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.AndesModalGroupContent
import com.quanerex.android.andesui.modal.full.adapter.DispatchFunction
import com.quanerex.android.andesui.modal.full.builder.AndesModalFullBuilder
import com.quanerex.android.business_config_ui.presentation.components.card.ClickHandler
import com.quanerex.android.cardscomponents.CardsComponentsIds
import com.quanerex.android.cardscomponents.CardsComponentsLayouts
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class AndesModalBrickViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View =
        u.d(flox, "flox").inflate(CardsComponentsLayouts.cards_components_onboarding_modal, null)

    /**
     * The brick is ignored, so both build overloads return the same freshly inflated layout.
     */
    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // Binding does nothing without a live activity or brick data. A non-null data object of
        // another type makes the nullable cast throw ClassCastException.
        val activity = flox.safeActivity ?: return
        val data = brick.data as AndesModalBrickData? ?: return

        // Each content model becomes one page, in list order. Its action lambda calls
        // contentAction with the activity captured at bind time.
        val delegate = AndesModalFullBuilder(data.contents.map { model ->
            AndesModalContent(
                model.title,
                model.subtitle,
                action = { model.contentAction(activity) }
            )
        }).apply {
            contentVariation = data.imageLayoutStyle.fullType
            onPageSelectedCallback = DispatchFunction(data, flox, 20)
            if (!data.actions.isNullOrEmpty()) {
                // A single page (lastIndex 0) gives null. Any other count gives 0, including three
                // pages (lastIndex 2) and no pages (lastIndex -1). The result is handed to
                // AndesModalGroupContent along with the buttons.
                val lastContent = if (data.contents.lastIndex == 0) null else 0
                val buttonGroup = AndesButtonGroup(
                    activity,
                    data.actions!!.mapTo(mutableListOf()) {
                        // Primary and Loud both map to LOUD, and Secondary and Quiet both map to
                        // QUIET, so only three styles result. Every button is LARGE and gets a
                        // ClickHandler bound to its own action.
                        when (it.actionType) {
                            ConfigurationActionType.Primary -> AndesButton(
                                activity,
                                AndesButtonSize.LARGE,
                                AndesButtonHierarchy.LOUD,
                                null,
                                it.title
                            )
                            ConfigurationActionType.Secondary -> AndesButton(
                                activity,
                                AndesButtonSize.LARGE,
                                AndesButtonHierarchy.QUIET,
                                null,
                                it.title
                            )
                            ConfigurationActionType.Loud -> AndesButton(
                                activity,
                                AndesButtonSize.LARGE,
                                AndesButtonHierarchy.LOUD,
                                null,
                                it.title
                            )
                            ConfigurationActionType.Quiet -> AndesButton(
                                activity,
                                AndesButtonSize.LARGE,
                                AndesButtonHierarchy.QUIET,
                                null,
                                it.title
                            )
                            ConfigurationActionType.Transparent -> AndesButton(
                                activity,
                                AndesButtonSize.LARGE,
                                AndesButtonHierarchy.TRANSPARENT,
                                null,
                                it.title
                            )
                        }.apply { setOnClickListener(ClickHandler(flox, it, 15)) }
                    },
                    distribution = AndesButtonGroupDistribution.VERTICAL
                )
                // The creator is set only when actions exist, so a null or empty list leaves the
                // modal without a button group.
                buttonGroupCreator =
                    ButtonGroupProvider(AndesModalGroupContent(buttonGroup, lastContent), CREATOR_TYPE)
            }
            isDismissible = true
            setOnDismissCallback(AndesModalCallback(data, flox, 0))
        }.build()

        // Skipping the transaction when a fragment tagged FRAGMENT_TAG exists keeps repeated binds
        // from stacking a second modal. The transaction is tied to content_frame under that tag.
        activity.supportFragmentManager.takeIf {
            it.findFragmentByTag(FRAGMENT_TAG) == null
        }?.beginTransaction()?.apply {
            n(CardsComponentsIds.content_frame, delegate, FRAGMENT_TAG)
            e(null)
            s(false)
        }
    }

    companion object {
        private const val FRAGMENT_TAG = "andes_modal_fragment"
        /**
         * Passed as the kind to ButtonGroupProvider, whose result does not depend on it.
         */
        private const val CREATOR_TYPE = 0
    }
}
