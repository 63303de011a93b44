/*
 * Turns the network ApiResponse for the limits detail screen into a LimitsDetailDto.
 * toLimitsDetailDto casts the response model to LimitsDetailResponse and maps reauth, navbar,
 * sections, actions and both modals field by field. toConfirmModalDto and toActionDtoList are
 * reused, so on-screen actions and modal actions share one conversion. The object holds no state,
 * so its functions can be called in any order.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail.anticorruption

import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.ContentType
import com.quanerex.android.da_management.commons.entities.dto.NavBarDto
import com.quanerex.android.da_management.commons.entities.dto.SectionDto
import com.quanerex.android.da_management.commons.entities.ui.TitleSection
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.Action
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.ConfirmModalDto
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.ConfirmationModal
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.LimitsDetailDto
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.LimitsDetailResponse
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.ReAuthDto
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.TextFieldSection
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.SubtitleSizeSection
import com.quanerex.android.da_management.features.mla.cvu.model.NavbarButtonDto
import com.quanerex.android.da_management.features.pix.home.dto.ComponentData
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.network.ApiResponse

object LimitsDetailMapper {

    /**
     * Each field casts apiResponse.model again with a nullable cast. A null model turns reauth,
     * navbar, sections, actions and both modals into null, and a non-null model of any other type
     * makes the cast throw ClassCastException. Only redirectLink comes from the response itself
     * rather than the model.
     */
    fun toLimitsDetailDto(apiResponse: ApiResponse): LimitsDetailDto {
        return LimitsDetailDto(
            reauth = (apiResponse.model as LimitsDetailResponse?)?.reauth?.let {
                // A missing validationType defaults to a one-element list holding INCREASE, and
                // operationID and textError pass through unchanged.
                ReAuthDto(
                    operationID = it.operationID,
                    validationType = it.validationType ?: mutableListOf(ReAuthDto.ReAuthType.INCREASE),
                    textError = it.textError
                )
            },
            navbar = (apiResponse.model as LimitsDetailResponse?)?.navbar?.let {
                // A null navbar action list stays null rather than becoming empty, and each action
                // copies only actionType, link, icon and track.
                NavBarDto(
                    title = it.title,
                    actions = it.actions?.map { action ->
                        NavbarButtonDto(
                            actionType = action.actionType,
                            link = action.link,
                            icon = action.icon,
                            track = action.track,
                        )
                    }
                )
            },
            sections = (apiResponse.model as LimitsDetailResponse?)?.sections?.map {
                // The section type chooses the data class; for example, a TITLE section becomes a
                // TitleSection whose title is the section's text. Any type other than TITLE,
                // SUBTITLE_SIZE and INPUT_LIMIT gets an empty ComponentData, so it still yields a
                // SectionDto and keeps its place in the list.
                val data: ComponentIdProvider = when (it.type) {
                    ContentType.TITLE -> {
                        TitleSection(
                            title = it.text,
                            size = it.size,
                            color = it.color,
                        )
                    }

                    ContentType.SUBTITLE_SIZE -> {
                        SubtitleSizeSection(
                            subtitle = it.text,
                            size = it.size,
                            color = it.color,
                            alignment = it.alignment,
                            margins = it.margins,
                        )
                    }

                    // Several fields are renamed here, for example title to currentValueTitle,
                    // label to secondaryTitle and helperText to hintText. A missing maxLimitValue
                    // becomes 0, while currentLimitValue is copied as sent.
                    ContentType.INPUT_LIMIT -> TextFieldSection(
                        capId = it.capId,
                        currentValueTitle = it.title,
                        secondaryTitle = it.label,
                        icon = it.icon,
                        labelTitleFontWeight = it.titleFontWeight,
                        hintText = it.helperText,
                        errorHelperText = it.errorHelperText,
                        errorEmptyText = it.errorEmptyHelperText,
                        currentLimitValue = it.currentLimitValue,
                        maxLimitValue = it.maxLimitValue ?: 0,
                        prefix = it.prefix,
                        titleRadioFirst = it.titleRadioFirst,
                        titleRadioSecond = it.titleRadioSecond,
                        textFieldPlaceholder = it.inputPlaceholder,
                        alternativeTitle = it.alternativeTitle
                    )

                    else -> ComponentData()
                }
                // The type is kept beside the mapped data, so it is still present even when data
                // is the empty ComponentData.
                SectionDto(type = it.type, data = data)
            },
            actions = toActionDtoList(((apiResponse.model as LimitsDetailResponse?)?.actions)),
            redirectLink = apiResponse.redirectLink,
            confirmationModal = toConfirmModalDto((apiResponse.model as LimitsDetailResponse?)?.confirmationModal),
            restoreLimitsModal = toConfirmModalDto((apiResponse.model as LimitsDetailResponse?)?.restoreLimitsModal)
        )

    }

    /**
     * Used for both confirmationModal and restoreLimitsModal: a null modal gives null, its body
     * text comes from modifyLimitText and is stored as description, and its buttons go through
     * toActionDtoList.
     */
    fun toConfirmModalDto(modal: ConfirmationModal?): ConfirmModalDto? {
        return modal?.let {
            ConfirmModalDto(
                title = it.title,
                description = it.modifyLimitText,
                trackClose = it.trackClose,
                track = it.track,
                actions = toActionDtoList(it.actions),
                asset = it.asset,
                zeroAdvice = it.zeroAdvice,
                showDividers = it.showDividers,
            )
        }
    }

    /**
     * Renames title to text and type to actionType and keeps list order, so buttons appear in the
     * order the response gives them. A null list stays null, and an empty list stays empty.
     */
    fun toActionDtoList(actions: List<Action>?): List<ActionDto>? {
        return actions?.map {
            ActionDto(
                text = it.title,
                actionType = it.type,
                hierarchy = it.hierarchy,
                track = it.track,
                link = it.link
            )
        }
    }
}
