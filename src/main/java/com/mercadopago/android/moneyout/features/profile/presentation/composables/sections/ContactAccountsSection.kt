/*
 * Renders the accounts block of a profile lazy-list item: an optional single-line title and, only
 * when there are more than three entities and the action has text, a link showing that text. The
 * section keeps its inputs as constructor fields and draws itself when invoke is called inside a
 * LazyItemScope. Link clicks go through a remembered DispatchAction built from the track callback,
 * the accounts and the contact callback.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.composables.sections

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.textlink.AndesTextlink
import com.quanerex.android.andes.components.theme.a
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.accountManager.presentation.CaseDispatchFunction
import com.mercadopago.android.moneyout.features.nickname.presentation.composables.DispatchAction
import com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse
import com.mercadopago.android.moneyout.features.profile.di.ProfileDispatchFunction

class ContactAccountsSection(
    private val accounts: ProfileResponse.Accounts,
    private val entities: List<ProfileResponse.Entity>,
    private val onTrackClick: (TrackResponse?) -> Unit,
    private val onContactClick: () -> Unit,
) {
    @Composable
    fun LazyItemScope.invoke() {
        // A null title draws nothing here, and a long title is cut to one line with an ellipsis.
        accounts.title?.let {
            AndesText(
                modifier = Modifier
                    .padding(start = a.spacing.a.g)
                    .testTag("title_accounts")
                    .semantics(properties = remember { ProfileDispatchFunction(15) }),
                text = it,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = a.typography.b_4.d.a_4
            )
        }
        // For example, four entities and an action with non-null text show the link, while three
        // entities, a null action or null text skip it even when the title was drawn.
        if (entities.size > 3 && accounts.action?.text != null) {
            AndesTextlink(
                onClick = remember(onTrackClick, accounts, onContactClick) {
                    DispatchAction(3, onTrackClick, accounts, onContactClick)
                },
                modifier = Modifier
                    .padding(start = a.spacing.a.g, top = a.spacing.a.d)
                    .testTag("see_more_accounts")
                    .semantics(properties = remember(accounts) { CaseDispatchFunction(accounts, 25) }),
            ) {
                // Reading accounts.action.text without a safe call relies on the non-null check in
                // the condition above.
                AndesText(
                    modifier = Modifier
                        .semantics(properties = remember { ProfileDispatchFunction(16) }),
                    text = accounts.action.text,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = a.typography.a.c_4.c
                )
            }
        }
    }
}
