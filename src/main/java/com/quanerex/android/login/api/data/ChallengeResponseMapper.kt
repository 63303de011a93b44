package com.quanerex.android.login.api.data

import com.quanerex.android.commons.serialization.GsonParser

/**
 * Reads the phone_validation challenge data of a challenge response as a PhoneValidationResource.
 */
object ChallengeResponseMapper {

    /** Null when there is no response, no phone_validation challenge or its data is empty. */
    @JvmStatic
    fun getPhoneValidationResource(challengeResponse: ChallengeResponseResource?): PhoneValidationResource? =
        challengeResponse
            ?.getChallengeWithCode("phone_validation")
            ?.data
            ?.takeIf { it.size() != 0 }
            ?.let {
                GsonParser.getInstance().fromJsonElement(it, PhoneValidationResource::class.java)
                    as PhoneValidationResource?
            }

    /** As getPhoneValidationResource; throws IllegalStateException when the data is missing. */
    @JvmStatic
    fun toPhoneValidationResource(challengeResponse: ChallengeResponseResource): PhoneValidationResource =
        checkNotNull(getPhoneValidationResource(challengeResponse)) {
            "phone_validation data not found"
        }
}
