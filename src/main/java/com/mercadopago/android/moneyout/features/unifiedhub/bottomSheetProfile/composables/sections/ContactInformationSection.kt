/*
 * Renders a profile's contact block: the shared TopSection, then a one-line subtitle, then the
 * nickname with a bold action text that starts a nickname change. The header drives all of the
 * shown content. The caller's modifyNickname and onTrack callbacks fire from both the visible
 * action text and the accessibility action. The spacing values are read from the
 * LocalReasonPxSection composition local, so whatever value is provided above this composable sets
 * every gap.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import com.google.android.gms.internal.mlkit_vision_common.V4
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.LocalReasonPxSection
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.TopSection
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse

@Composable
fun ContactInformationSection(
    modifier: Modifier = Modifier,
    modifyNickname: (String) -> Unit,
    header: ProfileResponse.Header,
    onTrack: (TrackResponse) -> Unit,
    firstLine: String?,
    secondLine: String?,
    onDismiss: () -> Unit
) {

    // The padding and spacer sizes come from the current composition local rather than fixed
    // values, so this layout follows the surrounding section's provider.
    val reasonPxSectionLocal = LocalReasonPxSection.current
    val reasonPx16Padding = reasonPxSectionLocal.moneyOut16Dp
    val reasonPx32Padding = reasonPxSectionLocal.moneyOut32Dp
    val reasonPx3Padding = reasonPxSectionLocal.moneyOut3Dp

    val andesTheme = BaseTheme

    Column(
        modifier = modifier
            .padding(
                start = reasonPx16Padding,
                end = reasonPx16Padding,
                bottom = reasonPx32Padding
            )
            // The whole section is exposed as a single accessibility node
            .clearAndSetSemantics {
                // The description is built from the subtitle and nickname value, with nulls
                // dropped. For example, "Savings" and "Juan" give "Savings Juan". If both are
                // null, the description is an empty string.
                contentDescription = listOfNotNull(header.subtitle, header.nickname?.value).joinToString(" ")
                // Because clearAndSetSemantics discards the children's semantics, this is the only
                // click that accessibility services see. Its label is the nickname text, which may
                // be null.
                onClick(label = header.nickname?.text) {
                    // Unlike the visible action at the bottom, this path calls modifyNickname
                    // without sending the track event. A missing nickname or value is passed on as
                    // an empty string.
                    modifyNickname(header.nickname?.value.orEmpty())
                    true
                }
            }
            .focusable(),
        verticalArrangement = Arrangement.Top
    ) {

        // firstLine, secondLine and onDismiss are used only here. The header and both callbacks
        // are shared with TopSection.
        TopSection(
            header = header,
            modifyNickname = modifyNickname,
            onTrack = onTrack,
            firstLine = firstLine,
            secondLine = secondLine,
            onDismiss = onDismiss
        )

        Spacer(modifier = Modifier.height(reasonPx3Padding))

        // The subtitle row appears only when the subtitle is non-null. An empty string still
        // renders an empty line, and the spacers around it stay in place.
        header.subtitle?.let {
            AndesText(
                text = it,
                modifier = Modifier.testTag("profile_value"),
                style = andesTheme.typography.body.copy(
                    fontWeight = FontWeight.Normal,
                    platformStyle = PlatformTextStyle(false),
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    )
                ),
                color = andesTheme.colors.textColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        Spacer(modifier = Modifier.height(reasonPx3Padding))

        Row(
            horizontalArrangement = Arrangement.Start
        ) {

            // The nickname value is shown only when it is neither null nor empty. In that case the
            // trailing gap is added so the action text does not touch it.
            if (!header.nickname?.value.isNullOrEmpty()) {
                AndesText(
                    text = header.nickname?.value ?: "",
                    modifier = Modifier.testTag("profile_nickname"),
                    style = andesTheme.typography.body.copy(
                        fontWeight = FontWeight.Normal,
                        platformStyle = PlatformTextStyle(false),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )
                    ),
                    color = andesTheme.colors.textColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.width(reasonPxSectionLocal.moneyOut8Dp))
            }

            // The action text needs both a non-empty nickname value and a non-empty nickname text.
            // With a value of "Juan" but a null text, only "Juan" is drawn.
            if (!header.nickname?.value.isNullOrEmpty()) {
                if(!header.nickname?.text.isNullOrEmpty()){
                    AndesText(
                        text = header.nickname?.text ?: "",
                        modifier = Modifier
                            .testTag("profile_nickname_text")
                            .clickable {
                                // The track event is sent before the nickname change starts, and
                                // it is skipped when the nickname has no track. modifyNickname
                                // runs in either case.
                                header.nickname?.track?.let(onTrack)
                                modifyNickname(header.nickname?.value.orEmpty())
                            }
                            .semantics {
                                // This role is cleared by the ancestor clearAndSetSemantics, so it
                                // does not reach accessibility services.
                                role = Role.Button
                            },
                        style = andesTheme.typography.body.copy(
                            fontWeight = FontWeight.Bold,
                            platformStyle = PlatformTextStyle(false),
                            lineHeightStyle = LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.Center,
                                trim = LineHeightStyle.Trim.None
                            )
                        ),
                        color = andesTheme.colors.actionColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }

}
