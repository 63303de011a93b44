/*
 * Fills the profile screen's lazy list: each invocation adds up to three groups of items, each
 * only when its part of ProfileState is non-null. The header becomes one contact information item.
 * Accounts become a section item followed by one row per visible account. Bottom actions become an
 * optional title plus one item per entry. No user action is handled here: each composable gets
 * lambdas that wrap its events into ProfileUIAction values and pass them to the callbacks given to
 * the constructor.
 */
package com.mercadopago.android.moneyout.features.profile.presentation

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.profile.domain.models.DeletionAction
import com.mercadopago.android.moneyout.features.profile.presentation.composables.sections.BottomActionTitle
import com.mercadopago.android.moneyout.features.profile.presentation.composables.sections.BottomActionsItemContent
import com.mercadopago.android.moneyout.features.profile.presentation.composables.sections.ContactAccountsItemContent
import com.mercadopago.android.moneyout.features.profile.presentation.composables.sections.ContactAccountsSection
import com.mercadopago.android.moneyout.features.profile.presentation.composables.sections.ContactInformationSection

/**
 * Implements (LazyListScope) -> Unit, so an instance can be passed where list content is expected,
 * and each call adds its items to the scope it receives.
 */
class ProfileLazyListBuilder(
    private val state: ProfileState,
    private val onUiAction: (ProfileUIAction) -> Unit,
    private val onTrack: (ProfileUIAction.ProfileTrack) -> Unit,
    private val allowEdits: Boolean,
    private val context: Context,
    private val currentAccountId: String?,
    private val onDeleteAccount: (ProfileUIAction.DeleteAccount) -> Unit,
    private val bottomActionsList: List<BottomAction?>?,
    private val bottomActionHandler: (ProfileUIAction.BottomActionClick, String?, Track?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        state.header?.let { header ->
            val nicknameAction = { nickname: String, successMessage: String ->
                onUiAction(
                    ProfileUIAction.ChangeNickname(
                        nickname = nickname,
                        successMessage = successMessage
                    )
                )
            }
            // The header section's track handler is built with 0 as its last argument; the
            // accounts section below uses 1.
            val trackHandler = ProfileTrackHandler(onTrack, state, allowEdits, 0)
            scope.item {
                ContactInformationSection(
                    modifier = Modifier,
                    header = header,
                    nicknameChange = nicknameAction,
                    inputValue = header.nickname?.value ?: header.nickname?.text,
                    trackHandler = trackHandler
                )
            }
        }

        state.accounts?.let { accounts ->
            val onShare: (String) -> Unit = { text ->
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    // Sends the text as plain text and opens a system chooser from the context
                    // given to the constructor, with no chooser title.
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, text)
                }
                context.startActivity(Intent.createChooser(shareIntent, null))
            }
            // A null currentAccountId is sent as an empty string rather than skipping the delete
            // action.
            val onDelete: (DeletionAction) -> Unit = { deleteData ->
                onDeleteAccount(
                    ProfileUIAction.DeleteAccount(
                        deleteData = deleteData,
                        accountId = currentAccountId ?: ""
                    )
                )
            }
            // Attaches the screen-level track from state, not a section track handler.
            val seeMoreAction = { destination: String ->
                onUiAction(
                    ProfileUIAction.SeeMoreAccounts(
                        destination = destination,
                        track = state.screenTrack
                    )
                )
            }

            val trackHandler = ProfileTrackHandler(onTrack, state, allowEdits, 1)
            val validAccounts = accounts.entities?.filterNot { it.isHidden } ?: emptyList()
            // Hidden accounts are removed before the first three are taken. For example, five
            // entities with one hidden give four valid accounts, of which three get rows. Null
            // entities give an empty list, so only the section item appears.
            val visibleAccounts = validAccounts.take(3)

            scope.item {
                ContactAccountsSection(
                    accounts = accounts,
                    validAccounts = validAccounts,
                    trackHandler = trackHandler,
                    seeMoreAction = seeMoreAction
                )
            }

            // Keys are list positions, not account identities. Each row gets the whole visible
            // list plus its index rather than the account itself.
            scope.itemsIndexed(
                items = visibleAccounts,
                key = { index, _ -> index }
            ) { index, _ ->
                ContactAccountsItemContent(
                    visibleAccounts = visibleAccounts,
                    index = index,
                    onShare = onShare,
                    onDelete = onDelete,
                    trackHandler = trackHandler
                )
            }
        }

        // Every bottom action track is copied with position set to "L2" before it reaches the
        // handler, and a null track stays null. The section needs a non-null state.bottomActions,
        // but only its title comes from state.
        state.bottomActions?.let { bottomAction ->
            val onClick = { event: ProfileUIAction.BottomActionClick, url: String?, track: Track? ->
                bottomActionHandler(event, url, track?.copy(position = "L2"))
            }
            bottomAction.title?.let {
                scope.item { BottomActionTitle(it) }
            }
            // The item list comes from the constructor's bottomActionsList, and each action's
            // hashCode is its key. Lazy list keys must be unique, so no two entries may hash
            // alike.
            bottomActionsList?.let { actions ->
                scope.items(
                    items = actions,
                    key = { action -> action.hashCode() }
                ) { action ->
                    BottomActionsItemContent(
                        action = action,
                        onClick = onClick
                    )
                }
            }
        }
    }
}
