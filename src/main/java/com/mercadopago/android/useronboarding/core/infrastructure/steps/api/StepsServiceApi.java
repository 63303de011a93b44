/*
 * Retrofit interface that sends a PUT with no body to the relative path step, passing flow, id,
 * status and the current step as query parameters, and yields an OnboardingStepResponse.
 */
package com.mercadopago.android.useronboarding.core.infrastructure.steps.api;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.mercadopago.android.useronboarding.core.domain.OnboardingStepType;
import com.mercadopago.android.useronboarding.core.infrastructure.steps.api.model.OnboardingStepResponse;

import retrofit2.Call;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface StepsServiceApi
{
    /**
     * By default the enum is written with its string form, so the query reads like
     * current_step=IDENTITY_VALIDATION.
     */
    @AuthRequired
    @PUT("step")
    Call<OnboardingStepResponse> getOnboardingSteps(@Query("flow") String flow, @Query("id") String applicationId, @Query("status") String statusCode, @Query("current_step") OnboardingStepType onboardingStepType);
}
