/*
 * Draws the header row of the suggested-profiles section, with an optional title, icon and
 * favorite pill, and stores a coach-mark rectangle for the section at most once. The title writes
 * its placement into titleCoordinates through onPlaced. Nothing in this class writes
 * lastSuggestedCoordinates, so another holder of that Ref must fill it. When both are set, an
 * effect stores the rectangle under "suggestion_contacts" in the composition-local state and sets
 * suggestedCoachMarkShowed.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.getFavoriteFilter
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.CanvasAsyncImage
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.PillFavorite
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.CoachMarkData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.SuggestedContacts
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.LastSuggestedCoordinates
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.TitleCoordinates
import kotlin.jvm.internal.Ref

/**
 * The Ref holders are plain mutable fields, not snapshot state. Writing them does not trigger
 * recomposition, and whatever they hold carries over between compositions.
 */
internal class SuggestedProfilesSectionItem(
    private val suggestedCoachMarkShowed: Ref.BooleanRef,
    private val titleCoordinates: Ref.ObjectRef<TitleCoordinates?>,
    private val lastSuggestedCoordinates: Ref.ObjectRef<LastSuggestedCoordinates?>,
    private val header: SuggestedContacts.Header?,
    private val isSelected: Boolean,
    private val onFavoriteChange: (Boolean) -> Unit,
    private val onTrack: (Track) -> Unit
) : @Composable LazyItemScope.() -> Unit {

    /**
     * The opt-in is required for invisibleToUser, which is used on the header icon.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // size supplies the dimension values used for the paddings and the icon size below.
        val size = CompositionLocals.reasonPxSectionLocal.current
        // state owns the states map that the coach-mark data is written into.
        val state = CompositionLocals.reasonPxSectionAltLocal.current
        // Once the flag is true, later compositions no longer start the effect, so the coach mark
        // is stored only once per BooleanRef.
        if (!suggestedCoachMarkShowed.element) {
            // The keys are read at composition time. The effect restarts only when a later
            // recomposition sees a changed value in either Ref.
            LaunchedEffect(titleCoordinates.element, lastSuggestedCoordinates.element) {
                // The Refs are read again inside the coroutine so it uses their current contents
                // when it runs. These locals shadow the fields of the same name.
                val titleCoordinates = titleCoordinates.element
                val lastSuggestedCoordinates = lastSuggestedCoordinates.element

                // Both placements are required, so a header without a title never produces the
                // coach mark.
                if (titleCoordinates != null && lastSuggestedCoordinates != null) {
                    // Example: a last row at offset y 400 with height 80 gives a rectangle y of
                    // 400 + 80 + 50 = 530. The offset x is truncated by toInt.
                    suggestedCoachMarkShowed.element = true
                    // The coach mark spans from just below the last suggested row up to the section title.
                    state.states["suggestion_contacts"] = CoachMarkData.ComponentData(
                        x = lastSuggestedCoordinates.offset.x.toInt(),
                        y = (lastSuggestedCoordinates.offset.y + lastSuggestedCoordinates.height + 50).toInt(),
                        width = lastSuggestedCoordinates.width,
                        height = titleCoordinates.offset.y.toInt() - (lastSuggestedCoordinates.offset.y + lastSuggestedCoordinates.height + 50).toInt() - titleCoordinates.height
                    )
                }
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = size.moneyOut16Dp, top = size.moneyOut20Dp, end = size.moneyOut16Dp, bottom = size.moneyOut8Dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When the title is null, no text is drawn and titleCoordinates is never set by this
            // row.
            header?.title?.let { title ->
                AndesText(
                    text = AnnotatedString(title),
                    modifier = Modifier
                        .testTag("suggested_profile_section")
                        .semantics { contentDescription = title }
                        .onPlaced { coordinates ->
                            titleCoordinates.setValueFrom(coordinates)
                        },
                    style = BaseTheme.instance.typography.sectionTitleStyle.copy(
                        fontWeight = FontWeight.SemiBold,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )
                    ),
                    color = BaseTheme.instance.colors.sectionTitleColor(),
                    maxLines = 1
                )
            }
            // The icon is decorative and hidden from accessibility services, because the title
            // already carries the content description.
            header?.icon?.let { icon ->
                CanvasAsyncImage(
                    modifier = Modifier
                        .padding(start = size.moneyOut4Dp)
                        .size(size.moneyOut16Dp)
                        .semantics { invisibleToUser() },
                    url = icon
                )
            }
            // The weighted spacer takes the remaining width, which pushes the pill to the end of
            // the row even when the title and icon are missing.
            Spacer(modifier = Modifier.weight(1f))
            // The pill appears only when the header has an action. Its filter is looked up for the
            // opposite of the current selection.
            header?.action?.let { action ->
                PillFavorite(
                    modifier = Modifier.testTag("recent_header_pill_favorite"),
                    text = action.text,
                    iconUrl = action.icon,
                    selected = isSelected,
                    onChange = onFavoriteChange.wrap(onTrack),
                    filter = action.description.getFavoriteFilter(!isSelected)
                )
            }
        }
    }
}
