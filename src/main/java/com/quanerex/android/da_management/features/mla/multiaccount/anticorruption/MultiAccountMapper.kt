/*
 * Converts the multi-account network response into the UI-side MultiAccountDto in a single pass.
 * The navbar becomes a NavBarDto with its buttons, and each section becomes a SectionDto whose
 * data object is picked by the section's content type. The redirect link is copied through from
 * the outer response. List sections nest further, turning every item into an account-error section
 * with its own actions and snackbars.
 */
package com.quanerex.android.da_management.features.mla.multiaccount.anticorruption

import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.ContentType
import com.quanerex.android.da_management.commons.entities.dto.NavBarDto
import com.quanerex.android.da_management.commons.entities.dto.SectionDto
import com.quanerex.android.da_management.commons.entities.dto.SnackbarDto
import com.quanerex.android.da_management.commons.entities.ui.TitleSection
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.SubtitleSizeSection
import com.quanerex.android.da_management.features.mla.cvu.model.NavbarButtonDto
import com.quanerex.android.da_management.features.mla.multiaccount.model.AccountInfoErrorDto
import com.quanerex.android.da_management.features.mla.multiaccount.model.ActionLinkDto
import com.quanerex.android.da_management.features.mla.multiaccount.model.CustomListDto
import com.quanerex.android.da_management.features.mla.multiaccount.model.MultiAccountDto
import com.quanerex.android.da_management.features.mla.multiaccount.model.MultiAccountResponse
import com.quanerex.android.da_management.features.pix.home.dto.ComponentData
import com.quanerex.android.da_management.network.ApiResponse

/**
 * Mapper class to transform from API/data layer DTOs to UI layer DTOs
 */
internal object MultiAccountMapper {

    /**
     * Nulls pass through rather than failing: a null model gives a result with null navbar and
     * null sections, but it still carries redirectLink.
     */
    fun toMultiAccountDto(apiResponse: ApiResponse<MultiAccountResponse>): MultiAccountDto {
        val model = apiResponse.model

        // Buttons map one to one and keep their order, and a null actions list stays null rather
        // than becoming empty.
        val navBarDto = model?.navbar?.let { navbar ->
            NavBarDto(
                title = navbar.title,
                actions = navbar.actions?.map { action ->
                    NavbarButtonDto(
                        actionType = action.actionType,
                        link = action.link,
                        icon = action.icon,
                        track = action.track,
                        accessibility = action.accessibility
                    )
                }
            )
        }

        // Each section yields exactly one SectionDto that keeps its original type, so the output
        // matches the input in length and order and only the data payload varies.
        val sectionsDto = model?.sections?.map { section ->
            SectionDto(
                type = section.type,
                data = when (section.type) {
                    // TITLE moves section.text into the title field and copies size and color.
                    ContentType.TITLE -> {
                        TitleSection(
                            title = section.text,
                            size = section.size,
                            color = section.color
                        )
                    }
                    ContentType.SUBTITLE_SIZE -> {
                        SubtitleSizeSection(
                            text = section.text,
                            size = section.size,
                            color = section.color,
                            aligment = section.aligment
                        )
                    }
                    // Every list item becomes a section typed ACCOUNT_INFO_ERROR holding an
                    // AccountInfoErrorDto, so a list section with two items yields a CustomListDto
                    // of two error sections, and each item's actions and their snackbars are
                    // mapped element by element.
                    ContentType.LIST -> {
                        CustomListDto(
                            items = section.items?.map { item ->
                                SectionDto(
                                    type = ContentType.ACCOUNT_INFO_ERROR,
                                    data = AccountInfoErrorDto(
                                        title = item.title,
                                        subtitle = item.subtitle,
                                        errorText = item.errorText,
                                        actions = item.actions?.map { action ->
                                            ActionDto(
                                                actionType = action.actionType,
                                                link = action.link,
                                                text = action.text,
                                                icon = action.icon,
                                                track = action.track,
                                                shareText = action.shareText,
                                                snackbar = action.snackbar?.map { snackbar ->
                                                    SnackbarDto(
                                                        type = snackbar.type,
                                                        text = snackbar.text,
                                                        track = snackbar.track
                                                    )
                                                },
                                                accessibility = action.accessibility
                                            )
                                        }
                                    )
                                )
                            }
                        )
                    }
                    // ACTION_LINK puts section.link into the action field alongside text, aligment
                    // and track.
                    ContentType.ACTION_LINK -> {
                        ActionLinkDto(
                            text = section.text,
                            aligment = section.aligment,
                            action = section.link,
                            track = section.track
                        )
                    }
                    else -> {
                        // Any other type falls back to a default ComponentData, including
                        // ACCOUNT_INFO_ERROR at the top level, so the section entry is still
                        // emitted instead of being dropped.
                        ComponentData()
                    }
                }
            )
        }

        return MultiAccountDto(
            navbar = navBarDto,
            sections = sectionsDto,
            redirectLink = apiResponse.redirectLink
        )
    }
}
