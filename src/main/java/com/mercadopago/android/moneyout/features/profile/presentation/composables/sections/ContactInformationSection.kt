/*
 * Renders the contact header of a profile lazy-list item as a padded, top-aligned column: a
 * TopSection built from the header, an optional one-line subtitle and, when a nickname is passed,
 * a link showing the header's nickname. The column's semantics, and those of its children, are
 * replaced by a remembered DispatchingFunction1 built from the header and the header-click
 * callback. It draws itself when invoke is called inside a LazyItemScope, and the caller's
 * modifier is applied before the section's own padding.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.composables.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.textlink.AndesTextlink
import com.quanerex.android.andes.components.theme.a
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.DispatchingFunction1
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.nickname.presentation.composables.DispatchAction
import com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse
import com.mercadopago.android.moneyout.features.profile.di.ProfileDispatchFunction

class ContactInformationSection(
    private val modifier: Modifier,
    private val header: ProfileResponse.Header,
    private val onHeaderClick: (String?) -> Unit,
    private val nickname: String?,
    private val onNicknameTrack: (TrackResponse?) -> Unit
) {
    @Composable
    fun LazyItemScope.invoke() {
        // The caller's modifier comes first, so the padding and semantics set here are added after
        // whatever it already carries.
        Column(
            modifier = modifier
                .padding(
                    start = a.spacing.a.g,
                    end = a.spacing.a.g,
                    bottom = a.spacing.a.k
                )
                .clearAndSetSemantics(
                    remember(header, onHeaderClick) {
                        // Rebuilt only when the header or the header-click callback changes.
                        DispatchingFunction1(header, onHeaderClick, 21)
                    }
                ),
            verticalArrangement = Arrangement.Top
        ) {
            // TopSection is always drawn, while the subtitle and the nickname link below are both
            // optional.
            TopSection(header = header)
            // A null subtitle skips this text, so the nickname link then sits directly under
            // TopSection.
            header.subtitle?.let {
                AndesText(
                    modifier = Modifier
                        .padding(top = a.spacing.a.c)
                        .testTag("profile_value")
                        .semantics(properties = remember { ProfileDispatchFunction(17) }),
                    text = it,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = a.typography.a.c_4.b,
                    color = a.colors.k.b_4
                )
            }
            // The nickname parameter only decides whether the link appears, and the shown text is
            // taken from header.nickname instead of from this value.
            nickname?.let {
                AndesTextlink(
                    modifier = Modifier
                        .padding(top = a.spacing.a.c)
                        .testTag("profile_nickname_button")
                        .semantics(properties = remember { ProfileDispatchFunction(18) }),
                    onClick = remember(onHeaderClick, header, onNicknameTrack) {
                        // Rebuilt only when the header, the header-click callback or the track
                        // callback changes.
                        DispatchAction(onHeaderClick, header, onNicknameTrack, 4)
                    },
                ) {
                    // Shows header.nickname.value when it is non-empty, otherwise
                    // header.nickname.text, otherwise an empty string. For example, an empty value
                    // with text "X" shows "X".
                    AndesText(
                        modifier = Modifier.testTag("profile_nickname_text"),
                        text = header.nickname?.value?.takeIf { it.isNotEmpty() }
                            ?: header.nickname?.text.orEmpty(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = a.typography.a.c_4.c
                    )
                }
            }
        }
    }
}
