/*
 * Shows a section that lists the user's accounts, with a title, a spacer and then one row for each
 * account that is not hidden. When the section first enters composition it calls init on the view
 * model once. Share and track events from each row pass straight through to the caller. The delete
 * callback is adapted: the section adds whether only one visible account remains, the profile
 * name, the account id and the account title.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.composables.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow

import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.composables.AccountManagerRow
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.dto.AccountManagerV2Response
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.AccountManagerV2ViewModel

/**
 * The onDelete parameters are filled in here rather than by the row, so the row only has to report
 * that delete was tapped.
 */
@Composable
fun AccountManagerSection(
    modifier: Modifier = Modifier,
    data: AccountManagerV2Response,
    viewModel: AccountManagerV2ViewModel,
    onShare: (String) -> Unit = {},
    onDelete: (
        isSingleAccountLeft: Boolean,
        profileName: String,
        accountId: String,
        displayInfo: String,
    ) -> Unit,
    onTrack: (track: TrackResponse) -> Unit,
) {

    // Paddings and spacer heights come from this composition local, so they follow whatever value
    // the surrounding tree provides.
    val dimens = CompositionLocals.reasonPxSectionLocal.current

    // With a Unit key the effect runs once per entry into composition, not on every recomposition;
    // it runs again only if the section leaves and re-enters.
    LaunchedEffect(key1 = Unit) {
        viewModel.init()
    }

    // A null list becomes empty, and hidden accounts are dropped, so later counts see only visible
    // ones: with three accounts, two of them hidden, the size is 1.
    val accounts = data.accounts?.filter { !it.isHidden } ?: emptyList()

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(start = dimens.moneyOut16Dp),
        verticalArrangement = Arrangement.Top
    ) {

        // A null title renders as empty text, and a long title is cut to two lines with an
        // ellipsis.
        AndesText(
            modifier = Modifier
                .padding(end = dimens.moneyOut16Dp)
                .testTag("title_accounts"),
            text = data.title ?: "",
            style = BaseTheme.typography.titleStyle.copy(
                fontWeight = FontWeight.SemiBold,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            ),
            color = BaseTheme.colors.titleColor(),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )

        Spacer(Modifier.height(dimens.moneyOut19Dp))

        LazyColumn(modifier = Modifier) {

            // Rows have no explicit key, so they are identified by position. The single-account
            // flag uses the filtered size, so deleting from the example above passes true.
            items(accounts) { account ->

                AccountManagerRow(
                    account = account,
                    onShare = onShare,
                    onDelete = {

                        onDelete(
                            accounts.size == 1,
                            data.profileName ?: "",
                            account.id,
                            account.title ?: ""
                        )

                    },
                    onTrack = onTrack
                )
            }
        }
    }
}
