/*
 * Reads the utm_source, utm_medium and utm_campaign query values plus the fragment from the
 * request URI and returns them as UtmData inside a successful outcome. When the URI is null or has
 * none of the four values, utmData is null.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.steps

import android.net.Uri
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingRequest
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingSource
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.StepOutcome
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.StepResult
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.UtmData

class WelcomeStep : OnboardingSource {

    /**
     * Matches the text after "param=" up to the next '&', so a parameter that is present but empty
     * yields "" rather than null. A URI without query parameters yields null.
     */
    private fun Uri.queryParameter(param: String): String? =
        if (!queryParameterNames.isNullOrEmpty()) {
            query?.let { query ->
                "(?<=$param=)([^&]*)".toRegex().find(query)?.value
            }
        } else {
            null
        }

    override suspend fun execute(request: OnboardingRequest): StepOutcome {
        val utmData = request.uri?.let { uri ->
            val source = uri.queryParameter("utm_source")
            val medium = uri.queryParameter("utm_medium")
            val campaign = uri.queryParameter("utm_campaign")
            val fragmentData = uri.fragment
            // Example: "?utm_source=a&utm_medium=b" gives UtmData("a", "b", null, null).
            if (source != null || medium != null || campaign != null || fragmentData != null) {
                UtmData(source, medium, campaign, fragmentData)
            } else null
        }

        return StepOutcome.SuccessStep(
            result = StepResult(
                utmData = utmData
            )
        )
    }

}
