/*
 * Packs ten one-argument behaviours into one function object. The constructors store their
 * arguments in four untyped slots plus `flag`, and `invoke` uses `caseId` to choose a behaviour
 * and cast the slots back to concrete types. Cases 0 and 1 set accessibility text or move focus.
 * Cases 2 to 7 register a list row with a checkbox, pick or radio-button group manager and return
 * an object built from that manager, config and hierarchy. Case 8 builds a money amount view, and
 * every other id attaches a contact permission observer to a lifecycle. A slot that does not match
 * its case fails with a ClassCastException inside `invoke`.
 */
package com.quanerex.android.andes.components.dropdown

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import androidx.lifecycle.Lifecycle
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.andesui.moneyamount.type.AndesMoneyAmountType
import com.quanerex.android.cardform.restyle.ui.model.CardFieldModel
import com.quanerex.android.cardform.restyle.viewmodel.CardFormEvent
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckbox.view.AndesXListCheckboxConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckbox.view.AndesXListCheckboxItemConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckbox.view.GroupRemovalEffect
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckboxSlot.view.AndesXListCheckboxSlotConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckboxSlot.view.AndesXListCheckboxSlotItemConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckboxSlot.view.CheckboxGroupDisposable
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPick.view.AndesXListPickConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPick.view.AndesXListPickItemConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPick.view.SelectionDisposable
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPickSlot.view.AndesXListPickSlotConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPickSlot.view.AndesXListPickSlotItemConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPickSlot.view.PickSlotEffectResult
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.view.AndesXListRadiobuttonConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.view.AndesXListRadiobuttonItemConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.view.RadiobuttonSelectionDisposable
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.view.AndesXListRadiobuttonSlotConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.view.AndesXListRadiobuttonSlotItemConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.view.GroupSelectionDisposer
import com.quanerex.android.flox.andes_components_declarative.commons.checkbox.CheckboxGroupStore
import com.quanerex.android.flox.andes_components_declarative.commons.pick.PickManager
import com.quanerex.android.flox.andes_components_declarative.commons.radiobutton.RadioButtonGroupManager
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.permission.ContactPermissionDisposable
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.permission.ContactPermissionObserver
import kotlin.jvm.internal.Ref

/**
 * Single-argument function whose body is selected by [caseId].
 */
class DropdownLambda2(val caseId: Int, val value1: Any?, val value2: Any?, val value3: Any?, val value4: Any?, val flag: Boolean) : (Any?) -> Any? {

    /**
     * Fixes `caseId` to 9, which no numbered branch matches, so `invoke` takes the permission
     * branch; `value1` is the lifecycle, `value2` the permission manager, `value3` the callback
     * and `value4` the action.
     */
    constructor(
        lifecycle: Lifecycle,
        flag: Boolean,
        permissionManager: PermissionManager,
        callback: Function1<*, *>,
        action: Function0<*>,
    ) : this(9, lifecycle, permissionManager, callback, action, flag)

    /**
     * Fixes `caseId` to 8 and puts amount, currency ref, size and decimals style in `value1` to
     * `value4`, with `showZerosDecimal` carried as `flag`.
     */
    constructor(
        amount: Double?,
        currency: Ref.ObjectRef<*>,
        showZerosDecimal: Boolean,
        size: AndesMoneyAmountSize?,
        decimalsStyle: AndesMoneyAmountDecimalsStyle?,
    ) : this(8, amount, currency, size, decimalsStyle, showZerosDecimal)

    /**
     * Reorders its arguments so that hierarchy lands in `value1`, manager in `value2`, config in
     * `value3` and item config in `value4`, which is the layout cases 2 to 7 read back.
     */
    constructor(
        manager: Any?,
        config: Any?,
        hierarchy: String?,
        itemConfig: Any?,
        selected: Boolean,
        caseId: Int,
    ) : this(caseId, hierarchy, manager, config, itemConfig, selected)

    /**
     * Only cases 0 and 8 read `p1`; cases 0 and 1 return Unit, while the other cases return the
     * object their last expression builds.
     */
    override fun invoke(p1: Any?): Any? =
        when (caseId) {
            0 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                with(receiver) {
                    // With `flag` true the state text comes from `value1`, otherwise from
                    // `value2`.
                    stateDescription = if (flag) value1 as String else value2 as String
                    // The two strings are joined with no separator, the same way
                    // `applyExpandableBehavior` builds its content description.
                    contentDescription = value3 as String + value4 as String
                }
            }
            1 -> {
                val hasOwnFocus = value4 as MutableState<Boolean>
                // The event is sent only while `flag` is true and the shared state is still false,
                // so repeated calls send it once until something else resets that state.
                if (flag && !hasOwnFocus.value) {
                    (value1 as ((CardFormEvent) -> Unit)).invoke(
                        CardFormEvent.FieldFocused((value2 as IndexedValue<*>).value as CardFieldModel),
                    )
                    // The state is set before focus is requested, so a call that arrives during
                    // the focus change does not send the event again.
                    hasOwnFocus.value = true
                    (value3 as FocusRequester).requestFocus()
                }
            }
            // Registers the item under the config's group and the hierarchy key with its initial
            // selection, tells the config when the item starts selected, and returns an object
            // built from the same manager, config and hierarchy.
            2 -> {
                val config = value3 as AndesXListCheckboxConfig
                val groupId = config.groupId
                val value4 = (value4 as AndesXListCheckboxItemConfig).value
                val manager = value2 as CheckboxGroupStore
                val hierarchy = value1 as String

                // Registration comes before `onSelectionChanged`, so the callback sees a manager
                // that already contains this item.
                manager.addCheckbox(groupId, hierarchy, value4, flag)

                if (flag) {
                    config.onSelectionChanged(manager)
                }

                GroupRemovalEffect(manager, config, hierarchy)
            }
            // Follows the same steps as case 2, using the slot variants of the checkbox config
            // types.
            3 -> {
                val config = value3 as AndesXListCheckboxSlotConfig
                val groupId = config.groupId
                val value4 = (value4 as AndesXListCheckboxSlotItemConfig).value
                val manager = value2 as CheckboxGroupStore
                val hierarchy = value1 as String

                manager.addCheckbox(groupId, hierarchy, value4, flag)

                if (flag) {
                    config.onSelectionChanged(manager)
                }

                CheckboxGroupDisposable(manager, config, hierarchy)
            }
            // Pick rows pass the config's `multiple` setting to the manager and do not call
            // `onSelectionChanged` here, even when the row starts selected.
            4 -> {
                val config = value3 as AndesXListPickConfig
                val groupId = config.groupId
                val value4 = (value4 as AndesXListPickItemConfig).value
                val multiple = config.multiple
                val manager = value2 as PickManager
                val hierarchy = value1 as String
                manager.addPick(groupId, hierarchy, value4, flag, multiple)
                SelectionDisposable(manager, config, hierarchy)
            }
            // Follows the same steps as case 4, using the slot variants of the pick config types.
            5 -> {
                val config = value3 as AndesXListPickSlotConfig
                val groupId = config.groupId
                val value4 = (value4 as AndesXListPickSlotItemConfig).value
                val multiple = config.multiple
                val manager = value2 as PickManager
                val hierarchy = value1 as String
                manager.addPick(groupId, hierarchy, value4, flag, multiple)
                PickSlotEffectResult(manager, config, hierarchy)
            }
            // Follows the same steps as case 2, using a radio-button group manager.
            6 -> {
                val config = value3 as AndesXListRadiobuttonConfig
                val groupId = config.groupId
                val value4 = (value4 as AndesXListRadiobuttonItemConfig).value
                val manager = value2 as RadioButtonGroupManager
                val hierarchy = value1 as String
                manager.addRadioButton(groupId, hierarchy, value4, flag)

                if (flag) {
                    config.onSelectionChanged(manager)
                }
                RadiobuttonSelectionDisposable(manager, config, hierarchy)
            }
            // Follows the same steps as case 6, using the slot variants of the radio-button config
            // types.
            7 -> {
                val config = value3 as AndesXListRadiobuttonSlotConfig
                val groupId = config.groupId
                val value4 = (value4 as AndesXListRadiobuttonSlotItemConfig).value
                val manager = value2 as RadioButtonGroupManager
                val hierarchy = value1 as String
                manager.addRadioButton(groupId, hierarchy, value4, flag)

                if (flag) {
                    config.onSelectionChanged(manager)
                }

                GroupSelectionDisposer(manager, config, hierarchy)
            }
            8 -> {
               // `p1` must be a Context; the currency is read from the ref's `element` when
               // `invoke` runs, so a change to the ref made after construction is still used.
               AndesMoneyAmount((p1 as Context), null).apply {
                    amount = value1 as Double?
                    currency = (value2 as Ref.ObjectRef<AndesMoneyAmountCurrency>).element
                    showZerosDecimal = flag
                    size = value3 as AndesMoneyAmountSize
                    decimalsStyle = value4 as AndesMoneyAmountDecimalsStyle?
                    semiBold = true
                    // Semi-bold text and the positive type are always applied, whatever the
                    // constructor was given.
                    type = AndesMoneyAmountType.POSITIVE
                }
            }
            else -> {
                // Handles `caseId` 9 from the permission constructor, and also any other id
                // outside 0 to 8.
                val permissionManager = value2 as PermissionManager
                val lifecycle = value1 as Lifecycle
                val observer = ContactPermissionObserver(
                    flag,
                    permissionManager,
                    value3 as ((List<String>) -> Unit),
                    value4 as (() -> Unit),
                    0,
                )
                // The observer is attached before the result is built, so the returned object
                // holds both the lifecycle and the observer it was added to.
                lifecycle.addObserver(observer)
                ContactPermissionDisposable(lifecycle, observer)
            }
        }
}
