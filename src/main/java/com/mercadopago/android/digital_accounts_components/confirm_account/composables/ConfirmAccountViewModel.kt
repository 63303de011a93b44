/*
 * Drives a confirm-account screen by turning incoming events into view states and one-off effects.
 * An account item arrives either ready-made or as JSON, which is parsed on the io dispatcher. It
 * is accepted only if it is a validator item that carries validatorInfo, which moves the state
 * from Loading to Ready; anything else becomes Error with a numeric code. Button clicks act only
 * once the state is Ready. They read a deeplink from the validator buttons, send the button's
 * track, and emit a navigation effect.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.composables

import androidx.lifecycle.viewModelScope
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.mp3.common.architecture.FujiViewModel
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.digital_accounts_components.commons.DaComponentsErrors
import com.mercadopago.android.digital_accounts_components.confirm_account.AccountConfirmItem
import com.mercadopago.android.digital_accounts_components.confirm_account.mapper.toAccountConfirmItem
import com.mercadopago.android.digital_accounts_components.confirm_account.model.AccountConfirmItemDto
import com.mercadopago.android.digital_accounts_components.track_handler.impl.CompositeTrackHandler
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Starts in Loading. dispatcherProvider supplies the io and main dispatchers, so tests can
 * substitute their own.
 */
class ConfirmAccountViewModel(
    private val dispatcherProvider: ViewStateHolder = DefaultViewStateHolder(),
    private val metadataManager: TransferMetadataProvider = TransferMetadataProvider,
    private val trackHandler: CompositeTrackHandler = CompositeTrackHandler.create()
) : FujiViewModel<ConfirmAccountData, ConfirmAccountEffect, ConfirmAccountEvent>(FujiViewState.Loading()) {

    companion object {
        /**
         * An item is accepted only when its type equals this string exactly.
         */
        private const val VALIDATOR = "validator"
    }

    /**
     * Uses the primary button of validatorInfo. Outside Ready nothing is emitted. With no
     * deeplink, NoDeeplink is dispatched and no track is sent.
     */
    private fun handleBackButtonClick() {
        val currentState = state
        if (currentState is FujiViewState.Ready) {
            val data = currentState.state
            val deeplink = data.accountItem.validatorInfo?.primaryButton?.deeplink
            if (deeplink == null) {
                dispatchEffect(ConfirmAccountEffect.NoDeeplink)
            } else {
                currentState.state.accountItem.validatorInfo?.primaryButton?.track?.let { trackEvent(it) }
                dispatchEffect(ConfirmAccountEffect.Deeplink(deeplink))
            }
        }
    }

    /**
     * Mirrors the back handler but uses the secondary button and also stores inputType. The store
     * is launched on io, and the Deeplink effect is dispatched without waiting for it to finish.
     */
    private fun handleContinueButtonClick() {
        val currentState = state
        if (currentState is FujiViewState.Ready) {
            val data = currentState.state
            val deeplink = data.accountItem.validatorInfo?.secondaryButton?.deeplink
            if (deeplink == null) {
                dispatchEffect(ConfirmAccountEffect.NoDeeplink)
            } else {
                currentState.state.accountItem.validatorInfo?.secondaryButton?.track?.let { trackEvent(it) }
                currentState.state.accountItem.validatorInfo?.inputType?.let { saveInputTypeMetadata(it) }
                dispatchEffect(ConfirmAccountEffect.Deeplink(deeplink))
            }
        }
    }

    private fun handleLoadData(accountItem: AccountConfirmItem) {
        // Both checks must pass. For example, type "validator" with validatorInfo null still goes
        // to Error with WRONG_DEEPLINK_DATA_ERROR_CODE, as does any other type.
        if (accountItem.type == VALIDATOR && accountItem.validatorInfo != null) {
            accountItem.track?.let { trackEvent(it) }
            updateState(FujiViewState.Ready(ConfirmAccountData(accountItem)))
        } else {
            updateState(
                FujiViewState.Error(
                    error = IllegalStateException(),
                    data = FujiViewState.Error.Data(DaComponentsErrors.WRONG_DEEPLINK_DATA_ERROR_CODE.code.toInt())
                )
            )
        }
    }

    private fun handleLoadFromJson(json: String) {
        // The work runs on io, and every state update is switched to main with withContext.
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                withContext(dispatcherProvider.main) {
                    this@ConfirmAccountViewModel.updateState(FujiViewState.Loading())
                }

                // Malformed JSON is treated the same as missing data
                val accountItemDto: AccountConfirmItemDto? = try {
                    // LOWER_CASE_WITH_UNDERSCORES maps JSON keys such as "validator_info" to
                    // camelCase fields. Gson also returns null for empty input, which reaches the
                    // same error branch as malformed JSON.
                    GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .create()
                        .fromJson<AccountConfirmItemDto>(
                            json,
                            object : TypeToken<AccountConfirmItemDto>() {}.type
                        )
                } catch (e: JsonSyntaxException) {
                    null
                }

                // data is null whenever the DTO is null, which leads to the wrong-data error below
                // rather than the generic one.
                val data = accountItemDto?.let {
                    it.toAccountConfirmItem()
                }

                // handleLoadData runs on main because it updates state and sends tracks.
                if (data != null) {
                    withContext(dispatcherProvider.main) {
                        handleLoadData(data)
                    }
                } else {
                    withContext(dispatcherProvider.main) {
                        this@ConfirmAccountViewModel.updateState(
                            FujiViewState.Error(
                                error = IllegalStateException("Data is null"),
                                data = FujiViewState.Error.Data(DaComponentsErrors.WRONG_DEEPLINK_DATA_ERROR_CODE.code.toInt()),
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Any other exception thrown in the block, such as one from the mapper, is
                // reported with GENERIC_ERROR_CODE, and the exception itself is kept as the error.
                withContext(dispatcherProvider.main) {
                    this@ConfirmAccountViewModel.updateState(
                        FujiViewState.Error(
                            error = e,
                            data = FujiViewState.Error.Data(
                                DaComponentsErrors.GENERIC_ERROR_CODE.code.toInt()
                            ),
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs on io. Callers in this class do not keep or join the returned Job.
     */
    private fun saveInputTypeMetadata(type: String): Job = viewModelScope.launch(dispatcherProvider.io) {
        metadataManager.saveInputType(type)
    }

    private fun trackEvent(track: Track) {
        trackHandler.handleTrack(track)
    }

    /**
     * SaveInputType stores directly without checking the state. The click events depend on the
     * state already being Ready.
     */
    override fun onEvent(event: ConfirmAccountEvent) {
        when (event) {
            is ConfirmAccountEvent.LoadData -> handleLoadData(event.accountItem)
            is ConfirmAccountEvent.LoadFromJson -> handleLoadFromJson(event.state)
            is ConfirmAccountEvent.SaveInputType -> saveInputTypeMetadata(event.state)
            is ConfirmAccountEvent.BackButtonClick -> handleBackButtonClick()
            is ConfirmAccountEvent.ContinueButtonClick -> handleContinueButtonClick()
        }
    }
}
