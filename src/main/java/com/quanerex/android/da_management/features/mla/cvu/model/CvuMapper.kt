/*
 * Turns an API response carrying a CVU model into a CvuDto for the main CVU screen and the alias
 * screen. toCvuDto first requires the model, its main CVU and its alias to be present. It then
 * reads the alias and CVU strings from the first top-level CARD section, builds the navbar and
 * section list for the main screen, and builds the alias screen. toSectionDtoList walks the
 * content tree recursively, and toActionDto and toCardButtonAction shape single actions. Mapping
 * ACCOUNT_INFO entries changes the input model, because badge-type actions are moved out of each
 * card button's action list.
 */
package com.quanerex.android.da_management.features.mla.cvu.model

import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.BadgeDto
import com.quanerex.android.da_management.commons.entities.dto.ContentType
import com.quanerex.android.da_management.commons.entities.dto.SectionDto
import com.quanerex.android.da_management.commons.entities.dto.SnackbarDto
import com.quanerex.android.da_management.commons.entities.ui.AccountInfoSection
import com.quanerex.android.da_management.commons.entities.ui.CardSection
import com.quanerex.android.da_management.commons.entities.ui.TitleCardSection
import com.quanerex.android.da_management.commons.entities.ui.TitleSection
import com.quanerex.android.da_management.features.mlm.clabe.model.MessageDto
import com.quanerex.android.da_management.network.ApiResponse

/**
 * Stateless object, so each call depends only on its argument and on what earlier calls did to
 * that same model.
 */
object CvuMapper {

    /**
     * Each of the three required parts must be non-null, or a NullPointerException is thrown with
     * a message naming the missing part. Any other nullable part maps to null or to a default
     * value.
     */
    fun toCvuDto(cvuResponse: ApiResponse<CVUModel>): CvuDto {

        if (cvuResponse.model == null) {
            throw NullPointerException("CVU model response from api is null")
        }

        if (cvuResponse.model!!.mainCvu == null) {
            throw NullPointerException("CVU Main Data is null")
        }

        if (cvuResponse.model!!.alias == null) {
            throw NullPointerException("CVU Alias Data is null")
        }

        // Only the first CARD in the top-level data is searched, and only its direct content. An
        // ALIAS entry nested deeper, or sitting in a second card, is not found and leaves alias
        // null.
        val alias = cvuResponse.model!!.mainCvu!!
                .data.find { it.type == ContentType.CARD }
                ?.content
                ?.find { it.type == ContentType.ACCOUNT_INFO && it.accountType == AccountInfoSection.AccountType.ALIAS }
                ?.value

        // Same lookup for the CVU number. If no ACCOUNT_INFO entry with type CVU is found, the
        // alias screen gets a null cvu.
        val cvu = cvuResponse.model!!.mainCvu!!
                .data.find { it.type == ContentType.CARD }
                ?.content
                ?.find { it.type == ContentType.ACCOUNT_INFO && it.accountType == AccountInfoSection.AccountType.CVU }
                ?.value

        // lastUpdate is always passed as null from here, so AliasDto.lastUpdate never has a value
        // along this path.
        return CvuDto(
                mainCvu = MainCvuDto(
                        navbar = cvuResponse.model?.mainCvu?.navbar?.let {
                            // The navbar is built only when the response has one. Its buttons list
                            // stays null when options is null, rather than becoming empty.
                            MainCvuNavbarDto(it.title, it.options?.let { options -> toNavbarButtonDtoList(options) })
                        },
                        sections = toSectionDtoList(cvuResponse.model!!.mainCvu!!.data)
                ),
                alias = toAliasDto(
                        alias = cvuResponse.model!!.alias!!,
                        alternativeAlias = alias,
                        cvu = cvu,
                        lastUpdate = null
                ),
                redirectLink = cvuResponse.redirectLink
        )
    }

    /**
     * The alias written by the model's own alias section takes priority. For example, alias.alias
     * = null and alternativeAlias = "my.alias" gives alias "my.alias", while a non-null
     * alias.alias keeps its own value. disableProposalInput defaults to false when disableInput is
     * null.
     */
    private fun toAliasDto(alias: Alias, alternativeAlias: String?, cvu: String?, lastUpdate: String?): AliasDto =
            AliasDto(
                    navbar = if (alias.navbar != null) AliasNavbarDto(title = alias.navbar?.title, alias.navbar?.options?.let { toNavbarButtonDtoList(it) }) else null,
                    title = alias.title,
                    subtitle = alias.subtitle,
                    helperText = alias.helperText,
                    disableProposalInput = alias.disableInput ?: false,
                    message = alias.message?.let { toMessageDto(it) },
                    alias = alias.alias ?: alternativeAlias,
                    cvu = cvu,
                    validations = alias.validations?.let {
                        // Validations, their input checks and their icons are each copied only
                        // when present, so any level can be null in the DTO.
                        ValidationsDto(
                                inputChecks = it.inputChecks?.map {
                                    InputCheckDto(regex = it.regex, messageKey = it.messageKey)
                                }, icons = it.icons?.let {
                            IconDto(successIcon = it.successIcon, errorIcon = it.errorIcon, neutralIcon = it.neutralIcon)
                        })
                    },
                    confirmButton = alias.confirmButton?.let { toActionDto(it, false) },
                    lastUpdate = lastUpdate
            )

    /**
     * Buttons inside a message default to enabled unless the action's own disabled flag says
     * otherwise.
     */
    private fun toMessageDto(message: Message): MessageDto =
            MessageDto(
                    title = message.title,
                    subtitle = message.subtitle,
                    hierarchy = message.hierarchy,
                    type = message.andesType,
                    primaryButton = message.primaryButton?.let { toActionDto(it, false) },
                    secondaryButton = message.secondaryButton?.let { toActionDto(it, false) }
            )

    /**
     * Every content item yields exactly one SectionDto, in input order. A type without a mapping,
     * or an ACTION item with no action, reaches the !! below and throws a NullPointerException
     * instead of being skipped.
     */
    private fun toSectionDtoList(contents: List<Content>): ArrayList<SectionDto> {
        val sections = ArrayList<SectionDto>(contents.size)

        contents.forEach {
            sections.add(
                    SectionDto(
                            type = it.type,
                            data = when (it.type) {
                                ContentType.TITLE -> TitleSection(
                                        title = it.title,
                                        subtitle = it.subtitle,
                                        size = it.size,
                                        color = it.color
                                )
                                ContentType.TITLE_CARD -> TitleCardSection(
                                        title = it.title
                                )
                                // Recurses into the card's children. A null content list gives a
                                // CardSection with null content, not an empty one.
                                ContentType.CARD -> CardSection(
                                        content = it.content?.let { content -> toSectionDtoList(content) }
                                )
                                ContentType.ACCOUNT_INFO -> {

                                    // Collects the actions to move. They are removed after the
                                    // loop because removing from the list while forEach iterates
                                    // over it would fail with a concurrent modification error.
                                    val badges = ArrayList<Action>()

                                    // Actions appended as badges are moved from the actions to the badges
                                    it.cardButton?.actions?.forEach { action ->
                                        if (action.append == Action.AppendType.BADGE) {
                                            badges.add(action)
                                            // A moved action is added to the card button's badges
                                            // list, which is changed in place on the input model.
                                            // If that list is null, the action is not added
                                            // anywhere.
                                            it.cardButton?.badges?.add(action)
                                        }
                                    }

                                    // Strips the moved actions, so the actions list built below
                                    // holds only actions that are not BADGE-appended.
                                    it.cardButton?.actions?.removeAll(badges)

                                    AccountInfoSection(
                                            title = it.title,
                                            custom = it.value,
                                            disabledTitle = it.disabled ?: false,
                                            actions = it.cardButton?.actions?.let { actions ->
                                                val value = it.value
                                                // Each remaining action becomes a CARD_BUTTON_ACTION
                                                // section that carries this entry's value, for
                                                // example the CVU number, as its payload.
                                                ArrayList<SectionDto>(actions.size).apply {
                                                    actions.forEach { action ->
                                                        add(
                                                                SectionDto(
                                                                        type = ContentType.CARD_BUTTON_ACTION,
                                                                        data = toCardButtonAction(action, value)
                                                                )
                                                        )
                                                    }
                                                }
                                            },
                                            badges = it.cardButton?.badges?.let { badges ->
                                                ArrayList<SectionDto>(badges.size).apply {
                                                    // A badge with a border is shown as a plain BADGE.
                                                    // One without a border is treated as a tappable card
                                                    // button action with no value attached.
                                                    badges.forEach { badge ->
                                                        add(
                                                                if (badge.border != null) {
                                                                    SectionDto(
                                                                            type = ContentType.BADGE,
                                                                            data = BadgeDto(
                                                                                    andesType = badge.andesType,
                                                                                    text = badge.text,
                                                                                    border = badge.border,
                                                                                    hierarchy = badge.hierarchy
                                                                            )
                                                                    )
                                                                } else {
                                                                    SectionDto(
                                                                            type = ContentType.CARD_BUTTON_ACTION,
                                                                            data = toCardButtonAction(badge, null)
                                                                    )
                                                                }
                                                        )
                                                    }
                                                }
                                            },
                                            action = it.action?.let { action ->
                                                toActionDto(
                                                        action,
                                                        false
                                                )
                                            },
                                            accountType = it.accountType,
                                            message = it.message?.let { message -> toMessageDto(message) }
                                    )
                                }
                                // The content's own disabled flag is used only as the fallback
                                // when the action leaves disabled null. For example,
                                // action.disabled = null with content disabled = true gives
                                // disable = true.
                                ContentType.ACTION -> {
                                    it.action?.let { action -> toActionDto(action, it.disabled ?: false) }
                                }
                                else -> null
                            }!!
                    )
            )
        }

        // The list was presized to contents.size, and exactly that many entries have been added by
        // this point.
        return sections
    }

    /**
     * For ALIAS actions the value is always dropped. An ALIAS action on the CVU row gets value
     * null, while a copy action on the same row keeps the CVU string.
     */
    private fun toCardButtonAction(action: Action, value: String?): CardButtonAction =
            CardButtonAction(
                    actionType = action.actionType,
                    icon = action.icon,
                    link = action.link,
                    snackbar = action.snackbar?.let { snackbars ->
                        ArrayList<SnackbarDto>(snackbars.size).apply {
                            // Snackbars are copied field by field into a new list of the same
                            // size, and a null list stays null.
                            snackbars.forEach { snackbarDto ->
                                add(SnackbarDto(
                                        type = snackbarDto.type,
                                        text = snackbarDto.text,
                                        track = snackbarDto.track
                                ))
                            }
                        }
                    },
                    value = if (action.actionType == ActionDto.Type.ALIAS) null else value,
                    track = action.track,
                    accessibility = action.accessibility,
                    tooltip = action.tooltip?.let { TooltipDto(it.title, it.subtitle, it.track) }
            )

    /**
     * A missing action type defaults to DEEPLINK. disable takes the action's own flag first and
     * falls back to disableValue only when that flag is null. The last constructor argument is
     * always true.
     */
    private fun toActionDto(action: Action, disableValue: Boolean): ActionDto = ActionDto(
            actionType = action.actionType ?: ActionDto.Type.DEEPLINK,
            link = action.link,
            text = action.text,
            icon = action.icon,
            size = action.size,
            disable = action.disabled ?: disableValue,
            hierarchy = action.hierarchy,
            track = action.track,
            tooltip = action.tooltip?.let { TooltipDto(it.title, it.subtitle, it.track) },
            shareText = action.shareText,
            true
    )

    /**
     * Navbar buttons keep only the type, link, icon, tracking and accessibility fields, so any
     * text, tooltip or disabled state on these actions is dropped.
     */
    private fun toNavbarButtonDtoList(options: List<Action>): ArrayList<NavbarButtonDto> =
            ArrayList<NavbarButtonDto>(options.size).apply {
                options.forEach {
                    add(
                            NavbarButtonDto(
                                    actionType = it.actionType,
                                    link = it.link,
                                    icon = it.icon,
                                    track = it.track,
                                    accessibility = it.accessibility
                            )
                    )
                }
            }

}
