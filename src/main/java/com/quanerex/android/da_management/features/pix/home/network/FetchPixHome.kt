/*
 * Loads the Pix home screen for a journey from PixHomeService and turns the response into a
 * PixHomeDto. PixHomeRepository.getPixHome makes one service call on the IO dispatcher and then
 * takes one of two paths. When the response carries a model, each field is copied into its DTO,
 * and every section is mapped to a DTO class chosen by its type. When there is no model, it
 * returns a DTO that holds only a redirect, or throws if no usable link exists. Optional parts of
 * the model that are null stay null in the DTO rather than becoming empty.
 */
package com.quanerex.android.da_management.features.pix.home.network

import com.quanerex.android.da_management.commons.CommonErrors
import com.quanerex.android.da_management.commons.entities.Redirect
import com.quanerex.android.da_management.features.pix.home.dto.BannerCardDto
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto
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
import com.quanerex.android.da_management.features.pix.home.dto.StepDto
import com.quanerex.android.da_management.features.pix.home.dto.TitleDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Its only state is the injected service, so repeated calls on one instance do not affect each
 * other.
 */
class PixHomeRepository(private val service: PixHomeService) {

    /**
     * Suspends the caller while the work runs on Dispatchers.IO. Exceptions from the service call
     * propagate unchanged, as does CommonErrors.MISSING_REDIRECT. The function never returns null.
     */
    suspend fun getPixHome(journeyId: String): PixHomeDto = withContext(Dispatchers.IO) {
        // This is the only network call. Its model and redirectLink together decide which branch
        // below builds the result.
        val response = service.getPixHome(journeyId)

        // A present model always wins: the full screen is built even if redirectLink is also set.
        // Without a model, the fallback needs a non-empty redirectLink. For example, a null model
        // with a null or empty link ends in MISSING_REDIRECT, while a non-empty link yields a DTO
        // with no screen content and a denied-submission redirect.
        response.model?.let {
            // In this branch the redirect always has isSubmissionDenied false, and its url is
            // redirectLink as received, which may be null. In the fallback branch the flag is true
            // and the url is never null or empty.
            PixHomeDto(
                title = it.title,
                ftuLink = it.ftuLink,
                faq = it.faq?.let { faqModel ->
                    FAQDto(
                        icon = faqModel.icon,
                        actionLink = faqModel.actionLink,
                        track = faqModel.track
                    )
                },
                sections = it.sections?.map { sectionModel ->
                    SectionDto(
                        type = sectionModel.type,
                        section = when (sectionModel.type) {
                            // The when is used as a value and has no else branch, so it must cover
                            // every Section.Type. A new type fails to compile until a branch is
                            // added here. Card lists and grids share ListDto, and only the type
                            // kept on SectionDto tells them apart.
                            Section.Type.CARD_LIST, Section.Type.GRID -> {
                                ListDto(
                                    icon = sectionModel.icon,
                                    title = sectionModel.title,
                                    titleDto = sectionModel.mapTitle(),
                                    externalTitle = sectionModel.externalTitle,
                                    componentId = sectionModel.componentId,
                                    items = sectionModel.items?.mapItems(),
                                    action = sectionModel.action?.mapAction()
                                )
                            }

                            // Sliders add dotsIndicator, but unlike lists they pass no
                            // externalTitle.
                            Section.Type.CARD_SLIDER -> {
                                SliderDto(
                                    icon = sectionModel.icon,
                                    title = sectionModel.title,
                                    titleDto = sectionModel.mapTitle(),
                                    componentId = sectionModel.componentId,
                                    items = sectionModel.items?.mapItems(),
                                    action = sectionModel.action?.mapAction(),
                                    dotsIndicator = sectionModel.dotsIndicator
                                )
                            }

                            // Only this branch maps the nested keyCard object and the isDisabled
                            // flag. The card's actions list goes through mapActions, while the
                            // section-level action goes through mapAction. A null keyCard leaves
                            // keyCard null on the DTO.
                            Section.Type.KEY_CARD -> {
                                KeyDto(
                                    title = sectionModel.title,
                                    titleDto = sectionModel.mapTitle(),
                                    externalTitle = sectionModel.externalTitle,
                                    icon = sectionModel.icon,
                                    componentId = sectionModel.componentId,
                                    keyCard = sectionModel.keyCard?.let { keyCardModel ->
                                        KeyCardDto(
                                            icon = keyCardModel.icon,
                                            value = keyCardModel.value,
                                            componentId = keyCardModel.componentId,
                                            display = keyCardModel.display,
                                            shareData = keyCardModel.shareData,
                                            subtitle = keyCardModel.subtitle,
                                            actions = keyCardModel.actions?.mapActions()
                                        )
                                    },
                                    action = sectionModel.action?.mapAction(),
                                    isDisabled = sectionModel.isDisabled
                                )
                            }

                            // Real-estate sections keep only the mapped title, reeId and
                            // componentId. Icon, title text, items and actions on the section
                            // model are not passed on.
                            Section.Type.REAL_ESTATE_CARD -> {
                                RealStateDto(
                                    titleDto = sectionModel.mapTitle(),
                                    reeId = sectionModel.reeId,
                                    componentId = sectionModel.componentId,
                                )
                            }

                            // Banners carry a subtitle and a single action, and no items are
                            // mapped.
                            Section.Type.BANNER_LIST -> {
                                BannerCardDto(
                                    titleDto = sectionModel.mapTitle(),
                                    icon = sectionModel.icon,
                                    title = sectionModel.title,
                                    subtitle = sectionModel.subtitle,
                                    componentId = sectionModel.componentId,
                                    action = sectionModel.action?.mapAction(),
                                )
                            }

                            // The section's messageType becomes the DTO's type field. Messages use
                            // the plural actions list rather than the single action used by most
                            // other branches.
                            Section.Type.MESSAGE -> {
                                MessageDto(
                                    titleDto = sectionModel.mapTitle(),
                                    title = sectionModel.title,
                                    subtitle = sectionModel.subtitle,
                                    hierarchy = sectionModel.hierarchy,
                                    closeable = sectionModel.closeable,
                                    componentId = sectionModel.componentId,
                                    type = sectionModel.messageType,
                                    actions = sectionModel.actions?.mapActions(),
                                )
                            }

                            // Title sections read their text and action from the nested
                            // sectionTitle, not from the section's own title and action fields,
                            // and they do not call mapTitle. If sectionTitle is null, both title
                            // and action come out null while subtitle is still copied.
                            Section.Type.TITLE -> {
                                TitleDto(
                                    title = sectionModel.sectionTitle?.text,
                                    action = sectionModel.sectionTitle?.action?.mapAction(),
                                    subtitle = sectionModel.subtitle
                                )
                            }
                        }
                    )
                },
                coachMark = it.coachMarks?.let { coachMarksModel ->
                    CoachMarkDto(
                        steps = coachMarksModel.steps?.map { step ->
                            StepDto(
                                componentId = step.componentId,
                                title = step.title,
                                description = step.description,
                                style = step.style,
                                nextText = step.nextText,
                                track = step.track
                            )
                        },
                        onClose = coachMarksModel.onClose?.track
                    )
                },
                redirect = Redirect(url = response.redirectLink, isSubmissionDenied = false)
            )
        } ?: run {
            // Without a model the response must carry a redirect link
            response.redirectLink?.takeIf { it.isNotEmpty() }?.let { redirect ->
                PixHomeDto(
                    redirect = Redirect(url = redirect, isSubmissionDenied = true)
                )
            } ?: throw CommonErrors.MISSING_REDIRECT
        }
    }
}
