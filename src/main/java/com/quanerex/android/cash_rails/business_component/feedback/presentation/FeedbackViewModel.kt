/*
 * Turns a feedback payload into a screen state and button clicks into one-time UI effects, with
 * processUiEvent as the single entry point. An initial event supplies either raw JSON, parsed with
 * Gson, or an already built FeedbackComponentApiModel. Its header, body, buttons, snackbars and
 * bottom sheet are mapped into FeedbackParamsAttrs and published once on the uiState StateFlow.
 * Click events never touch that state. They emit effects such as navigation, clipboard copy, toast
 * or bottom sheet on the uiEffect SharedFlow, each from a coroutine launched in viewModelScope.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.typesealed.AndesBadgeType
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.cash_rails.business_component.feedback.data.model.FeedbackBodyTypeApiModel
import com.quanerex.android.cash_rails.business_component.feedback.data.model.FeedbackComponentApiModel
import com.quanerex.android.cash_rails.business_component.feedback.data.model.FeedbackTypeApiModel
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackMapper
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.feedback.model.FeedbackAdditionalInfoAttrs
import com.quanerex.android.cash_rails.feedback.model.FeedbackBody
import com.quanerex.android.cash_rails.feedback.model.FeedbackHeaderAttrs
import com.quanerex.android.cash_rails.feedback.model.FeedbackScreenKind
import com.quanerex.android.cash_rails.feedback.model.SnackbarAttrs
import com.quanerex.android.cash_rails.business_component.bottom_sheet.model.BottomSheetPixCrossSellAttrs
import com.quanerex.android.cash_rails.business_component.bottom_sheet.model.ItemCrossSellAttrs
import com.quanerex.android.cash_rails.business_component.feedback.presentation.model.FeedbackBadgeAttrs
import com.quanerex.android.cash_rails.business_component.feedback.presentation.model.FeedbackParamsAttrs
import com.quanerex.android.cash_rails.ui_component.button.InstructionType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.google.gson.Gson

class FeedbackViewModel(
    private val feedbackParamsMapper: FeedbackMapper,
    private val trackMapperAttrs: TrackAttrsMapper
) : ViewModel() {
    /**
     * The state starts as Idle and stays there until an initial event yields a non-null model; a
     * failed parse never moves it.
     */
    private val initialUiState = UiState.Idle
    /**
     * Created with no replay and no extra buffer, so emit suspends until every active collector
     * has taken the effect. An effect sent while nothing collects is lost, not queued for a later
     * collector.
     */
    private val uiEffect = MutableSharedFlow<UiEffect>()
    /**
     * Holds only the latest state, so a collector that subscribes late still receives the
     * ShowFeedbackUiState built earlier.
     */
    private val uiState = MutableStateFlow<UiState>(initialUiState)

    /**
     * Exposes read-only views so only this class can push effects or states.
     */
    fun uiEffect(): SharedFlow<UiEffect> = uiEffect.asSharedFlow()
    fun uiStates(): StateFlow<UiState> = uiState.asStateFlow()

    /**
     * Initial events change state only. Click events emit effects only.
     */
    fun processUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.InitialUiEvent -> {
                // Any exception thrown while choosing or parsing the payload ends up in a failure
                // result. No onFailure handler exists, so such failures leave the state untouched.
                runCatching {
                    with(uiEvent) {
                        // A JSON payload, when present, takes precedence over the already parsed model
                        if (dataFeedback != null) {
                            dataFeedback?.let { json ->
                                try {
                                    // The anonymous TypeToken subclass passes the full target type
                                    // to Gson.
                                    Gson().fromJson<FeedbackComponentApiModel>(
                                        json,
                                        object : TypeToken<FeedbackComponentApiModel>() {}.type
                                    )
                                } catch (e: JsonSyntaxException) {
                                    // Malformed JSON becomes null, which onSuccess skips. It does
                                    // not fall back to feedbackData even when that is also set.
                                    null
                                }
                            }
                        } else {
                            // Used only when dataFeedback is null, so a present but malformed JSON
                            // string hides this model.
                            feedbackData
                        }
                    }
                }
                    .onSuccess { feedbackComponentApiModelData ->
                        feedbackComponentApiModelData?.let { feedbackComponentApiModel ->
                            val feedbackTracks = feedbackComponentApiModel.feedback?.tracks?.let {
                                // The nested trackMapper on FeedbackMapper converts the API
                                // tracks; missing tracks stay null.
                                feedbackParamsMapper.trackMapper.toTrack(it)
                            }
                            // A missing thumbnail gives both a null icon and null initials. A
                            // missing header gives a null header.
                            val feedbackHeader = feedbackComponentApiModel.feedback?.header?.let { header ->
                                FeedbackHeaderAttrs(
                                    header.title,
                                    header.description,
                                    header.highlighted,
                                    header.thumbnail?.icon,
                                    initials = header.thumbnail?.initials
                                )
                            }
                            // A null feedback block, a null type or any value other than SUCCESS
                            // or ERROR maps to Default.
                            val feedbackKind = when (feedbackComponentApiModel.feedback?.type) {
                                FeedbackTypeApiModel.SUCCESS -> FeedbackScreenKind.Success
                                FeedbackTypeApiModel.ERROR -> FeedbackScreenKind.Error
                                else -> FeedbackScreenKind.Default
                            }
                            // Error details are carried as additional info only when the payload
                            // has an error block.
                            val feedbackError = feedbackComponentApiModel.feedback?.error?.let { error ->
                                FeedbackAdditionalInfoAttrs(error.title, error.description, error.icon)
                            }
                            val bodyMapper = feedbackParamsMapper.bodyMapper
                            // Keeps the order of the body list. A null list stays null, and an
                            // empty list maps to an empty list.
                            val feedbackBody = feedbackComponentApiModel.feedback?.body?.map { bodyApiModel ->
                                when (bodyApiModel.type) {
                                    FeedbackBodyTypeApiModel.CASH_CARD_TITLE_ITEM -> {
                                        val title = bodyApiModel.title
                                        val items = bodyMapper.itemsMapper.map(bodyApiModel.items)
                                        val padding = try {
                                            // A null padding is sent to fromString as an empty
                                            // string. Any exception from the lookup, such as an
                                            // unknown name, falls back to SMALL.
                                            AndesCardPadding.fromString(bodyApiModel.padding ?: "")
                                        } catch (e: Exception) {
                                            AndesCardPadding.SMALL
                                        }
                                        FeedbackBody.CashCardTitleItem(padding, title, items)
                                    }

                                    // This variant always drops title and description, even if the
                                    // payload sends them, and keeps only items and buttons.
                                    FeedbackBodyTypeApiModel.CASH_MAIN_CARD_ONE_WITHOUT_TEXT -> {
                                        FeedbackBody.CashMainCardOne(
                                            null,
                                            null,
                                            bodyMapper.itemsMapper.map(bodyApiModel.items),
                                            bodyMapper.buttonsMapper.map(bodyApiModel.buttons)
                                        )
                                    }

                                    else -> {
                                        // Every other body type, including a null type, renders as
                                        // the titled main card with description.
                                        FeedbackBody.CashMainCardOne(
                                            bodyApiModel.title,
                                            bodyApiModel.description,
                                            bodyMapper.itemsMapper.map(bodyApiModel.items),
                                            bodyMapper.buttonsMapper.map(bodyApiModel.buttons)
                                        )
                                    }
                                }
                            }
                            // The nullable button list goes straight to the mapper, so null
                            // handling is left to it.
                            val feedbackButtons =
                                feedbackParamsMapper.buttonsMapper.map(feedbackComponentApiModel.feedback?.buttons)
                            // Each snackbar entry is mapped on its own. A null or unrecognised
                            // type becomes NEUTRAL and a bad duration becomes NORMAL, so one bad
                            // field never drops the snackbar.
                            val feedbackSnackbar = feedbackComponentApiModel.snackbar?.map { snackbarApiModel ->
                                val message = snackbarApiModel.message
                                val type = try {
                                    AndesSnackbarType.fromString(snackbarApiModel.type ?: "")
                                } catch (e: Exception) {
                                    AndesSnackbarType.NEUTRAL
                                }
                                val duration = try {
                                    AndesSnackbarDuration.fromString(snackbarApiModel.duration ?: "")
                                } catch (e: Exception) {
                                    AndesSnackbarDuration.NORMAL
                                }
                                SnackbarAttrs(message, type, duration)
                            }
                            // Item buttons go through the bottom sheet mapper's own item mapper,
                            // not the top-level buttonsMapper.
                            val feedbackBottomSheet = feedbackComponentApiModel.bottomSheet?.let { bottomSheetApiModel ->
                                val itemsMapper = feedbackParamsMapper.bottomSheetMapper.itemsMapper
                                BottomSheetPixCrossSellAttrs(
                                    bottomSheetApiModel.title,
                                    bottomSheetApiModel.description,
                                    bottomSheetApiModel.items?.map { itemApiModel ->
                                        val icon = itemApiModel.icon
                                        val title = itemApiModel.title
                                        val badge = itemApiModel.badge?.let { badgeApiModel ->
                                            val badgeTitle = badgeApiModel.title
                                            // A missing or unparseable hierarchy defaults to
                                            // QUIET, the same try/fallback pattern used for
                                            // padding and snackbars.
                                            val hierarchy = try {
                                                AndesBadgePillHierarchy.fromString(badgeApiModel.hierarchy ?: "")
                                            } catch (e: Exception) {
                                                AndesBadgePillHierarchy.QUIET
                                            }
                                            // Matching is exact and case-sensitive. For example
                                            // "Success" or a null type falls to Highlight, the
                                            // same result as "highlight".
                                            val badgeType = when (badgeApiModel.type) {
                                                "success" -> AndesBadgeType.Success
                                                "highlight" -> AndesBadgeType.Highlight
                                                "error" -> AndesBadgeType.Error
                                                "warning" -> AndesBadgeType.Warning
                                                "neutral" -> AndesBadgeType.Neutral
                                                else -> AndesBadgeType.Highlight
                                            }
                                            FeedbackBadgeAttrs(badgeTitle, hierarchy, badgeType)
                                        }
                                        val chevron = itemApiModel.chevron
                                        // Each cross-sell item gets its button from the bottom
                                        // sheet's button mapper.
                                        val button = itemsMapper.buttonMapper.map(itemApiModel.button)
                                        ItemCrossSellAttrs(icon, title, badge, chevron, button)
                                    }
                                )
                            }
                            // The last two constructor arguments are passed as null, since this
                            // payload has nothing to fill them.
                            with(
                                FeedbackParamsAttrs(
                                    feedbackTracks,
                                    feedbackHeader,
                                    feedbackKind,
                                    feedbackError,
                                    feedbackBody,
                                    feedbackButtons,
                                    feedbackSnackbar,
                                    feedbackBottomSheet,
                                    null,
                                    null
                                )
                            ) {
                                // Publishing the state is the final step, and the tracks are
                                // converted again into TrackAttrs for the UI only when present.
                                // The StateFlow compares values, so a state equal to the current
                                // one would not reach collectors again.
                                uiState.value =
                                    UiState.ShowFeedbackUiState(
                                        this,
                                        tracks?.let { trackMapperAttrs.toTrackAttrs(it) }
                                    )
                            }
                        }
                    }
            }

            is UiEvent.ClickButtonActionUiEvent -> {
                // A non-null instruction takes precedence. Only events without one fall through to
                // plain deeplink navigation.
                with(uiEvent) {
                    when {
                        instruction != null ->
                            with(instruction) {
                                // Instruction types other than COPY, SHARE and HELP produce no
                                // effect at all.
                                when (type) {
                                    InstructionType.COPY -> {
                                        // The copy effect is launched as its own coroutine,
                                        // independent of the navigation or toast that follows.
                                        viewModelScope.launch {
                                            uiEffect.emit(UiEffect.CopyClipboardUiEffect(content))
                                        }
                                        // A null or empty deeplink means there is nowhere to go,
                                        // so the user gets a toast confirmation instead. For
                                        // example, copying a code with deeplink "" shows the
                                        // toast.
                                        if (!deeplink.isNullOrEmpty()) {
                                            navigateToDeeplink(deeplink, track)
                                        } else {
                                            viewModelScope.launch {
                                                uiEffect.emit(UiEffect.ShowToastUiEffect(track))
                                            }
                                        }
                                    }

                                    InstructionType.SHARE -> {
                                        // For SHARE the instruction content itself is used as the
                                        // deeplink, so it must be a navigable URI string.
                                        navigateToDeeplink(content, track)
                                    }

                                    InstructionType.HELP -> {
                                        viewModelScope.launch {
                                            // The help bottom sheet takes the instruction content
                                            // and the event's own track.
                                            uiEffect.emit(UiEffect.ShowBottomSheetUiEffect(content, uiEvent.track))
                                        }
                                    }

                                    else -> Unit
                                }
                            }

                        else -> navigateToDeeplink(uiEvent.deeplink, uiEvent.track)
                    }
                }
            }
        }
    }

    private fun navigateToDeeplink(deeplink: String, track: TrackAttrs?) {
        // Emitting from a launched coroutine keeps processUiEvent non-suspending even though emit
        // can wait for collectors.
        viewModelScope.launch {
            uiEffect.emit(UiEffect.NavigateToDeepLinkUiEffect(deeplink, track))
        }
    }
}
