/*
 * Implements one two-argument function object whose behaviour is fixed by the integer kind given
 * at construction. The bodies build a contacts click callback, lay out a segmented control, fill a
 * text field from an array of strings, fire form events, set webview interceptors, open search,
 * filter visible list items, request an account deletion, pass on a contact check result, or
 * forward text field state. Each body casts the two call arguments and the three captured fields
 * to the types it expects, so a kind paired with mismatched captured values throws
 * ClassCastException. Kinds 0 to 8 have their own branches, and any other value runs the last one.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import com.quanerex.android.accountrelationships.contactsV2.tracking.ContactsTracker
import com.quanerex.android.accountrelationships.contactsV2.ui.viewmodel.ARContactsV2ViewModel
import com.quanerex.android.andes.components.segmentedcontrol.AndesSegmentedControlStyle3
import com.quanerex.android.andes.components.segmentedcontrol.IndicatorPosition
import com.quanerex.android.andes.components.segmentedcontrol.SegmentLocalProvider
import com.quanerex.android.andes.components.segmentedcontrol.SegmentedControlLayoutBlock
import com.quanerex.android.andes.components.segmentedcontrol.SegmentedControlStateDefault
import com.quanerex.android.andes.components.segmentedcontrol.SegmentedControlWidthMode
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.AndesTextfieldCode
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.view_builders.forms.FormViewBuilder
import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfig
import com.quanerex.android.mlwebkit.component.config.model.interceptor.ComponentInterceptors
import com.quanerex.android.mlwebkit.component.interceptors.error.ComponentLogErrorInterceptor
import com.quanerex.android.mlwebkit.component.interceptors.loadfinished.ComponentViewLoadFinishedInterceptor
import com.quanerex.android.mlwebkit.component.interceptors.multi.ComponentInterceptorsLogger
import com.quanerex.android.mp.toolkit.helper.Navigator
import com.quanerex.android.mp_home.home.domain.model.navbar.HeaderDomain2
import com.quanerex.android.mp_home.home.presentation.ui.navbar.models.HeaderProperties
import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.moneyout.features.profile.domain.models.DeletionAction
import com.mercadopago.android.moneyout.features.profile.presentation.ProfileState
import com.mercadopago.android.multiplayer.commons.usecase.ContactCheckResult
import com.mercadopago.android.multiplayer.dollarmep.entities.entrypoint.viewmodel.DollarMepEntryPointViewModel
import com.mercadopago.android.multiplayer.tracing.dto.refunds.EditField
import com.mercadopago.android.multiplayer.tracing.entities.refundsender.viewModel.RefundsSenderViewModel
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Two-argument lambda whose body is selected by [kind]; each body works on up to three captured values.
 */
class ContactsComposeLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?) :
    Function2<Any?, Any?, Any?> {

    /**
     * Reorders its arguments: the function goes into first, the leading value stays in second and
     * the serializable goes into third, with kind passed last.
     */
    constructor(second: Any?, serializable: Serializable?, function: Function1<*, *>?, kind: Int) :
        this(kind, function, second, serializable)

    /**
     * Fixes kind to 6 and stores the function, map and state as first, second and third, in the
     * order the casts in that branch read them.
     */
    constructor(map: Map<*, *>?, function: Function1<*, *>?, state: State<*>?) : this(6, function, map, state)

    /**
     * Branches return Unit, except kind 1, which returns the measure result from layout, and the
     * fallback, which returns whatever onTextFieldState gives back.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val clickAction = p1 as String
                val itemPosition = p2 as Int
                // Bundles the captured tracker and view model with the click action and position
                // passed in, then hands the callback to the captured function in first.
                val composeActionListener = ContactsV2ComposeCallback(second as ContactsTracker, third as ARContactsV2ViewModel, clickAction, itemPosition)
                (first as Function1<ContactsV2ComposeCallback, Unit>).invoke(composeActionListener)
                Unit
            }

            1 -> {
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                val content = second as @Composable () -> Unit
                val state = first as AndesSegmentedControlStyle3

                // Subcomposes the segment content, wrapped in SegmentLocalProvider with the
                // control state, under one slot id; each resulting measurable is one segment.
                val measurables = scope.subcompose(SegmentedControlStateDefault) {
                    SegmentLocalProvider(state, content)
                }

                // The tallest intrinsic height under unbounded constraints becomes one shared
                // height for every segment; maxOf throws NoSuchElementException if there are no
                // measurables.
                val naturalHeights = measurables.maxOf { measurable ->
                    measurable.maxIntrinsicHeight(Constraints.Infinity)
                }

                // Each segment's natural width is its max intrinsic width at that shared height.
                val naturalWidths = measurables.map { measurable ->
                    measurable.maxIntrinsicWidth(naturalHeights)
                }

                val mode = state.widthMode
                val maxWidth = constraints.maxWidth
                val (segmentWidths, contentWidth) = when (mode) {
                    SegmentedControlWidthMode.variable -> {
                        val totalNaturalWidth = naturalWidths.sum()
                        // Integer scaling can leave a few pixels unused. For example, naturals
                        // 100, 100, 100 with maxWidth 200 give 66 each, which sums to 198, while
                        // contentWidth still reports 200.
                        if (totalNaturalWidth > maxWidth) {
                            // Shrink every segment in proportion so that all of them fit.
                            val remappedWidths = naturalWidths.map { naturalWidth ->
                                naturalWidth * maxWidth / totalNaturalWidth
                            }
                            Pair(remappedWidths, maxWidth)
                        } else {
                            // When everything fits, segments keep their natural widths and the
                            // control is only as wide as their sum, which can be less than
                            // maxWidth.
                            Pair(naturalWidths, totalNaturalWidth)
                        }
                    }

                    SegmentedControlWidthMode.proportional -> {
                        // Ignores natural widths and splits maxWidth evenly, so 3 segments and
                        // maxWidth 100 give 33 each: 99 pixels are used while contentWidth is 100.
                        val equalWidth = maxWidth / naturalWidths.size
                        val equalWidths = naturalWidths.map { equalWidth }
                        Pair(equalWidths, maxWidth)
                    }

                    else -> {
                        // Any other width mode keeps natural widths even when their sum exceeds
                        // maxWidth.
                        Pair(naturalWidths, naturalWidths.sum())
                    }
                }

                // Fixed constraints force each segment to exactly the width chosen above and the
                // shared height.
                val placeables = measurables.zip(segmentWidths).map { (measurable, width) ->
                    val constraints = Constraints.fixed(width, naturalHeights)
                    measurable.measure(constraints)
                }

                // Start offset of each segment, plus the total width at the end.
                val accumulatedPlaceHolders = buildList {
                    var accumulatedWidth = 0
                    add(accumulatedWidth)
                    segmentWidths.forEach { segmentWidth ->
                        accumulatedWidth += segmentWidth
                        add(accumulatedWidth)
                    }
                }

                // Dropping the trailing total leaves one start x per segment, so widths 50, 100,
                // 150 give starts 0, 50, 150.
                val accumulationStarts = accumulatedPlaceHolders.dropLast(1)
                // The block receives the scope, placeables, starts, the captured four-argument
                // function from third, and each segment's start and width converted from pixels to
                // dp as an indicator position.
                val layoutBlock = SegmentedControlLayoutBlock(
                    scope,
                    placeables,
                    accumulationStarts,
                    third as Function4<*, *, *, *, Unit>,
                    placeables.zip(accumulationStarts).map { (placeable, x) ->
                        with(scope) {
                            IndicatorPosition(x.toDp(), placeable.width.toDp())
                        }
                    },
                    measurables,
                    contentWidth,
                    naturalHeights
                )

                // Reports contentWidth by the shared height as the control's size, and this
                // measure result is the branch's return value.
                scope.layout(
                    contentWidth,
                    naturalHeights,
                    placementBlock = layoutBlock
                )
            }

            2 -> {
                val textField = p2 as AndesTextfield
                // Reads the next string from the captured array and advances the shared counter in
                // second, so successive calls walk the array in order. A call after the last
                // element throws ArrayIndexOutOfBoundsException.
                val nextText = (first as Array<String>)[(second as Ref.IntRef).element++]
                if (nextText.isNotEmpty()) {
                    // Non-empty text is set and the cursor is moved to its end.
                    textField.text = nextText
                    textField.setSelection(nextText.length)
                } else {
                    third as AndesTextfieldCode
                    // Clear the box without notifying the watcher.
                    val watcher = textField.textWatcher
                    textField.textWatcher = null
                    textField.text = ""
                    // Restoring the saved watcher after clearing means later edits are reported
                    // again.
                    textField.textWatcher = watcher
                }
                Unit
            }

            3 -> {
                val id = p1 as String
                first as FormViewBuilder
                val flox = second as Flox
                val events = third as List<*>
                // The events in third run only when the status for id p1 equals true, so a false
                // or null status skips them.
                if (flox.formManager.getFormValidationStatus(id) == true) {
                    flox.performEvents(events)
                }

                Unit
            }

            4 -> {
                val interceptors = p1 as ComponentInterceptors
                val config = p2 as WebkitComponentConfig
                val that = second as WebkitComponentView
                // Assigns new lists rather than appending: the captured log interceptor, then the
                // view's DNS error interceptor.
                interceptors.errorInterceptor = listOf(
                    first as ComponentLogErrorInterceptor,
                    that.dnsErrorInterceptor
                )

                // Load-finished interceptors likewise become a new list: one built from the view
                // and this config, followed by the captured logger.
                interceptors.loadFinishedInterceptors = listOf(
                    ComponentViewLoadFinishedInterceptor(that, config),
                    third as ComponentInterceptorsLogger
                )

                Unit
            }

            5 -> {
                // The one hint fills both the visible hint and the accessibility text. The extras
                // then go, with p2 as the screen name map, to the captured navigator for the
                // header's search deeplink.
                val searchBarHint = p1 as String?
                val screenName = p2 as Map<*, *>?
                val argExp = Bundle().apply {
                    putString("EXTRA_SEARCH_BAR_HINT", searchBarHint)
                    putString("EXTRA_SEARCH_BAR_ACCESSIBILITY_TEXT", searchBarHint)
                    // The box counts as expanded while the header's animated offset is below 0.5,
                    // so 0.3 gives true and 0.7 gives false.
                    putBoolean("EXTRA_IS_SEARCH_BOX_EXPANDED", (third as HeaderProperties).animatedOffset < 0.5f)
                }

                (first as Navigator).goTo(
                    (second as HeaderDomain2).search.deeplink,
                    argExp,
                    screenName
                )

                Unit
            }

            6 -> {
                val listId = p1 as String
                val allVisibleItems = p2 as List<*>
                val map = second as MutableMap<Any?, Any?>
                // Stores the visible items under this list id in the shared captured map,
                // replacing any earlier entry for that id.
                map[listId] = allVisibleItems
                // Keeps only keys found in the state's current value, so {a, b} with state [a]
                // gives {a}. The filtered copy, not the shared map, goes to the callback in first,
                // which is skipped when first is null.
                map.filter { (k, v) ->
                    k in (third as State<List<Any?>>).value
                }.toMutableMap().also {
                    (first as Function1<Any?, Unit>?)?.invoke(it)
                }
                Unit
            }

            7 -> {
                val accountBeingDeleted = p1 as String
                val accountNumber = p2 as String
                val invoke = (first as Function1<DeletionAction.DeleteAccount, Unit>)
                val crowdingTexts = (second as ProfileState).crowdingTexts
                // The title template is looked up by key and may be null. The account number from
                // p2 then fills its placeholders.
                val substitutionLabel = crowdingTexts["modal_delete_account_title"] as String?
                val bodyText = substitutionLabel.replacePlaceholders(accountNumber)
                val profileId = third as String
                // Combines the account id from p1, the captured profile id and the filled title
                // into one deletion action for the captured callback.
                val subsAcc = DeletionAction.DeleteAccount(accountBeingDeleted, profileId, bodyText)
                invoke.invoke(subsAcc)
                Unit
            }

            8 -> {
                val originPotId = p2 as ContactCheckResult?
                val firstViewModel = first as DollarMepEntryPointViewModel
                // p1 is not read here; the nullable check result in p2 and the two captured
                // strings go to the view model.
                firstViewModel.handleContactCheckResult(originPotId, second as String, third as String)
                Unit
            }

            else -> {
                // Covers every kind not matched above: p1 is the error flag and p2 a possibly null
                // field state, forwarded with the captured text field, edit field and function.
                val error = p1 as Boolean
                val textfield = p2 as AndesTextfieldState?
                val field = third as EditField

                val model = first as Function1<*, *>

                RefundsSenderViewModel.onTextFieldState(
                    second as AndesTextfield,
                    field,
                    model,
                    error,
                    textfield
                )
            }
        }
    }
}
