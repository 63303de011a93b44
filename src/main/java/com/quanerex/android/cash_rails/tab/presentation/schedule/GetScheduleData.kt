/*
 * Fetches schedule data through getScheduleInfoUseCase and publishes the result on the view
 * model's uiState. A successful response is mapped field by field into a ScheduleModel, every
 * track is converted by scheduleMapper.trackMapper, and the state becomes ContentUiState. An
 * exception thrown by the fetch becomes ErrorUiState instead. Each top-level section is null when
 * its source node is missing: details needs data.details.summary, card and info both need
 * data.details.card, and buttons needs data.footer. Inside a section that is present, missing text
 * fields become empty strings, while optional notes, links and tracks stay null.
 */
package com.quanerex.android.cash_rails.tab.presentation.schedule

import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.tab.presentation.schedule.model.ScheduleActionLinkModel
import com.quanerex.android.cash_rails.tab.presentation.schedule.model.ScheduleActionModel
import com.quanerex.android.cash_rails.tab.presentation.schedule.model.ScheduleBannerModel
import com.quanerex.android.cash_rails.tab.presentation.schedule.model.ScheduleButtonModel
import com.quanerex.android.cash_rails.tab.presentation.schedule.model.ScheduleCardModel
import com.quanerex.android.cash_rails.tab.presentation.schedule.model.ScheduleDetailsModel
import com.quanerex.android.cash_rails.tab.presentation.schedule.model.ScheduleInfoActionModel
import com.quanerex.android.cash_rails.tab.presentation.schedule.model.ScheduleInfoModel
import com.quanerex.android.cash_rails.tab.presentation.schedule.model.ScheduleItemModel
import com.quanerex.android.cash_rails.tab.presentation.schedule.model.ScheduleModel
import kotlinx.coroutines.flow.update

/**
 * A null latLng sends null for both latitude and longitude; operation is passed through unchanged.
 */
internal suspend fun ScheduleViewModel.getScheduleData(operation: String, latLng: LatLng?) {
    // Only the use case call sits inside runCatching, so an exception raised while building the
    // model in onSuccess is not caught here and does not reach ErrorUiState.
    runCatching {
        getScheduleInfoUseCase.execute(
            operation,
            latLng?.latitude,
            latLng?.longitude,
        )
    }.onSuccess { schedule ->
        val scheduleModel = ScheduleModel(
            track = schedule.data?.track?.let { scheduleMapper.trackMapper.map(it) },
            details = schedule.data?.details?.summary?.let { summary ->
                ScheduleDetailsModel(
                    subtitle = summary.subtitle,
                    title = summary.title,
                    note = summary.note,
                    label = summary.label,
                    banner = ScheduleBannerModel(
                        expandedId = summary.header.expandedId,
                        collapsedId = summary.header.collapsedId,
                        title = summary.header.title,
                    ),
                    items = summary.items?.map { item ->
                        ScheduleItemModel(
                            title = item.title,
                            subtitle = item.subtitle,
                            note = item.note,
                        )
                    },
                )
            },
            card = schedule.data?.details?.card?.let { card ->
                ScheduleCardModel(
                    subtitle = card.info?.subtitle.orEmpty(),
                    title = card.info?.text.orEmpty(),
                    info = card.info?.title,
                    note = card.note,
                    action = ScheduleActionModel(
                        link = card.link?.let {
                            // The link is optional, so a card without one gets an action whose
                            // link is null, while its title and subtitle fall back to empty
                            // strings from card.details.
                            ScheduleActionLinkModel(
                                label = it.label,
                                url = it.url,
                                track = it.track?.let { track -> scheduleMapper.trackMapper.map(track) },
                            )
                        },
                        title = card.details?.title.orEmpty(),
                        subtitle = card.details?.subtitle.orEmpty(),
                    ),
                    footerNote = card.footerNote,
                )
            },
            info = schedule.data?.details?.card?.let { card ->
                ScheduleInfoModel(
                    title = card.infoSection?.title.orEmpty(),
                    subtitle = card.infoSection?.subtitle.orEmpty(),
                    action = card.infoSection?.action?.let {
                        // Info is created whenever a card exists, even without infoSection; in
                        // that case title and subtitle are empty and action is null, so a null
                        // info cannot be used to detect a missing section.
                        ScheduleInfoActionModel(
                            label = it.label,
                            url = it.url,
                            track = it.track?.let { track -> scheduleMapper.trackMapper.map(track) },
                        )
                    },
                )
            },
            buttons = schedule.data?.footer?.let { footer ->
                ScheduleButtonModel(
                    title = footer.button?.title.orEmpty(),
                    subtitle = footer.button?.subtitle.orEmpty(),
                    description = footer.button?.description.orEmpty(),
                    label = footer.button?.label.orEmpty(),
                    url = footer.button?.url.orEmpty(),
                    track = footer.button?.track?.let { track -> scheduleMapper.trackMapper.map(track) },
                )
            },
        )
        // update replaces the previous state outright, because the lambda ignores its current
        // value.
        uiState.update { ContentUiState(scheduleModel) }
    }.onFailure { error ->
        uiState.update {
            // Failures always carry ErrorCode.FETCH_SCHEDULE_DATA, and a null exception message
            // becomes the literal text "null" because toString is called on the nullable message.
            ErrorUiState(
                message = error.message.toString(),
                throwable = error,
                errorCode = ErrorCode.FETCH_SCHEDULE_DATA,
            )
        }
    }
}
