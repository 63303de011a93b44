/*
 * Turns a tap on a bottom action of the profile sheet into either a view-model event or a call on
 * the hosting dashboard activity. A favorite toggle goes straight to the fragment's view model.
 * Delete and activities actions are first packed into a ProfileAction, then dispatched by subtype
 * to the activity. Schedule-transfer does nothing here. Profile id, texts, view model and listener
 * are all read from the fragment given at construction.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.fragment

import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.blocs.ProfileEvent
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse.Header
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.models.BottomActions.ActionType
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.models.ProfileAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.UnifiedDashboardActivity

/**
 * Implementing Function4 lets an instance be passed wherever a four-argument lambda is expected.
 */
class BottomActionHandler(
    private val fragment: BottomSheetProfileFragment
) : Function4<ActionType, Boolean, Header, String?, Unit> {

    override fun invoke(actionType: ActionType, isFavorite: Boolean, header: Header, activities: String?) {
        // This stays null for FAVORITE and SCHEDULE_TRANSFER, so the dispatch step at the end is
        // skipped for them.
        var profileAction: ProfileAction? = null
        when (actionType) {
            // The negated flag is sent, so a favorite account is unmarked and any other is marked;
            // a missing title is sent as an empty string.
            ActionType.FAVORITE -> fragment.viewModel.onEvent(
                ProfileEvent.SetFavoriteAccount(
                    fragment.profileId,
                    !isFavorite,
                    header.title ?: ""
                )
            )

            ActionType.SCHEDULE_TRANSFER -> Unit
            ActionType.DELETE_CONTACT -> {
                val title = header?.title.orEmpty()
                // Both snackbar messages are looked up in crowdingTexts, with placeholders filled
                // from the header title; a missing profile id or undo text becomes an empty
                // string.
                profileAction = ProfileAction.DeleteContactAction(
                    accountId = fragment.profileId.orEmpty(),
                    successMessage = fragment.crowdingTexts["deletion_contact_snackbar_message_success"].replacePlaceholders(title),
                    errorMessage = fragment.crowdingTexts["deletion_contact_snackbar_message_error"].replacePlaceholders(title),
                    undoText = fragment.crowdingTexts["undo_button_text"].orEmpty()
                )
            }

            ActionType.DELETE_SUGGESTED ->  {
                val title = header?.title.orEmpty()
                // A missing profile id or title becomes an empty string here as well.
                profileAction = ProfileAction.DeleteSuggestedAction(
                    accountId = fragment.profileId.orEmpty(),
                    accountName = title
                )
            }
            ActionType.ACTIVITIES -> {
                // The activities id is passed through as is, even when null.
                profileAction =
                    ProfileAction.ActivitiesAction(activities)
            }
        }
        // The listener must be null or a UnifiedDashboardActivity: null skips the dispatch, and
        // any other type fails at the cast.
        profileAction?.let {
            (fragment.listener as UnifiedDashboardActivity?)?.let { activity ->
                when (it) {
                    is ProfileAction.DeleteSuggestedAction -> {
                        // Only the suggestion path acts on the activity's bottom sheet, when one
                        // exists, before deleting.
                        activity.getBottomSheet()?.A()
                        activity.deleteSuggested(
                            it.accountId,
                            it.accountName
                        )
                    }
                    is ProfileAction.DeleteContactAction -> {
                        // The undo text travels with both messages, so the activity can offer to
                        // undo the contact deletion.
                        activity.deleteProfile(
                            it.accountId,
                            it.successMessage,
                            it.errorMessage,
                            it.undoText
                        )
                    }

                    is ProfileAction.ActivitiesAction -> activity.handleNavigation(
                        it.activitiesId,
                        closeScreen = false,
                        isFromRelatedActivities = false
                    )
                }
            }
        }
    }
}
