/*
 * Turns rating screen events into updates of a single state flow that the screen observes.
 * processUiEvent branches on the event type. Three events only change the activity type, and they
 * do it right away. The other events launch coroutines in viewModelScope that call one use case
 * inside runCatching and write the success or failure result back into the state. The initial
 * event maps the fetched form into presentation attrs and stores them with the form key and
 * deeplink. Later level, tag and send events pass only their own values to their use cases, and
 * several results depend on whether the event's ExperienceType is Primary.
 */
package com.quanerex.android.cash_rails.rating.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cash_rails.rating.domain.GetRatingFormUseCase
import com.quanerex.android.cash_rails.rating.domain.RatingDomain
import com.quanerex.android.cash_rails.rating.domain.SaveStarLvlAndGetFormUseCase
import com.quanerex.android.cash_rails.rating.domain.SendRatingFormUseCase
import com.quanerex.android.cash_rails.rating.domain.UpdateTagUseCase
import com.quanerex.android.cash_rails.rating.domain.exception.DelayTimeOutException
import com.quanerex.android.cash_rails.rating.presentation.RatingExperienceUiState.RatingExperienceActivityType
import com.quanerex.android.cash_rails.rating.presentation.mapper.ButtonAttrsMapper
import com.quanerex.android.cash_rails.rating.presentation.model.ExperienceType
import com.quanerex.android.cash_rails.rating.presentation.model.FormAttrs
import com.quanerex.android.cash_rails.rating.presentation.model.RatingExperienceAttrs
import com.quanerex.android.cash_rails.rating.presentation.model.SnackBarAttrs
import com.quanerex.android.cash_rails.rating.presentation.model.TextFieldAttrs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Gets its use cases and the button mapper through the constructor. All screen state lives in
 * uiState, so these dependencies are the only other fields.
 */
internal class RatingExperienceViewModel(
    private val getRatingFormUseCase: GetRatingFormUseCase,
    private val mapper: ButtonAttrsMapper,
    private val saveStarLvlAndGetFormUseCase: SaveStarLvlAndGetFormUseCase,
    private val updateTagUseCase: UpdateTagUseCase,
    private val sendRatingFormUseCase: SendRatingFormUseCase,
    private val validateCommentUseCase: RatingDomain
) : ViewModel() {
    /**
     * The starting state before any event arrives. Its field values come from the defaults of
     * RatingExperienceUiState.
     */
    private val initialUiState = RatingExperienceUiState()
    /**
     * Every branch below changes this flow only through update. update applies each copy to the
     * latest value, so coroutines that finish in any order keep the fields they did not touch.
     */
    private val uiState = MutableStateFlow(initialUiState)

    /**
     * Observers get a read-only view, so they cannot emit into the flow. Each call wraps the same
     * MutableStateFlow.
     */
    fun uiStates(): StateFlow<RatingExperienceUiState> = uiState.asStateFlow()

    /**
     * The first three branches change state before this call returns. The coroutine branches
     * return at once and change state later, so callers see their results only through uiStates.
     */
    fun processUiEvent(uiEvent: RatingUiEvent) {
        when (uiEvent) {
            // Only the activity type changes here. The attrs, tags, formKey and other fields keep
            // their current values.
            RatingUiEvent.BackUiEvent -> uiState.update { currentState ->
                currentState.copy(ratingExperienceType = RatingExperienceActivityType.IdleActivityType)
            }

            RatingUiEvent.CloseUiEvent -> uiState.update { currentState ->
                currentState.copy(ratingExperienceType = RatingExperienceActivityType.LoadingActivityType)
            }

            is RatingUiEvent.EditCommentUiEvent -> if (uiEvent.comment.isNotBlank()) {
                // Any comment with at least one non-whitespace character leads here. An empty or
                // whitespace-only comment, such as "  ", goes to the else branch.
                uiState.update { currentState ->
                    currentState.copy(ratingExperienceType = RatingExperienceActivityType.CancelActivityType)
                }
            } else {
                // The blank-comment case, such as "" or "  ", also changes only the activity type.
                uiState.update { currentState ->
                    currentState.copy(ratingExperienceType = RatingExperienceActivityType.SuccessActivityType)
                }
            }

            is RatingUiEvent.InitialUiEvent -> viewModelScope.launch {
                // runCatching routes any throwable from the fetch into onFailure, so no exception
                // escapes into viewModelScope.
                runCatching {
                    getRatingFormUseCase.fetchRatingForm(
                        placeId = uiEvent.placeId,
                        flowId = uiEvent.flowId,
                        activityId = uiEvent.activityId,
                        notificationId = uiEvent.notificationId,
                        placeName = uiEvent.placeName,
                    )
                }.onSuccess { formDomain ->
                    val attrs = formDomain.components.let {
                        // Copies the domain components into presentation attrs field by field.
                        // size is derived from the number of forms, so five level forms give size
                        // 5. All four buttons go through the same mapper call.
                        RatingExperienceAttrs(
                            iconId = it.iconId,
                            storeName = it.storeName,
                            title = it.title,
                            size = it.forms.size,
                            selectedIcon = it.selectedIcon,
                            unselectedIcon = it.unselectedIcon,
                            likeLabel = it.likeLabel,
                            dislikeLabel = it.dislikeLabel,
                            forms = it.forms.map { form ->
                                FormAttrs(
                                    lvl = form.lvl,
                                    title = form.title,
                                    tags = form.tags
                                )
                            },
                            sendRatingButton = mapper.toAndesButtonAttrs(it.sendRatingButton),
                            addCommentButtom = mapper.toAndesButtonAttrs(it.addCommentButton),
                            sendCommentButton = mapper.toAndesButtonAttrs(it.sendCommentButton),
                            discardCommentButton = mapper.toAndesButtonAttrs(it.discardCommentButton),
                            textField = TextFieldAttrs(
                                label = it.textField.label,
                                maxCount = it.textField.maxCount
                            ),
                            successSnackBar = SnackBarAttrs(
                                type = it.successSnackBar.type,
                                message = it.successSnackBar.message,
                                action = it.successSnackBar.action,
                                target = it.successSnackBar.target
                            ),
                            errorSnackBar = SnackBarAttrs(
                                type = it.errorSnackBar.type,
                                message = it.errorSnackBar.message,
                                action = it.errorSnackBar.action,
                                target = it.errorSnackBar.target
                            )
                        )
                    }
                    // A form that is already rated stores attrs and deeplink but not formKey. The
                    // state keeps whatever formKey it held before.
                    if (formDomain.isRated) {
                        uiState.update { currentState ->
                            currentState.copy(
                                attrs = attrs,
                                deeplink = formDomain.deeplink,
                                ratingExperienceType = RatingExperienceActivityType.DoneActivityType
                            )
                        }
                    } else {
                        // An unrated form also records formKey, along with the attrs and deeplink.
                        uiState.update { currentState ->
                            currentState.copy(
                                attrs = attrs,
                                formKey = formDomain.formKey,
                                deeplink = formDomain.deeplink,
                                ratingExperienceType = when (uiEvent.type) {
                                    // Only Primary selects SkippedActivityType. Every other
                                    // ExperienceType value falls to else and gets
                                    // RetryActivityType.
                                    ExperienceType.Primary -> RatingExperienceActivityType.SkippedActivityType
                                    else -> RatingExperienceActivityType.RetryActivityType
                                }
                            )
                        }
                    }
                }.onFailure { exception ->
                    when (exception) {
                        is DelayTimeOutException -> uiState.update { currentState ->
                            currentState.copy(
                                ratingExperienceType = when (uiEvent.type) {
                                    // DelayTimeOutException is checked before the general case.
                                    // For Primary the exception is carried inside the activity
                                    // type. Other types get ConfirmedActivityType without it, and
                                    // on every failure attrs and formKey stay unchanged.
                                    ExperienceType.Primary -> RatingExperienceActivityType.TimeOutActivityType(exception)
                                    else -> RatingExperienceActivityType.ConfirmedActivityType
                                }
                            )
                        }

                        else -> uiState.update { currentState ->
                            currentState.copy(
                                ratingExperienceType = when (uiEvent.type) {
                                    // For any other throwable, Primary keeps the exception in
                                    // FormErrorActivityType and other types map to
                                    // ShownActivityType.
                                    ExperienceType.Primary -> RatingExperienceActivityType.FormErrorActivityType(exception)
                                    else -> RatingExperienceActivityType.ShownActivityType
                                }
                            )
                        }
                    }
                }
            }

            is RatingUiEvent.SelectedLvlUiEvent -> viewModelScope.launch {
                // Any throwable from the save goes to onFailure, so the coroutine never crashes.
                runCatching {
                    // Only the chosen level is passed. The returned form's title and tags replace
                    // formTitle and tags in state, and the activity type becomes
                    // PausedActivityType.
                    saveStarLvlAndGetFormUseCase.saveStarLvlAndGetForm(uiEvent.lvl)
                }.onSuccess { formDomain ->
                    uiState.update { currentState ->
                        currentState.copy(
                            formTitle = formDomain.title,
                            tags = formDomain.tags,
                            ratingExperienceType = RatingExperienceActivityType.PausedActivityType
                        )
                    }
                }.onFailure { exception ->
                    uiState.update { currentState ->
                        withErrorType(
                            format = currentState,
                            type = uiEvent.type,
                            domainException = exception
                        )
                    }
                }
            }

            is RatingUiEvent.SelectedTagUiEvent -> viewModelScope.launch {
                // A successful tag update changes no state. Only a failure updates the state, by
                // passing the current state, the event's type and the exception to withErrorType.
                runCatching {
                    updateTagUseCase.updateTag(uiEvent.label, uiEvent.isSelected)
                }.onFailure { exception ->
                    uiState.update { currentState ->
                        withErrorType(
                            format = currentState,
                            type = uiEvent.type,
                            domainException = exception
                        )
                    }
                }
            }

            is RatingUiEvent.SendRatingUiEvent -> viewModelScope.launch {
                // Unlike the other branches, this runCatching also wraps the state update that
                // comes before the send.
                runCatching {
                    // ResumedActivityType is set before the send starts, so observers see it while
                    // sendRatingForm runs. If the send throws, PendingActivityType replaces it.
                    uiState.update { currentState ->
                        currentState.copy(
                            ratingExperienceType = RatingExperienceActivityType.ResumedActivityType
                        )
                    }
                    // The comment is passed as it is, with no blank check. On failure, the
                    // exception's message goes into error, or an empty string when the message is
                    // null.
                    sendRatingFormUseCase.sendRatingForm(uiEvent.comment)
                }.onSuccess {
                    // Primary ends in ReadyActivityType and any other type in HiddenActivityType.
                    // The error field is left as it was, so a message from an earlier failed send
                    // stays there.
                    uiState.update { currentState ->
                        currentState.copy(
                            ratingExperienceType = when (uiEvent.type) {
                                ExperienceType.Primary -> RatingExperienceActivityType.ReadyActivityType
                                else -> RatingExperienceActivityType.HiddenActivityType
                            }
                        )
                    }
                }.onFailure { exception ->
                    uiState.update { currentState ->
                        currentState.copy(
                            error = exception.message.orEmpty(),
                            ratingExperienceType = RatingExperienceActivityType.PendingActivityType
                        )
                    }
                }
            }
        }
    }
}
