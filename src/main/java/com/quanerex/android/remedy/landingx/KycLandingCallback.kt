/*
 * Turns one untyped result into a change on KycLandingActivityX, with `kind` choosing how it is
 * read. Kind 0 reads a LandingResponse. A null response, or one with no modals and no landing,
 * calls launchChallenge. A plain landing becomes SimpleLanding. Otherwise the modals go into a
 * BlankModalLanding, and each button's enabled flag is written to landingParams. Kind 1 launches
 * the challenge, kind 2 stores an index, and any other kind passes a Linkable on. Each cast is
 * unchecked, so a result of the wrong type for its kind throws ClassCastException.
 */
package com.quanerex.android.remedy.landingx

import com.quanerex.android.remedy.core.activitiesx.ActivityState
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.dtos.BlankModal
import com.quanerex.android.remedy.dtos.responses.LandingResponse
import com.quanerex.android.remedy.dtos.types.FooterType

internal class KycLandingCallback(
    private val activity: KycLandingActivityX,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val response = result as LandingResponse?
                if (response == null) {
                    activity.launchChallenge()
                } else {
                    // This is set before the branch below, so the screen stays Loading2 even when
                    // a missing landing leads to launchChallenge.
                    activity.screenState.value = ActivityState.Loading2
                    val blankModal = response.blankModal
                    val blankModalCarousel = response.blankModalCarousel
                    val state = activity.landingState
                    if (blankModal == null && blankModalCarousel == null) {
                        val landing = response.landing
                        if (landing != null) {
                            state.value = LandingState.SimpleLanding(landing)
                            return
                        } else {
                            activity.launchChallenge()
                            return
                        }
                    } else {
                        // Carousel modals come first and the single modal is added last, so a
                        // carousel of two plus a modal gives three items.
                        val list = arrayListOf<BlankModal>()
                        blankModalCarousel?.let { list.addAll(it) }
                        blankModal?.let { list.add(it) }
                        // The single modal's buttons win over response.actions. A modal whose
                        // buttons are null still falls back to response.actions.
                        val actions = blankModal?.buttons ?: response.actions?.toList() ?: emptyList()
                        // Checkboxes are recorded only when exactly one modal is shown, whether it
                        // comes from the modal or from a one-item carousel.
                        if (list.size == 1) {
                            list.firstOrNull()?.footer?.forEach { footerItem ->
                                if (footerItem.type == FooterType.CHECKBOX) {
                                    // A checkbox with no id is left out of checkboxSelections but
                                    // still registers its target as a required button.
                                    footerItem.id?.let { id ->
                                        activity.checkboxSelections[id] = footerItem.isCheckedValue
                                    }
                                    activity.requiredButtons.addRequiredButton(
                                        footerItem.target,
                                        footerItem.isCheckedValue
                                    )
                                }
                            }
                        }
                        // A button is disabled only while a single modal has an unchecked checkbox targeting it.
                        val buttonMap =
                            actions.mapNotNull { action ->
                                val targetId = action.id
                                if (targetId != null) {
                                    // The pair's value means enabled. For example, one modal with
                                    // an unchecked checkbox targeting "accept" maps "accept" to
                                    // false. An empty target id always maps to true.
                                    Pair(
                                        targetId,
                                        list.size > 1 ||
                                            list.firstOrNull()?.footer?.any { footerItem ->
                                                targetId.isNotEmpty() &&
                                                    FooterType.CHECKBOX == footerItem.type &&
                                                    targetId == footerItem.target &&
                                                    !footerItem.isCheckedValue
                                            } != true
                                    )
                                } else {
                                    // Actions without an id get no entry. For duplicate ids, toMap
                                    // keeps the last one.
                                    null
                                }
                            }.toMap()

                        activity.landingParams.value = buttonMap

                        state.value =
                            LandingState.BlankModalLanding(
                                items = list,
                                actions = actions,
                                hideCloseAction = response.hideCloseAction ?: false
                            )
                        return
                    }
                }
            }
            1 -> {
                activity.launchChallenge()
            }
            2 -> {
                val newIndex = result as Int
                // The index is stored without any range check.
                activity.selectedIndex.intValue = newIndex
            }
            else -> {
                // Every kind other than 0, 1 or 2, including negative values, is read as a
                // Linkable.
                val linkable = result as Linkable
                activity.handleLinkable(linkable)
            }
        }
    }
}
