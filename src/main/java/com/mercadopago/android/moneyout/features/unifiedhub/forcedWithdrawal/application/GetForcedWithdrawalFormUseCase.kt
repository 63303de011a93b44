/*
 * Fetches the forced-withdrawal form and turns the reply into a ForcedWithdrawalState. The service
 * reply's status string picks the branch: success maps the model into a ForcedWithdrawalForm
 * wrapped in ViewSuccess, redirect yields Redirect with the deeplink, and any other status yields
 * ViewError. Every exception thrown while fetching or mapping is caught and returned as ViewError,
 * so callers get a state rather than an exception.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.application

import android.text.InputType
import com.mercadopago.android.digital_accounts_components.track_handler.mapper.TrackMapper
import com.mercadopago.android.moneyout.commons.exceptions.InvalidDeeplinkException
import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.data.ForcedWithdrawalService
import com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.data.entities.ForcedWithdrawalFormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.domain.ForcedWithdrawalForm
import com.mercadopago.android.moneyout.features.unifiedhub.genericForm.domain.GenericForm

class GetForcedWithdrawalFormUseCase(private val forcedWithdrawalService: ForcedWithdrawalService) {

    /**
     * Holds the last mapped form; mapResponse writes it, and nothing else in this class reads it.
     */
    private var cachedForm: ForcedWithdrawalForm? = null

    suspend fun execute(): ForcedWithdrawalState =
        try {
            val response = forcedWithdrawalService.getForm()
            // Status is a raw string, so it is compared against each enum's value; an unknown
            // string falls to the else branch.
            when (response.status) {
                ApiResponse.Status.SUCCESS.value -> mapResponse(response)
                // A null deeplink and an empty deeplink both end as
                // ViewError(InvalidDeeplinkException); only a non-empty one becomes Redirect.
                ApiResponse.Status.REDIRECT.value ->
                    response.redirectDeeplink?.let { deepLink ->
                        if (deepLink.isEmpty()) ViewError(InvalidDeeplinkException()) else Redirect(deepLink)
                    } ?: ViewError(InvalidDeeplinkException())

                else -> ViewError(InvalidStatusException())
            }
        } catch (e: Exception) {
            // Catching here also covers errors raised inside mapResponse, since it runs within
            // this try.
            ViewError(e)
        }

    /**
     * If the model is null, run yields null and cachedForm becomes null, so the !! at the end
     * throws; execute catches that and returns ViewError.
     */
    private fun mapResponse(response: ApiResponse<ForcedWithdrawalFormResponse>) =
        response.model?.run {
            ForcedWithdrawalForm(
                form = GenericForm(
                    title = title,
                    description = description,
                    continueButtonTitle = continueButtonTitle,
                    fields = fields?.map {
                        // Each response field is copied one to one; a null fields list stays null
                        // rather than becoming empty.
                        GenericForm.Field(
                            id = it.id,
                            validations = it.validations,
                            label = it.label,
                            placeholder = it.placeholder,
                            inputType = when (it.inputType) {
                                // The response enum is turned into Android InputType class
                                // constants, so TEXT becomes TYPE_CLASS_TEXT and NUMBER becomes
                                // TYPE_CLASS_NUMBER.
                                ForcedWithdrawalFormResponse.Field.InputType.TEXT -> InputType.TYPE_CLASS_TEXT
                                ForcedWithdrawalFormResponse.Field.InputType.NUMBER -> InputType.TYPE_CLASS_NUMBER
                                // With no input type, the field gets null and the form decides its
                                // own default.
                                null -> null
                            },
                            defaultValue = it.defaultValue,
                            helperMessage = it.helperMessage
                        )
                    }
                ),
                faqLink = response.faqLink,
                trackViewData = viewTrack?.let { TrackMapper.toTrack(it) },
                trackConfirmData = confirmTrack?.let { TrackMapper.toTrack(it) }
            )
        }.also { cachedForm = it }.let { ViewSuccess(cachedForm!!) }
}
