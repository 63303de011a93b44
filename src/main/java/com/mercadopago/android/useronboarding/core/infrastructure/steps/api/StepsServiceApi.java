package com.mercadopago.android.useronboarding.core.infrastructure.steps.api;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.mercadopago.android.useronboarding.core.domain.OnboardingStepType;
import com.mercadopago.android.useronboarding.core.infrastructure.steps.api.model.OnboardingStepResponse;

import retrofit2.Call;
import retrofit2.b.p;
import retrofit2.b.t;

public interface StepsServiceApi
{
    /**
     * Authenticated request to the step endpoint. applicationId, statusCode and the step type go
     * out as id, status and current_step.
     */
    @AuthRequired
    @p(a = "step")
    Call<OnboardingStepResponse> getOnboardingSteps(@t(a = "flow") String flow, @t(a = "id") String applicationId, @t(a = "status") String statusCode, @t(a = "current_step") OnboardingStepType onboardingStepType);
}
