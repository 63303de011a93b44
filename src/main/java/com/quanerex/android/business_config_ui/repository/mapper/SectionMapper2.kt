/*
 * Turns a section DTO, a title supplied by the caller and an optional snack-bar DTO into the UI
 * Section model. toSection fills the section's own fields, then mapCards converts each card and
 * calls mapRows for that card's rows. mapRows picks a navigate, switch or picker row from the type
 * string. Message, badge, call-to-action, tooltip and snack-bar parts are each handed to their own
 * mapper. No state is kept here between calls, so results depend only on the arguments.
 */
package com.quanerex.android.business_config_ui.repository.mapper

import com.quanerex.android.business_config_ui.model.Card
import com.quanerex.android.business_config_ui.model.Footer
import com.quanerex.android.business_config_ui.model.Row
import com.quanerex.android.business_config_ui.model.RowNavigate
import com.quanerex.android.business_config_ui.model.RowPicker
import com.quanerex.android.business_config_ui.model.RowSwitch
import com.quanerex.android.business_config_ui.model.RowType
import com.quanerex.android.business_config_ui.model.Section
import com.quanerex.android.business_config_ui.repository.dto.Card2
import com.quanerex.android.business_config_ui.repository.dto.Row2
import com.quanerex.android.business_config_ui.repository.dto.SnackBar2
import com.quanerex.android.business_config_ui.repository.dto.Section2

/**
 * Only the companion functions are usable; the private constructor stops instances from being
 * created.
 */
class SectionMapper2 private constructor(){
    companion object {
        /**
         * The title comes from the caller rather than the DTO, and the snack bar comes from the
         * separate snackBarDTO argument rather than anything on sectionDTO. A null snackBarDTO
         * gives a Section whose snack bar is null.
         */
        fun toSection(sectionDTO: Section2, title: String, snackBarDTO: SnackBar2?): Section {
            val sectionId = sectionDTO.id
            val sectionTitle = title
            // A null cards list yields an empty mutable list, not null.
            val sectionCards = mapCards(sectionDTO.cards)
            val sectionMessage = MessageMapper.mapMessage(sectionDTO.message)
            val sectionSnackBar = SnackBarMapper.toSnackBar(snackBarDTO)
            return Section(sectionId, sectionTitle, sectionCards, sectionMessage, sectionSnackBar)
        }

        /**
         * Keeps the DTO order with one Card per entry, so two cards with the same id both appear.
         */
        private fun mapCards(cardsDTO: List<Card2>?): MutableList<Card> {
            return mutableListOf<Card>().apply {
                cardsDTO?.forEach {
                    val sectionCard = it.id
                    val sectionCardTitle = it.title
                    val sectionCardRows = mapRows(it.rows)
                    val sectionCardMessage = MessageMapper.mapMessage(it.message)
                    // The footer exists only when the card carries help; its id, title and link
                    // are copied unchanged.
                    val sectionCardFooter = if (it.help != null) Footer(it.help.id, it.help.title, it.help.link) else null
                    val cardIsReadOnly = it.isReadOnly
                    val itemDivider = it.itemDivider
                    add(Card(sectionCard, sectionCardTitle, sectionCardRows, sectionCardMessage, sectionCardFooter, cardIsReadOnly, itemDivider))
                }
            }
        }

        /**
         * Unlike mapCards, a null rows list returns null rather than an empty list. Callers can
         * therefore tell rows that were never given apart from an empty rows list.
         */
        private fun mapRows(rowsDTO: List<Row2>?) : MutableList<Row>? {
            return rowsDTO?.let {
                mutableListOf<Row>().apply {
                    for (element in it) {
                        // Unknown row types fall back to a navigation row
                        val rowType = when (element.type) {
                            "navigate" -> RowType.ROW_TYPE_NAVIGATE
                            "switch" -> RowType.ROW_TYPE_SWITCH
                            "picker" -> RowType.ROW_TYPE_PICKER
                            else -> RowType.ROW_TYPE_NAVIGATE
                        }
                        // Type matching is exact and case sensitive, so "Switch" or "PICKER" also
                        // fall to the navigate branch.
                        when(rowType) {
                            RowType.ROW_TYPE_NAVIGATE -> {
                                val rowNavigateId = element.id
                                // A missing action passes an empty string to CtaTypeMapper and
                                // leaves the link empty below. The image, title, subtitle and
                                // subtitle-link fields also default to empty strings instead of
                                // null.
                                val rowNavCtaType = CtaTypeMapper.mapCtaType(element.action?.type ?: "")
                                val rowNavImage = element.image ?: ""
                                val rowNavTitle = element.title ?: ""
                                val rowNavSubtitle = element.subtitle ?: ""
                                val rowNavBadge = BadgeMapper.mapBadge(element.badge)
                                val rowNavLink = element.action?.link ?: ""
                                val rowNavMessage = MessageMapper.mapMessage(element.message)
                                // id and readOnly are passed through as they are, with no
                                // defaults.
                                val rowIsReadOnly = element.readOnly
                                val rowTooltip = TooltipMapper.toTooltip(element.tooltip)
                                val rowSnackBar = SnackBarMapper.toSnackBar(element.snackBar)
                                val rowNavSubtitleLinkText = element.subtitleLinkText ?: ""
                                val rowNavSubtitleLinkUrl = element.subtitleLinkUrl ?: ""

                                // The row type argument is this branch's constant, so a row from
                                // an unrecognised type string is still tagged as navigate.
                                add(
                                    RowNavigate(
                                        rowNavigateId,
                                        RowType.ROW_TYPE_NAVIGATE,
                                        rowNavCtaType,
                                        rowNavImage,
                                        rowNavTitle,
                                        rowNavSubtitle,
                                        rowNavMessage,
                                        rowNavBadge,
                                        rowNavLink,
                                        rowIsReadOnly,
                                        rowTooltip,
                                        rowSnackBar,
                                        rowNavSubtitleLinkText,
                                        rowNavSubtitleLinkUrl
                                    )
                                )
                            }
                            RowType.ROW_TYPE_SWITCH -> {
                                // The switch is on only for the exact values "on" or "active". For
                                // example, "ON", "off", "true" or a missing action all give false.
                                val rowSwitchStatusValue = element.action?.value ?: ""
                                val rowSwitchStatus = rowSwitchStatusValue == "on" || rowSwitchStatusValue == "active"
                                val rowSwitchId = element.id
                                // Apart from the status flag, this branch reads the same fields
                                // with the same empty-string defaults as the navigate branch.
                                val rowSwitchCtaType = CtaTypeMapper.mapCtaType(element.action?.type ?: "")
                                val rowSwitchImage = element.image ?: ""
                                val rowSwitchTitle = element.title ?: ""
                                val rowSwitchSubtitle = element.subtitle ?: ""
                                val rowSwitchBadge = BadgeMapper.mapBadge(element.badge)
                                val rowSwitchLink = element.action?.link ?: ""
                                val rowSwitchMessage = MessageMapper.mapMessage(element.message)
                                val rowIsReadOnly = element.readOnly
                                val rowTooltip = TooltipMapper.toTooltip(element.tooltip)
                                val rowSnackBar = SnackBarMapper.toSnackBar(element.snackBar)
                                val rowSwitchSubtitleLinkText = element.subtitleLinkText ?: ""
                                val rowSwitchSubtitleLinkUrl = element.subtitleLinkUrl ?: ""

                                // In the RowSwitch argument list the status comes first, before
                                // the id.
                                add(
                                    RowSwitch(
                                        rowSwitchStatus,
                                        rowSwitchId,
                                        RowType.ROW_TYPE_SWITCH,
                                        rowSwitchCtaType,
                                        rowSwitchImage,
                                        rowSwitchTitle,
                                        rowSwitchSubtitle,
                                        rowSwitchMessage,
                                        rowSwitchBadge,
                                        rowSwitchLink,
                                        rowIsReadOnly,
                                        rowTooltip,
                                        rowSnackBar,
                                        rowSwitchSubtitleLinkText,
                                        rowSwitchSubtitleLinkUrl
                                    )
                                )
                            }
                            RowType.ROW_TYPE_PICKER -> {
                                // The picker's leading value is taken from the action's image, or
                                // an empty string when there is no action or no image.
                                val rowPickerAction = element.action?.image ?: ""
                                val rowPickerId = element.id
                                val rowPickerCtaType = CtaTypeMapper.mapCtaType(element.action?.type ?: "")
                                val rowPickerImage = element.image ?: ""
                                val rowPickerTitle = element.title ?: ""
                                val rowPickerSubtitle = element.subtitle ?: ""
                                val rowPickerBadge = BadgeMapper.mapBadge(element.badge)
                                val rowPickerLink = element.action?.link ?: ""
                                val rowPickerMessage = MessageMapper.mapMessage(element.message)
                                val rowIsReadOnly = element.readOnly
                                val rowTooltip = TooltipMapper.toTooltip(element.tooltip)
                                val rowSnackBar = SnackBarMapper.toSnackBar(element.snackBar)
                                val rowPickerSubtitleLinkText = element.subtitleLinkText ?: ""
                                val rowPickerSubtitleLinkUrl = element.subtitleLinkUrl ?: ""

                                // After that leading value, the arguments follow the same order as
                                // the navigate and switch rows.
                                add(
                                    RowPicker(
                                        rowPickerAction,
                                        rowPickerId,
                                        RowType.ROW_TYPE_PICKER,
                                        rowPickerCtaType,
                                        rowPickerImage,
                                        rowPickerTitle,
                                        rowPickerSubtitle,
                                        rowPickerMessage,
                                        rowPickerBadge,
                                        rowPickerLink,
                                        rowIsReadOnly,
                                        rowTooltip,
                                        rowSnackBar,
                                        rowPickerSubtitleLinkText,
                                        rowPickerSubtitleLinkUrl
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
