/*
 * Converts Pix home response models into the DTOs the home screen uses: actions, coach-mark steps,
 * list items with badges, and section titles. The repository calls these while it builds each
 * section. toActionDto is the shared building block, reused by toActionDtos, toTitleDto and the
 * repository's own branches, so changing how an action maps affects every section type built
 * there. Each function copies fields one to one, with no defaults or validation beyond null-safe
 * access to optional nested objects.
 */
package com.quanerex.android.da_management.features.pix.home.network

import com.quanerex.android.da_management.features.pix.home.dto.Action
import com.quanerex.android.da_management.features.pix.home.dto.ActionDto
import com.quanerex.android.da_management.features.pix.home.dto.BadgeDto
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto
import com.quanerex.android.da_management.features.pix.home.dto.Item
import com.quanerex.android.da_management.features.pix.home.dto.ItemDto
import com.quanerex.android.da_management.features.pix.home.dto.Section
import com.quanerex.android.da_management.features.pix.home.dto.SnackbarDto
import com.quanerex.android.da_management.features.pix.home.dto.Step
import com.quanerex.android.da_management.features.pix.home.dto.StepDto
import com.quanerex.android.da_management.features.pix.home.dto.TitleDto

/**
 * Stateless object; its extension functions are only in scope where imported, as the repository
 * does.
 */
object PixHomeMappers {

    /**
     * Copies each field straight across; the snackbar is rebuilt as a SnackbarDto only when
     * present, otherwise it stays null.
     */
    fun Action.toActionDto(): ActionDto {
        return ActionDto(
            icon = this.icon,
            title = this.title,
            type = this.type,
            button = this.button,
            chevronIcon = this.chevronIcon,
            batchIcon = this.batchIcon,
            actionLink = this.actionLink,
            snackbar = this.snackbar?.run {
                // Inside run, this is the snackbar, so text and this.type are the snackbar's own
                // fields, not the action's type.
                SnackbarDto(
                    text,
                    this.type
                )
            },
            track = this.track
        )
    }

    /**
     * Maps in input order into a new mutable ArrayList; an empty list gives an empty ArrayList.
     */
    fun List<Action>.toActionDtos(): ArrayList<ActionDto> {
        val actionsDto = arrayListOf<ActionDto>()
        this.forEach { action ->
            actionsDto.add(action.toActionDto())
        }
        return actionsDto
    }

    /**
     * Builds a coach mark from a Step: steps become StepDtos in the same order, or null when steps
     * is absent; closeTrack is onClose's track, null if onClose is missing.
     */
    fun Step.toCoachMarkDto(): CoachMarkDto {
        return CoachMarkDto(
            steps = this.steps?.map {
                StepDto(
                    componentId = it.componentId,
                    title = it.title,
                    description = it.description,
                    style = it.style,
                    nextText = it.nextText,
                    track = it.track
                )
            },
            closeTrack = this.onClose?.track

        )
    }

    /**
     * Maps each item to an ItemDto in order, copying fields one to one; the result is a fresh
     * ArrayList, empty for empty input.
     */
    fun List<Item>.toItemDtos(): ArrayList<ItemDto> {
        val itemsDto = arrayListOf<ItemDto>()
        this.forEach { item ->
            itemsDto.add(
                ItemDto(
                    icon = item.icon,
                    title = item.title,
                    subtitle = item.subtitle,
                    componentId = item.componentId,
                    actionLink = item.actionLink,
                    chevronIcon = item.chevronIcon,
                    track = item.track,
                    badge = item.badge?.let {
                        // A badge is copied into a BadgeDto only when the item has one; otherwise
                        // the ItemDto's badge is null.
                        BadgeDto(
                            title = it.title,
                            titleColor = it.titleColor,
                            backgroundColor = it.backgroundColor,
                            type = it.type,
                            border = it.border
                        )
                    }
                )
            )
        }
        return itemsDto
    }

    /**
     * Builds a section header from sectionTitle's text and action plus the section subtitle; a
     * missing sectionTitle still yields a TitleDto, with null title and action but the subtitle
     * kept.
     */
    fun toTitleDto(section: Section): TitleDto {
        return TitleDto(
            title = section.sectionTitle?.text,
            action = section.sectionTitle?.action?.toActionDto(),
            subtitle = section.subtitle
        )
    }
}
