package com.quanerex.android.login.challenges.network.networking.mapper

import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.challenges.infrastructure.checker.RetrofitResponseBodyChecker
import retrofit2.HttpException

class NetworkErrorMapper(
    @JvmField val responseBodyChecker: RetrofitResponseBodyChecker
) {

    companion object {
        /**
         * Parses the error body of [e] as a challenge response, or returns null when the body
         * is missing, empty or cannot be parsed.
         */
        @JvmStatic
        fun parseErrorResponse(e: HttpException): ChallengeResponseResource? {
            // runCatching covers both reading the body and Gson parsing, so I/O errors or
            // malformed JSON give null instead of throwing.
            return runCatching {
                // string() reads the body stream to its end, so it can be read only once; blank
                // bodies become null.
                val errorBodyString = e.response()?.errorBody()?.string()
                        ?.takeIf { it.isNotEmpty() }

                errorBodyString?.let {
                    GsonParser.getInstance()
                        .deserialize<ChallengeResponseResource>(
                            errorBodyString,
                            ChallengeResponseResource::class.java
                        )
                }
            }.getOrNull()
        }
    }

}
