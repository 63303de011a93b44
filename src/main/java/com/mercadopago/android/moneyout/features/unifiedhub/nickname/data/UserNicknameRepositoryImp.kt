/*
 * Loads a nickname-editing screen from the service and turns its nullable response into a
 * UserNickname domain model. The crowding texts go to the crowding repository before mapping, and
 * the same texts supply the save button title. Each missing field gets a default: an empty string,
 * "NN" for picture initials, an empty list, 1 as minimum length or 26 as maximum length. The
 * mapped validations are then written into NicknameValidationsHolder's shared static field, and
 * each call overwrites them. When the response has no model, the result is null and the shared
 * validations become null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.data

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.data.dto.UserNickNameResponse
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.NicknameResult
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.UserNickname
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.UserNickname.ConfirmationModalIcon
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.UserNickname.Contact
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.UserNickname.MaxLength
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.UserNickname.MinLength
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.UserNickname.Nickname
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.UserNickname.Picture
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.UserNickname.Regex
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.UserNickname.UnavailableValues
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.UserNickname.Validation
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.framework.UserNicknameService

/**
 * getUserNickname casts crowdingRepository to CrowdingRepositoryImpl, so passing any other
 * DashboardItem makes that call throw ClassCastException.
 */
class UserNicknameRepositoryImp(
    internal val userNicknameService: UserNicknameService = UserNicknameService(),
    private val crowdingRepository: DashboardItem = CrowdingRepositoryImpl(),
    private val nicknameValidations: NicknameValidationsHolder = NicknameValidationsHolder()
): NicknameResult {

    override suspend fun getUserNickname(nickname: String): UserNickname? {
        // Loading flag, response time and texts are read from the raw API response, even when its
        // model is missing.
        val responseApi = userNicknameService.getUserNickname(nickname)
        val useNicknameButtonLoading = responseApi.useNicknameButtonLoading()
        val saveActionResponseTime = responseApi.getSaveActionResponseTime()
        val crowdingTexts = responseApi.getTexts()

        (crowdingRepository as CrowdingRepositoryImpl).saveCrowdingTexts(texts = crowdingTexts)

        // A null model casts to null and yields a null result; a model of another type throws
        // ClassCastException.
        val response = responseApi.getModel() as UserNickNameResponse?

        val userNickname = response
            ?.let {
                val title = it.getTitle() ?: ""
                val contactName = it.getContact()?.getName() ?: ""
                val contactIdentification = it.getContact()?.getIdentification() ?: ""
                // The picture is null when the contact or its picture is absent, and missing
                // initials become "NN".
                val contactPicture = it.getContact()?.getPicture()?.let { picture ->
                    Picture(picture.getType(), picture.getValue(), picture.getInitials() ?: "NN")
                }
                val contact = Contact(contactName, contactIdentification, contactPicture)
                val nickname = it.getNickname()
                val nicknamePlaceholder = nickname?.getPlaceholder() ?: ""
                val nicknameText = nickname?.getText() ?: ""
                val validations = nickname?.getValidations()
                // Each regex entry becomes a Regex, and a null entry becomes one with an empty
                // value and an empty message.
                val regex = validations?.getRegex()?.map { regex ->  Regex(regex?.getValue() ?: "", regex?.getMessage() ?: "")  } ?: listOf()
                val unavailableValues = UnavailableValues(
                    validations?.getUnavailableValues()?.getValue() ?: listOf(),
                    validations?.getUnavailableValues()?.getMessage() ?: ""
                )
                // If validations or the minimum-length rule is missing, the minimum length is 1
                // with an empty message.
                val minLength = MinLength(
                    validations?.getMinLength()?.getValue()?.toInt() ?: 1,
                    validations?.getMinLength()?.getMessage() ?: ""
                )
                // With no maximum-length rule, the limit is 26 characters.
                val maxLength = MaxLength(
                    validations?.getMaxLength()?.getValue()?.toInt() ?: 26
                )
                val finalValidations = Validation(regex, unavailableValues, minLength, maxLength)
                val nicknameValidation = Nickname(nicknamePlaceholder, nicknameText, finalValidations)
                val confirmationModalIcon = it.getConfirmationModalIcon()?.let { modalIcon ->
                    ConfirmationModalIcon(modalIcon.getType(), modalIcon.getValue())
                }
                val track = it.getTrack()
                // The button title is taken from the crowding texts saved above and is empty when
                // the texts or the key are missing.
                val saveActionTitle = crowdingTexts?.get("edit_profile_primary_action") ?: ""
                // Arguments are positional, so their order must follow UserNickname's constructor
                // parameters.
                UserNickname(
                    title,
                    contact,
                    nicknameValidation,
                    confirmationModalIcon,
                    track,
                    saveActionTitle,
                    useNicknameButtonLoading,
                    saveActionResponseTime
                )
            }

        // Clear the stored validations before keeping the new ones
        NicknameValidationsHolder.validations = null
        // The field is shared through the companion, so the most recent call's validations replace
        // any earlier ones.
        NicknameValidationsHolder.validations = userNickname?.nickname?.validations

        return userNickname
    }
}
