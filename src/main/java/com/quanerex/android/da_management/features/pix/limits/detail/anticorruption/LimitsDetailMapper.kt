/*
 * Turns a network ApiResponse into the LimitsDetailDto used by the limits detail screen, copying
 * each nested part of the LimitsDetailResponse model into its DTO counterpart. When a model is
 * present the full DTO is built with a redirect that does not navigate back. When the model is
 * absent, only a non-empty redirect link produces a DTO, and that redirect navigates back.
 * Top-level actions and the confirmation modal's actions both go through the same private
 * extension helpers, so they are converted identically.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.anticorruption

import com.quanerex.android.da_management.commons.entities.Redirect
import com.quanerex.android.da_management.features.pix.limits.detail.models.Action
import com.quanerex.android.da_management.features.pix.limits.detail.models.ActionDto
import com.quanerex.android.da_management.features.pix.limits.detail.models.ConfirmationDialogDto
import com.quanerex.android.da_management.features.pix.limits.detail.models.FaqDto
import com.quanerex.android.da_management.features.pix.limits.detail.models.FooterDto
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitDto
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitsDetailDto
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitsDetailResponse
import com.quanerex.android.da_management.features.pix.limits.detail.models.Track
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.quanerex.android.da_management.network.ApiResponse

object LimitsDetailMapper {

    fun toLimitsDetailDto(response: ApiResponse): LimitsDetailDto? {
        // The nullable cast lets a missing model fall through to the redirect-only branch below
        // instead of failing.
        val model = response.model as LimitsDetailResponse?
        return if (model != null) {
            // Shared by every limit; defaults to INCREASE when the modal gives none
            val reauthTypes = model.confirmationModal?.reauthTypes ?: mutableListOf(
                ConfirmationDialogDto.ReauthType.INCREASE
            )
            // Nested sections (faq, limits, footer, actions, confirmationModal) stay null when the
            // response omits them. Every LimitDto receives the same reauthTypes list object, and
            // showCurrency becomes true when the response leaves it null.
            LimitsDetailDto(
                title = model.title,
                subtitle = model.subtitle,
                operationId = model.operationId,
                faq = model.faq?.let { faq ->
                    FaqDto(
                        link = faq.link,
                        icon = faq.icon,
                        track = faq.track?.toTrackDto()
                    )
                },
                limits = model.limits?.mapTo(ArrayList()) { limit ->
                    LimitDto(
                        id = limit.id,
                        icon = limit.icon,
                        type = limit.type,
                        title = limit.title,
                        titleBackgroundColor = limit.titleBackgroundColor,
                        hideTitleCard = limit.hideTitleCard,
                        statusBadge = limit.statusBadge,
                        themeColor = limit.themeColor,
                        currentLimitValue = limit.currentLimitValue,
                        suffixCurrentLimit = limit.suffixCurrentLimit,
                        suffixCurrentLimitText = limit.suffixCurrentLimitText,
                        currentLimitText = limit.currentLimitText,
                        minLimitValue = limit.minLimitValue,
                        maxLimitValue = limit.maxLimitValue,
                        sliderStepRange = limit.sliderStepRange,
                        showCurrency = limit.showCurrency ?: true,
                        reauthNeeded = reauthTypes
                    )
                },
                footer = model.footer?.let { footer ->
                    FooterDto(
                        icon = footer.icon,
                        title = footer.title
                    )
                },
                actions = model.actions?.toActionDtos(),
                confirmationModal = model.confirmationModal?.let { modal ->
                    ConfirmationDialogDto(
                        title = modal.title,
                        subtitle = modal.subtitle,
                        asset = modal.asset,
                        modifyLimitText = modal.modifyLimitText,
                        trackClose = modal.trackClose?.toTrackDto(),
                        actions = modal.actions?.toActionDtos(),
                        reauthTypes = modal.reauthTypes,
                        showDividers = modal.showDividers
                    )
                },
                redirect = Redirect(link = response.redirectLink, navigateBack = false),
                banner = model.banner
            )
        } else {
            // With no model, the redirect link alone decides the result.
            val link = response.redirectLink
            if (link.isNullOrEmpty().not()) {
                // For example, a null model with a non-empty link yields a DTO whose redirect has
                // navigateBack set to true.
                LimitsDetailDto(redirect = Redirect(link = response.redirectLink, navigateBack = true))
            } else {
                // Null is returned only when both the model and the redirect link are missing or
                // the link is empty.
                null
            }
        }
    }

    /**
     * Converts each action field by field, with Action.type becoming typeAction. It returns a
     * mutable ArrayList in the same order as the input.
     */
    private fun List<Action>.toActionDtos(): ArrayList<ActionDto> {
        return mapTo(ArrayList()) { action ->
            ActionDto(
                title = action.title,
                hierarchyButton = action.hierarchyButton,
                typeAction = action.type,
                track = action.track?.toTrackDto()
            )
        }
    }

    /**
     * Copies path, type and data one-to-one into the helper TrackDto.
     */
    private fun Track.toTrackDto(): TrackDto {
        return TrackDto(
            path = this.path,
            type = this.type,
            data = this.data
        )
    }
}
