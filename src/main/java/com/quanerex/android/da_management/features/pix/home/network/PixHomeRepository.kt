/*
 * Fetches the Pix home payload through PixHomeService on the IO dispatcher and turns it into one
 * PixHomeDto for the screen. Each response section is mapped according to its type into a list,
 * slider, key card, real estate, banner, title or message DTO. Most of this mapping uses the
 * PixHomeMappers extensions, and each result is wrapped in a SectionDto that keeps the type. When
 * the response carries a model, its redirect link is attached with the flag false. When the model
 * is missing, a non-empty redirect link yields a redirect-only DTO with the flag true, and
 * otherwise the call throws.
 */
package com.quanerex.android.da_management.features.pix.home.network

import com.quanerex.android.da_management.commons.CommonErrors
import com.quanerex.android.da_management.commons.entities.Redirect
import com.quanerex.android.da_management.features.pix.home.dto.BannerCardDto
import com.quanerex.android.da_management.features.pix.home.dto.FAQDto
import com.quanerex.android.da_management.features.pix.home.dto.KeyCardDto
import com.quanerex.android.da_management.features.pix.home.dto.KeyDto
import com.quanerex.android.da_management.features.pix.home.dto.ListDto
import com.quanerex.android.da_management.features.pix.home.dto.MessageDto
import com.quanerex.android.da_management.features.pix.home.dto.PixHomeDto
import com.quanerex.android.da_management.features.pix.home.dto.RealStateDto
import com.quanerex.android.da_management.features.pix.home.dto.Section
import com.quanerex.android.da_management.features.pix.home.dto.SectionDto
import com.quanerex.android.da_management.features.pix.home.dto.SliderDto
import com.quanerex.android.da_management.features.pix.home.dto.TitleDto
import com.quanerex.android.da_management.features.pix.home.network.PixHomeMappers.toActionDto
import com.quanerex.android.da_management.features.pix.home.network.PixHomeMappers.toActionDtos
import com.quanerex.android.da_management.features.pix.home.network.PixHomeMappers.toCoachMarkDto
import com.quanerex.android.da_management.features.pix.home.network.PixHomeMappers.toItemDtos
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no state of its own between calls; getPixHome is its single entry point.
 */
class PixHomeRepository(val service: PixHomeService) {

    /**
     * Obtain the Pix home screen's data
     * @param journeyId sent to the service with the request
     * @return PixHomeDto
     */
    suspend fun getPixHome(journeyId: String) = withContext(Dispatchers.IO) {

        // Exceptions from the service, such as a null body, propagate out of withContext to the
        // caller unchanged, because nothing here catches them.
        val response = service.getPixHome(journeyId)

        // The let block always returns a non-null PixHomeDto, so the elvis branch below runs only
        // when model is null. A missing sections list stays null rather than becoming empty. Coach
        // marks are read again from response.model, which is non-null inside this block.
        response.model?.let { responseValue ->
            PixHomeDto(
                title = responseValue.title,
                ftuLink = responseValue.ftuLink,
                faq = responseValue.faq?.let {
                    // FAQ is copied only if present; a null faq in the response stays null.
                    FAQDto(
                        icon = it.icon,
                        actionLink = it.actionLink,
                        track = it.track
                    )
                },
                sections = responseValue.sections?.map { section ->
                    SectionDto(
                        type = section.type,
                        value = when (section.type) {
                            // This when is an expression with no else branch, so adding a value to
                            // Section.Type stops compilation until a branch is added. CARD_LIST
                            // and GRID share one ListDto shape. Its subtitle comes from
                            // externalTitle, while titleData is built separately from
                            // sectionTitle, so a section can carry both headers.
                            Section.Type.CARD_LIST, Section.Type.GRID -> {
                                ListDto(
                                    icon = section.icon,
                                    title = section.title,
                                    titleData = PixHomeMappers.toTitleDto(section),
                                    subtitle = section.externalTitle,
                                    componentId = section.componentId,
                                    items = section.items?.toItemDtos(),
                                    action = section.action?.toActionDto()
                                )
                            }
                            // The slider passes dotsIndicator through as given and, unlike the
                            // list branch, sets no subtitle.
                            Section.Type.CARD_SLIDER -> {
                                SliderDto(
                                    title = section.title,
                                    icon = section.icon,
                                    items = section.items?.toItemDtos(),
                                    titleData = PixHomeMappers.toTitleDto(section),
                                    componentId = section.componentId,
                                    action = section.action?.toActionDto(),
                                    dotsIndicator = section.dotsIndicator
                                )
                            }
                            // KEY_CARD copies the nested key card only when keyCard is present,
                            // and passes isDisabled through unchanged.
                            Section.Type.KEY_CARD -> {
                                KeyDto(
                                    icon = section.icon,
                                    title = section.title,
                                    subtitle = section.externalTitle,
                                    componentId = section.componentId,
                                    keyCard = section.keyCard?.let {
                                        // Nested actions go through toActionDtos, so each one's
                                        // snackbar is mapped the same way as for every other
                                        // action.
                                        KeyCardDto(
                                            icon = it.icon,
                                            value = it.value,
                                            display = it.display,
                                            componentId = it.componentId,
                                            shareData = it.shareData,
                                            subtitle = it.subtitle,
                                            actions = it.actions?.toActionDtos()
                                        )
                                    },
                                    action = section.action?.toActionDto(),
                                    titleData = PixHomeMappers.toTitleDto(section),
                                    isDisabled = section.isDisabled
                                )
                            }
                            // Real estate sections carry only the header, reeId and componentId;
                            // all other section fields are dropped.
                            Section.Type.REAL_ESTATE_CARD -> {
                                RealStateDto (
                                    titleData = PixHomeMappers.toTitleDto(section),
                                    reeId = section.reeId,
                                    componentId = section.componentId
                                )
                            }
                            // The banner takes section.subtitle rather than externalTitle, unlike
                            // the list and key card branches.
                            Section.Type.BANNER_LIST -> {
                                BannerCardDto(
                                    icon = section.icon,
                                    title = section.title,
                                    subtitle = section.subtitle,
                                    componentId = section.componentId,
                                    action = section.action?.toActionDto(),
                                    titleData = PixHomeMappers.toTitleDto(section)
                                )
                            }
                            // Repeats PixHomeMappers.toTitleDto's mapping inline; the two give
                            // equal results only while their field choices stay identical.
                            Section.Type.TITLE -> {
                                TitleDto(
                                    title = section.sectionTitle?.text,
                                    action = section.sectionTitle?.action?.toActionDto(),
                                    subtitle = section.subtitle
                                )
                            }
                            // Messages map messageType to type and take a list of actions instead
                            // of a single action. hierarchy and closeable pass through as given.
                            Section.Type.MESSAGE -> {
                                MessageDto(
                                    type = section.messageType,
                                    title = section.title,
                                    subtitle = section.subtitle,
                                    actions = section.actions?.toActionDtos(),
                                    titleData = PixHomeMappers.toTitleDto(section),
                                    hierarchy = section.hierarchy,
                                    closeable = section.closeable,
                                    componentId = section.componentId
                                )
                            }
                        }
                    )
                },
                coachMarks = response.model?.coachMarks?.toCoachMarkDto(),
                redirect = Redirect(response.redirectLink, false)
            )
        } ?: if (response.redirectLink.isNullOrEmpty()) {
            // Reached only when both the model is null and redirectLink is null or empty; the
            // shared modelDataNullError is thrown to the caller.
            throw CommonErrors.modelDataNullError
        } else {
            // Redirect-only result: every other PixHomeDto field keeps its default, and the
            // redirect flag is true, compared with false on the model path.
            PixHomeDto(
                redirect = Redirect(response.redirectLink, true)
            )
        }
    }
}
