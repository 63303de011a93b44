/*
 * Packs a deferred action into a zero-argument function object. Each constructor stores its inputs
 * in shared untyped slots (primary, secondary, handler, argument, flag) and fixes kind. invoke
 * switches on kind and casts the slots back, so a constructor and its invoke branch must agree on
 * which value sits in which slot. The checkbox constructor takes kind from the caller, and invoke
 * treats 3 and 4 as the two checkbox variants.
 */
package com.quanerex.android.addresses.core.presentation.view.core

import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.amountscreen.model.AmountScreenConfig
import com.quanerex.android.amountscreen.model.BaseInfo
import com.quanerex.android.amountscreen.presentation.AmountScreenFragment
import com.quanerex.android.cardform.tracks.CardFormTracker
import com.quanerex.android.cardform.tracks.TrackerData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckbox.view.AndesXListCheckboxConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckbox.view.AndesXListCheckboxItemConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckboxSlot.view.AndesXListCheckboxSlotConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckboxSlot.view.AndesXListCheckboxSlotItemConfig
import com.quanerex.android.flox.andes_components_declarative.commons.checkbox.CheckboxGroupStore
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mp.pendings.domain.model.FooterModel
import com.quanerex.android.mp.pendings.domain.model.PendingsCardsModel
import com.quanerex.android.mp.toolkit.helper.Navigator
import com.mercadopago.android.px.addons.TrackingBehaviour

/**
 * Deferred callback shared by several screens; [kind] selects which action runs on [invoke].
 */
class DeferredAction : () -> Any {
    /**
     * Picks the invoke branch: 0 removes an overlay view, 1 reloads the amount screen, 2 builds a
     * card form tracker, 3 and 4 toggle checkboxes, and anything else runs the pending approve
     * path set up by the kind 5 constructor.
     */
    @JvmField
    val kind: Int

    /**
     * The meaning of this slot and the following ones depends on kind; see each constructor for
     * its layout.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    val handler: Any?

    @JvmField
    val argument: Any?

    @JvmField
    val flag: Boolean

    constructor(
        container: FrameLayout,
        view: View,
        fragment: FloxFragment,
        scopeId: String,
        hasNavigationTrack: Boolean
    ) {
        kind = 0
        primary = container
        secondary = view
        handler = fragment
        argument = scopeId
        flag = hasNavigationTrack
    }

    /**
     * Returns Unit for every kind except 2, which returns the newly built CardFormTracker.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                (primary as FrameLayout).removeView(secondary as View)
                (handler as FloxFragment).removeOverlayItem(argument as String, flag)
                Unit
            }
            1 -> {
                // Views are hidden and the loader is shown before the view model is reinitialized,
                // so the loader is visible while the new config loads.
                val fragment = primary as AmountScreenFragment
                fragment.updateViewsVisibility(false)
                fragment.binding.amountScreenLoader.visibility = View.VISIBLE
                fragment.viewModel.initWithConfig(
                    (secondary as BaseInfo).flow,
                    argument as String,
                    handler as AmountScreenConfig?,
                    flag,
                    fragment.topic,
                    fragment.mobileAction
                )
                Unit
            }
            2 -> {
                // The argument slot holds sessionId, so it goes first, ahead of savedCard and
                // trackExperiment.
                val trackerData = TrackerData(argument as String, primary as String, secondary as String)
                CardFormTracker(trackerData, handler as TrackingBehaviour?, flag, MeliDataTracker.getInstance())
            }
            3 -> {
                val config = secondary as AndesXListCheckboxConfig
                val currentStore = primary as CheckboxGroupStore
                // flag holds the state before the click, so the store gets the opposite; for
                // example, flag true stores unchecked. onSelectionChanged runs afterward, so it
                // sees the updated store.
                currentStore.setChecked(
                    groupUid = config.groupId,
                    value = argument as String,
                    isChecked = !flag
                )
                config.onSelectionChanged(currentStore)
                (handler as AndesXListCheckboxItemConfig).onRowClick?.invoke()
                Unit
            }
            4 -> {
                val config = secondary as AndesXListCheckboxSlotConfig
                val currentStore = primary as CheckboxGroupStore
                currentStore.setChecked(
                    groupUid = config.groupId,
                    value = argument as String,
                    isChecked = !flag
                )
                config.onSelectionChanged(currentStore)
                (handler as AndesXListCheckboxSlotItemConfig).also { itemConfig ->
                    itemConfig.onChange?.invoke()
                    // For the slot variant, onChange runs before onClick, and either one may be
                    // absent.
                    itemConfig.onClick?.invoke()
                }
                Unit
            }
            else -> {
                // Only an entry that is exactly true counts as selected; an id missing from the
                // map yields null and counts as unselected.
                val selectedItem = (primary as Map<*, *>)[(secondary as PendingsCardsModel).id] == true
                // Navigation happens only when both the flag and the map say the item is not
                // selected. For example, flag false with no map entry calls goTo with the button's
                // link and eventData.
                if (!flag && !selectedItem) {
                    val approveButton = argument as FooterModel.PendingActionButton
                    (handler as Navigator).goTo(approveButton.link, approveButton.eventData)
                }
                Unit
            }
        }
    }

    /**
     * Note the slots: the config goes in handler and scopeId in argument, matching the casts in
     * branch 1.
     */
    constructor(
        fragment: AmountScreenFragment,
        inputAmount: BaseInfo,
        scopeId: String,
        config: AmountScreenConfig?,
        hasNavigationTrack: Boolean
    ) {
        kind = 1
        primary = fragment
        secondary = inputAmount
        argument = scopeId
        handler = config
        flag = hasNavigationTrack
    }

    /**
     * config and itemConfig are untyped here; invoke casts them to the list checkbox types when
     * kind is 3 and to the slot types when kind is 4.
     */
    constructor(
        store: CheckboxGroupStore,
        config: Any?,
        itemValue: String,
        isChecked: Boolean,
        itemConfig: Any?,
        kind: Int
    ) {
        this.kind = kind
        primary = store
        secondary = config
        argument = itemValue
        flag = isChecked
        handler = itemConfig
    }

    constructor(
        sessionId: String,
        savedCard: String,
        trackExperiment: String,
        tracks: TrackingBehaviour?,
        isReadOnlyMode: Boolean
    ) {
        kind = 2
        argument = sessionId
        primary = savedCard
        secondary = trackExperiment
        handler = tracks
        flag = isReadOnlyMode
    }

    /**
     * Kind 5 has no explicit branch in invoke and is handled by the else case.
     */
    constructor(
        selectedItems: Map<String, Boolean>,
        item: PendingsCardsModel,
        isSelected: Boolean,
        navigator: Navigator,
        approveButton: FooterModel.PendingActionButton
    ) {
        kind = 5
        primary = selectedItems
        secondary = item
        flag = isSelected
        handler = navigator
        argument = approveButton
    }
}
