/*
 * Turns a raw limits home API response into the screen's DTOs. toLimitsHomeDto copies the navbar
 * and its action buttons, the reauth message and the redirect link. It then passes the response
 * sections to toSectionDtos, which maps each section by content type to a SectionDto holding a
 * matching component. A CARD is first flattened into child sections (optional title card, items,
 * optional bottom action), and those children are mapped by recursing into toSectionDtos. A null
 * model or a null list gives null fields rather than empty ones.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.home.anticorruption

import com.quanerex.android.da_management.commons.entities.dto.CardActionDto
import com.quanerex.android.da_management.commons.entities.dto.ContentType
import com.quanerex.android.da_management.commons.entities.dto.NavBarDto
import com.quanerex.android.da_management.commons.entities.dto.SectionDto
import com.quanerex.android.da_management.commons.entities.ui.CardSection
import com.quanerex.android.da_management.commons.entities.ui.SpacerSection
import com.quanerex.android.da_management.commons.entities.ui.TitleSection
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.CardItemInfo
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.LimitsHomeDto
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.LimitsHomeResponse
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.Section
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.SubtitleSizeSection
import com.quanerex.android.da_management.features.mla.cvu.model.NavbarButtonDto
import com.quanerex.android.da_management.features.pix.home.dto.ComponentData
import com.quanerex.android.da_management.network.ApiResponse

object LimitsHomeMapper {
    fun toLimitsHomeDto(apiResponse: ApiResponse<LimitsHomeResponse>): LimitsHomeDto {
        // A null model or navbar yields a null navBar, and null actions stay null instead of
        // becoming an empty list.
        val navBarDto = apiResponse.model?.navbar?.let { navBar ->
            NavBarDto(
                title = navBar.title,
                actions = navBar.actions?.map { actionDto ->
                    NavbarButtonDto(
                        actionType = actionDto.actionType,
                        link = actionDto.link,
                        icon = actionDto.icon,
                        track = actionDto.track
                    )
                }?.let { ArrayList(it) }
            )
        }
        // redirectLink comes from the response wrapper, not the model, so it is kept even when the
        // model is null.
        return LimitsHomeDto(
            reauthMessage = apiResponse.model?.reauthMessage,
            navBar = navBarDto,
            sections = toSectionDtos(apiResponse.model?.sections),
            redirect = apiResponse.redirectLink
        )
    }

    /**
     * Null input returns null and an empty list returns an empty ArrayList; otherwise the output
     * keeps input order with exactly one entry per section.
     */
    fun toSectionDtos(sections: List<Section>?): ArrayList<SectionDto>? =
        sections?.run {
            // The mapped list is copied into an ArrayList presized to the input size.
            map { section ->
                val type = section.type
                val viewContent = when(type) {
                    ContentType.TITLE -> TitleSection(
                        text = section.text,
                        size = section.size,
                        color = section.color
                    )
                    ContentType.SUBTITLE_SIZE -> SubtitleSizeSection(
                        text = section.text,
                        size = section.size,
                        color = section.color,
                        alignment = section.alignment
                    )
                    ContentType.CARD -> {
                        val cardSections = arrayListOf<Section>()
                        // The title card is added only for a non-null, non-empty title; an empty
                        // string adds nothing.
                        section.title?.run { if (this.isNotEmpty()) cardSections.add(Section(type = ContentType.TITLE_CARD, title = section.title)) }
                        // Each item becomes a child Section that keeps only type, title, icon,
                        // subtitle and link.
                        section.items?.forEach { item ->
                            cardSections.add(
                                Section(
                                    type = item.type,
                                    title = item.title,
                                    icon = item.icon,
                                    subtitle = item.subtitle,
                                    link = item.link
                                )
                            )
                        }
                        // The action goes last: a titled card with two items and an action yields
                        // children TITLE_CARD, item, item, CARD_BOTTOM_ACTION.
                        section.action?.let { action ->
                            cardSections.add(Section(type = ContentType.CARD_BOTTOM_ACTION, action = action))
                        }
                        // TITLE_CARD has no branch of its own in this when, so in the recursive
                        // pass it gets the else-branch ComponentData while contentType still reads
                        // TITLE_CARD.
                        CardSection(items = toSectionDtos(cardSections))
                    }
                    ContentType.CARD_ITEM -> CardItemInfo(
                        title = section.title,
                        titleSize = section.titleAndesTextStyle,
                        titleColor = section.titleAndesTextColor,
                        titleFontWeight = section.titleAndesTextFontWeight,
                        subtitle = section.subtitle,
                        subtitleAlignment = section.subtitleAlignment,
                        subtitleSize = section.subtitleAndesTextStyle,
                        subtitleColor = section.subtitleAndesTextColor,
                        subtitleFontWeight = section.subtitleAndesTextFontWeight,
                        icon = section.icon,
                        link = section.link
                    )
                    // Every field is read from section.action, so a null action produces a
                    // CardActionDto whose fields are all null.
                    ContentType.CARD_BOTTOM_ACTION -> CardActionDto(
                        link = section.action?.link,
                        icon = section.action?.icon,
                        helpText = section.action?.text,
                        chevron = section.action?.chevron,
                    )
                    ContentType.SPACER -> SpacerSection(
                        margins = section.margins,
                        dimensions = section.dimensions
                    )
                    else -> {
                        // Unlisted types, including a null type, still produce an entry with an
                        // empty ComponentData, so positions stay aligned with the input.
                        ComponentData()
                    }
                }
                // contentType keeps the section's own type, so consumers can tell which branch
                // built componentData.
                SectionDto(contentType = type, componentData = viewContent)
            }.toCollection(ArrayList(size))
        }
}
