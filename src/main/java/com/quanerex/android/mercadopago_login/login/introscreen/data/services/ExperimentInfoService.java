package com.quanerex.android.mercadopago_login.login.introscreen.data.services;

import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ExperimentModel;
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel;

import kotlin.text.StringsKt;

/**
 * Implementation of [ExperimentProvider] that reads experiment data directly
 * from the domain [IntroScreenModel].
 */
public final class ExperimentInfoService implements ExperimentProvider {

    /**
     * A null model is accepted. Both values then reach resolve as null, and the method returns
     * null because no experiment exists.
     */
    public final ExperimentInfo toExperimentInfo(final IntroScreenModel model) {
        final RestylingGate.RestylingDecision decision = RestylingGate.INSTANCE.resolve(
            model != null ? model.getRestylingMode() : null,
            model != null ? model.getExperiment() : null
        );

        decision.toString();

        // The same experiment that resolve received, read again for the name and variant checks.
        final ExperimentModel experimentModel = model != null ? model.getExperiment() : null;

        // Only report an experiment when tracking is on and both name and variant are present.
        if (decision.isExperimentTracking() &&
            experimentModel != null &&
            !StringsKt.isBlank(experimentModel.getName()) &&
            !StringsKt.isBlank(experimentModel.getVariant())) {
            return new ExperimentInfo(experimentModel.getName(), experimentModel.getVariant());
        }

        // Reached when tracking is off, the experiment is absent, or either field is blank.
        return null;
    }
}
