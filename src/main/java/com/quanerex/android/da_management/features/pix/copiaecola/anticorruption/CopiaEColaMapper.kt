/*
 * Converts the raw Copia e Cola network response into the screen's CopiaEColaDto. The single entry
 * point reads the typed model out of ApiResponse. It then builds the navbar, the section list and
 * the confirm button separately, and each one stays null when its source field is null. The data
 * for each section is picked by its ContentType, and the redirect link is copied from the
 * ApiResponse wrapper rather than from the model.
 */
package com.quanerex.android.da_management.features.pix.copiaecola.anticorruption

import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.ContentType
import com.quanerex.android.da_management.commons.entities.dto.InputRegexValidatorDto2
import com.quanerex.android.da_management.commons.entities.dto.NavBarDto
import com.quanerex.android.da_management.commons.entities.dto.SectionDto
import com.quanerex.android.da_management.commons.entities.ui.TitleSection
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.SubtitleSizeSection
import com.quanerex.android.da_management.features.mla.cvu.model.NavbarButtonDto
import com.quanerex.android.da_management.features.mla.cvu.model.TooltipDto
import com.quanerex.android.da_management.features.pix.copiaecola.model.CopiaEColaDto
import com.quanerex.android.da_management.features.pix.copiaecola.model.CopiaEColaResponse
import com.quanerex.android.da_management.features.pix.home.dto.ComponentData
import com.quanerex.android.da_management.network.ApiResponse

object CopiaEColaMapper {

    fun toCopiaEColaModel(apiResponse: ApiResponse): CopiaEColaDto {
        // This is a nullable cast: a null model gives null and every mapped field below becomes
        // null, but a model of any other type throws ClassCastException.
        val modelResponse = apiResponse.model as CopiaEColaResponse?
        val trackDto = modelResponse?.track
        // Navbar buttons are copied field by field, and a null actions list stays null rather than
        // becoming empty.
        val navbar = modelResponse?.navbar?.let { navbarData ->
            NavBarDto(
                title = navbarData.title,
                actions = navbarData.actions?.map { action ->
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
        // Each section keeps its original type and only the data payload varies, so entries of
        // types TITLE and then an unlisted type map, in the same order, to a TitleSection and a
        // ComponentData.
        val sections = modelResponse?.sections?.map {
            SectionDto(
                type = it.type,
                data = when (it.type) {
                    ContentType.TITLE -> {
                        TitleSection(
                            text = it.text,
                            size = it.size,
                            color = it.color,
                        )
                    }

                    // This takes the same text and size as a title, but the response color goes
                    // into textColor and alignment is added.
                    ContentType.SUBTITLE_SIZE -> {
                        SubtitleSizeSection(
                            text = it.text,
                            size = it.size,
                            textColor = it.color,
                            alignment = it.alignment,
                        )
                    }

                    // Several fields are renamed here: label becomes text, helperText becomes
                    // requiredCopyText and suffix becomes clearActionIcon.
                    ContentType.INPUT_REGEX_VALIDATOR -> {
                        InputRegexValidatorDto2(
                            text = it.label,
                            placeholder = it.placeholder,
                            title = it.title,
                            errorHelperText = it.errorHelperText,
                            errorCopyText = it.errorCopyText,
                            requiredCopyText = it.helperText,
                            clearActionIcon = it.suffix,
                            maxLines = it.maxLines,
                            inputChecks = it.inputChecks,
                            pasteTrack = it.pasteTrack,
                            errorHelperTrack = it.errorHelperTrack,
                            automaticPaste = it.automaticPaste,
                            qrData = it.qrData,
                            writingTimer = it.writingTimer
                        )
                    }

                    else -> {
                        // A type not listed above still produces a section, holding a
                        // ComponentData built with no arguments, so the output has as many
                        // sections as the response.
                        ComponentData()
                    }
                }
            )
        }
        // A missing actionType falls back to DEEPLINK and a missing disabled falls back to false;
        // shouldTrack is set to true on every confirm button built here.
        val confirmButton = modelResponse?.confirmButton?.let { action ->
            ActionDto(
                actionType = action.actionType ?: ActionDto.Type.DEEPLINK,
                link = action.link,
                text = action.text,
                icon = action.icon,
                size = action.size,
                hierarchy = action.hierarchy,
                track = action.track,
                tooltip = action.tooltip?.let {
                    TooltipDto(
                        title = it.title,
                        subtitle = it.subtitle,
                        track = it.track
                    )
                },
                disabled = action.disabled ?: false,
                shareText = action.shareText,
                shouldTrack = true
            )
        }

        // redirectLink comes from the wrapper, so it is kept even when the model is null.
        return CopiaEColaDto(
            trackDto = trackDto,
            navbar = navbar,
            sections = sections,
            confirmButton = confirmButton,
            redirectLink = apiResponse.redirectLink
        )
    }
}
