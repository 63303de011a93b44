/*
 * Dispatches one three-argument callback over four captured values to one of four behaviours
 * chosen by kind. Kinds 0 and 1 take a sheet size, layout constraints and an IME flag. They pass
 * the spacing state to updateExtraSpacingBottom, then derive anchors and a target value and return
 * both as a Pair; they differ only in the sheet-state type they read. Kind 2 handles a profile
 * bottom action and every other kind a search option selection, and both of those return Unit.
 */
package com.quanerex.android.andes.components.bottomsheet.modal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheetStyle
import com.quanerex.android.andes.components.bottomsheet.base.calculateAnchors
import com.quanerex.android.andes.components.bottomsheet.base.calculateTargetValue
import com.quanerex.android.andes.components.bottomsheet.state.BottomSheetState
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrackWithExtras
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.commons.utils.buildFilterParams
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.models.BottomActions
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.models.ProfileState
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.BottomSheetProfileViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.screens.sendTrackEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState

/**
 * Shared three-argument callback; [kind] selects which behaviour runs and how the captured values are read.
 */
class DraggableDeltaHandler(
    val kind: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
) : (Any?, Any?, Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        // Every kind other than 0, 1 and 2, negative values included, runs the else branch.
        // Captures are cast with as, so a value of the wrong class throws ClassCastException at
        // that cast; generic arguments such as MutableState<Float> are not checked there.
        when (kind) {
            0 -> {
                val sheetSize = first as IntSize
                val layoutSize = second as Constraints
                val isImeVisible = third as Boolean
                val andesBottomSheetStyle = secondCapture as AndesBottomSheetStyle
                // The same captured style goes to spacing, anchors and target, so all three read
                // one style instance.
                updateExtraSpacingBottom(
                    sheetSize,
                    layoutSize,
                    firstCapture as MutableState<Float>,
                    andesBottomSheetStyle
                )
                // Only skipPartiallyExpanded and draggableState are read from the sheet state;
                // kind 1 reads the same two members from BottomSheetState.
                val sheetState = thirdCapture as ModalSheetState
                val newPoints = calculateAnchors(
                    layoutSize,
                    sheetSize,
                    sheetState.skipPartiallyExpanded,
                    andesBottomSheetStyle,
                    fourthCapture as Density
                )
                // The target is chosen from the newly computed anchors rather than from the
                // draggable state's current ones, together with the IME flag.
                val newTarget = calculateTargetValue(
                    isImeVisible,
                    newPoints,
                    layoutSize,
                    sheetSize,
                    sheetState.draggableState,
                    andesBottomSheetStyle
                )
                // Callers get the anchors as first and the target as second.
                return newPoints to newTarget
            }
            1 -> {
                val sheetSize = first as IntSize
                val layoutSize = second as Constraints
                val isImeVisible = third as Boolean
                val andesBottomSheetStyle = secondCapture as AndesBottomSheetStyle
                updateExtraSpacingBottom(
                    sheetSize,
                    layoutSize,
                    firstCapture as MutableState<Float>,
                    andesBottomSheetStyle
                )
                val sheetState = thirdCapture as BottomSheetState
                val newPoints = calculateAnchors(
                    layoutSize,
                    sheetSize,
                    sheetState.skipPartiallyExpanded,
                    andesBottomSheetStyle,
                    fourthCapture as Density
                )
                val newTarget = calculateTargetValue(
                    isImeVisible,
                    newPoints,
                    layoutSize,
                    sheetSize,
                    sheetState.draggableState,
                    andesBottomSheetStyle
                )
                return newPoints to newTarget
            }
            2 -> {
                val actionType = first as BottomActions.ActionType
                val trackResponse = second as TrackResponse?
                val id = third as String?
                val profileState = fourthCapture as State<ProfileState>
                // A null favorite flag is passed on as false.
                val isFavorite = profileState.value.isFavorite ?: false
                // The !! throws NullPointerException when the profile has no header, and then
                // neither the action callback nor tracking runs.
                val header = profileState.value.header!!
                // The action callback runs before tracking, so an exception thrown inside it skips
                // sendTrackEvent.
                with(firstCapture as Function4<BottomActions.ActionType, Boolean, ProfileResponse.Header, String?, Unit>) {
                    invoke(actionType, isFavorite, header, id)
                }
                sendTrackEvent(
                    secondCapture as BottomSheetProfileViewModel,
                    trackResponse,
                    actionType,
                    thirdCapture as (Any?) -> Unit,
                )
                return Unit
            }
            else -> {
                val currentProfileId = first as String
                val selectedOption = second as ProfileItem.Options
                val hasDealershipPrice = third as Boolean
                val searchState = firstCapture as SearchState
                // The second argument is true when the query is null or empty; for example, null
                // or "" gives true and "abc" gives false.
                val filters = buildFilterParams(false, searchState.searchQuery.isNullOrEmpty(), true)
                val actions = selectedOption.actions
                // Only a list of exactly one action takes the deep-link path; a null list, an
                // empty list or two or more actions go to the option callback with the built
                // filters.
                if (actions != null && actions.size == 1) {
                    // When that single action has no deep link data or no deep link, neither
                    // callback runs, though tracking below still does.
                    actions[0].deeplinkData?.deeplink?.let { deepLink ->
                        with(thirdCapture as Function2<String, Any?, Unit>) {
                            invoke(deepLink, null)
                        }
                    }
                } else {
                    with(secondCapture as Function4<String, ProfileItem.Options, Any?, Boolean, Unit>) {
                        invoke(
                            currentProfileId,
                            selectedOption,
                            filters,
                            hasDealershipPrice
                        )
                    }
                }

                // Tracking runs after either path, and only when the option has a track.
                // from_search_filter mirrors the empty-query check, for example "true" for a null
                // query, while the other two extras are fixed strings.
                selectedOption.track?.let { track ->
                    (fourthCapture as (Track) -> Unit).invoke(
                        track.toTrackWithExtras(
                            mapOf(
                                "from_search_filter" to searchState.searchQuery.isNullOrEmpty().toString(),
                                "from_favorites_filter" to "false",
                                "textfield_focus" to "true"
                            )
                        )
                    )
                }
                return Unit
            }
        }
    }
}
