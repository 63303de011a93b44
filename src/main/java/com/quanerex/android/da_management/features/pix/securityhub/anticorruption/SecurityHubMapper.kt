/*
 * Converts a security hub network response into the DTOs the screen renders. toApiResponseDto
 * reads the response model as a SecurityHubResponse, copies its status, track and redirect link,
 * and rebuilds the navbar buttons. It then hands the sections to toSectionDtos. toSectionDtos
 * picks one DTO per section by content type, calls itself for the items of CARD sections, and
 * calls toActionDto for section actions. The object holds no state, so its functions can be called
 * in any order.
 */
package com.quanerex.android.da_management.features.pix.securityhub.anticorruption

import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.AndesBadgeMapper
import com.quanerex.android.da_management.commons.entities.dto.ContentType
import com.quanerex.android.da_management.commons.entities.dto.KeyCardDynamicDto
import com.quanerex.android.da_management.commons.entities.dto.NavBarDto
import com.quanerex.android.da_management.commons.entities.dto.RealStateDto
import com.quanerex.android.da_management.commons.entities.dto.SectionDto
import com.quanerex.android.da_management.commons.entities.dto.ServiceErrorDto
import com.quanerex.android.da_management.commons.entities.dto.SubtitleBadgeDto
import com.quanerex.android.da_management.commons.entities.ui.CardSection
import com.quanerex.android.da_management.commons.entities.ui.TitleSection
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.CardItemInfo
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.SubtitleSizeSection
import com.quanerex.android.da_management.features.mla.cvu.model.Action
import com.quanerex.android.da_management.features.mla.cvu.model.NavbarButtonDto
import com.quanerex.android.da_management.features.mla.cvu.model.TooltipDto
import com.quanerex.android.da_management.features.pix.home.dto.ComponentData
import com.quanerex.android.da_management.features.pix.home.dto.LayoutDimension
import com.quanerex.android.da_management.features.pix.securityhub.model.ApiResponseDto
import com.quanerex.android.da_management.features.pix.securityhub.model.SecurityHubResponse
import com.quanerex.android.da_management.features.pix.securityhub.model.SecurityHubSection
import com.quanerex.android.da_management.network.ApiResponse

/**
 * Maps the security hub API models into the DTOs rendered by the screen.
 */
object SecurityHubMapper {

    /**
     * The model must be null or a SecurityHubResponse, or the cast throws ClassCastException. With
     * a null model, track, navbar and sections come out null, while status and redirectLink are
     * still copied.
     */
    @JvmStatic
    fun toApiResponseDto(apiResponse: ApiResponse): ApiResponseDto {
        return ApiResponseDto(
            status = apiResponse.status,
            track = (apiResponse.model as SecurityHubResponse?)?.track,
            navbar = (apiResponse.model as SecurityHubResponse?)?.navbar?.let { nav ->
                NavBarDto(
                    title = nav.title,
                    actions = nav.actions?.map {
                        // Each navbar action is copied field by field, and its accessibility value
                        // goes to a11y. A null actions list stays null rather than becoming empty.
                        NavbarButtonDto(
                            actionType = it.actionType,
                            link = it.link,
                            icon = it.icon,
                            track = it.track,
                            a11y = it.accessibility,
                        )
                    },
                )
            },
            sections = toSectionDtos((apiResponse.model as SecurityHubResponse?)?.sections),
            redirectLink = apiResponse.redirectLink,
        )
    }

    /**
     * A null list gives null, and an empty list gives an empty ArrayList sized up front to the
     * input count. Order is kept, with one SectionDto per section, each carrying the section's
     * original type.
     */
    @JvmStatic
    fun toSectionDtos(sections: List<SecurityHubSection>?): java.util.ArrayList<SectionDto>? {
        return sections?.mapTo(java.util.ArrayList(sections.size)) { section ->
            SectionDto(
                type = section.type,
                data = when (section.type) {
                    // Most types here default a missing start or end margin to 20f, while top and
                    // bottom pass through as given. For example, marginStart null and marginEnd 8f
                    // give LayoutDimension(20f, top, 8f, bottom). TITLE sets no accessibility
                    // text.
                    ContentType.TITLE -> {
                        TitleSection(
                            title = section.text,
                            size = section.size,
                            color = section.color,
                            action = section.action?.let { toActionDto(it) },
                            accessibilityText = null,
                            dimension = LayoutDimension(section.marginStart ?: 20f, section.marginTop, section.marginEnd ?: 20f, section.marginBottom),
                        )
                    }
                    // SUBTITLE_SIZE reads the same text, size and color fields as TITLE but
                    // carries no action.
                    ContentType.SUBTITLE_SIZE -> {
                        SubtitleSizeSection(
                            text = section.text,
                            size = section.size,
                            color = section.color,
                            dimension = LayoutDimension(section.marginStart ?: 20f, section.marginTop, section.marginEnd ?: 20f, section.marginBottom),
                        )
                    }
                    // Both card variants build the same DTO, so only the type kept on SectionDto
                    // tells them apart. Every subtitle becomes a dot-badge row whose action links
                    // to section.link, or to the section action's link when section.link is null.
                    ContentType.KEY_CARD_DYNAMIC, ContentType.KEY_CARD_DYNAMIC_OUTLINE -> {
                        KeyCardDynamicDto(
                            ActionDto.Type.DEEPLINK,
                            title = section.title,
                            headline = section.subtitle,
                            before = section.subtitles?.map {
                                // The badge is mapped only when present. For example, with
                                // section.link null and an action link set, each row uses that
                                // action link and the section's track.
                                SubtitleBadgeDto(
                                    type = ContentType.SUBTITLE_BADGE_DOT,
                                    subtitle = it.text,
                                    badge = if (it.badge != null) AndesBadgeMapper.toBadgeType(it.badge) else null,
                                    action = ActionDto(type = ActionDto.Type.DEEPLINK, link = section.link ?: section.action?.link, track = section.track),
                                )
                            },
                            description = section.description,
                            after = section.footer,
                            link = section.link,
                            track = section.track,
                            action = toActionDto(section.action),
                            dimension = LayoutDimension(section.marginStart ?: 20f, section.marginTop, section.marginEnd ?: 20f, section.marginBottom),
                        )
                    }
                    // CARD_ITEM copies only text, link and track fields and gets no margins.
                    ContentType.CARD_ITEM -> {
                        CardItemInfo(
                            title = section.title,
                            subtitle = section.subtitle,
                            footer = section.footer,
                            description = section.description,
                            link = section.link,
                            track = section.track,
                        )
                    }
                    // CARD recurses through toSectionDtos, so nested items follow the same rules,
                    // and a null items list gives a null itemsList.
                    ContentType.CARD -> {
                        CardSection(
                            itemsList = toSectionDtos(section.items),
                            dimension = LayoutDimension(section.marginStart ?: 20f, section.marginTop, section.marginEnd ?: 20f, section.marginBottom),
                            cardStyle = section.cardStyle,
                        )
                    }
                    // The error DTO takes its type from andesBadgeTypeSource and its description
                    // from the section subtitle, not from description.
                    ContentType.SERVICE_ERROR -> {
                        ServiceErrorDto(
                            type = section.andesBadgeTypeSource,
                            title = section.title,
                            description = section.subtitle,
                            dimension = LayoutDimension(section.marginStart ?: 20f, section.marginTop, section.marginEnd ?: 20f, section.marginBottom),
                        )
                    }
                    // Unlike the other types, real-estate cards pass all four margins through with
                    // no 20f default. Any type not listed here maps to an empty ComponentData.
                    ContentType.REAL_ESTATE_CARD -> {
                        RealStateDto(
                            reeID = section.reeID,
                            dimension = LayoutDimension(section.marginStart, section.marginTop, section.marginEnd, section.marginBottom),
                        )
                    }
                    else -> ComponentData()
                },
            )
        }
    }

    /**
     * A null action gives null. The type falls back to DEEPLINK, the title prefers text over
     * title, and a missing disabled flag counts as false. For example, text null with title set
     * yields that title.
     */
    @JvmStatic
    fun toActionDto(action: Action?): ActionDto? {
        return action?.let {
            // The tooltip, when present, is copied into a TooltipDto with its title, subtitle and
            // track.
            ActionDto(
                type = it.actionType ?: ActionDto.Type.DEEPLINK,
                link = it.link,
                title = it.text ?: it.title,
                logo = it.icon,
                size = it.size,
                isDisabled = it.disabled ?: false,
                hierarchy = it.hierarchy,
                track = it.track,
                tooltip = it.tooltip?.let { tooltip ->
                    TooltipDto(
                        title = tooltip.title,
                        subtitle = tooltip.subtitle,
                        track = tooltip.track,
                    )
                },
                shareText = it.shareText,
                true,
            )
        }
    }
}
