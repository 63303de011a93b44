/*
 * Checks the inputs of a screen launch and returns them in kotlin.Result's unboxed form. On
 * success that is the raw Pair of config and flow; on failure it is the object from
 * ResultKt.createFailure. Callers must therefore decode the returned Object as a Result.
 */
package com.quanerex.android.amountscreen.domain.usecases;

import com.quanerex.android.amountscreen.model.AmountScreenConfig;
import com.quanerex.android.ccapsdui.model.action.mobileaction.MobileAction;

import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;

public final class ConfigResultFactory {
    /**
     * Validates the flow and deeplink targets and wraps the config (or a default one) with the flow in a Result.
     */
    public static Object createConfigResult(String flow, String topic, AmountScreenConfig config, boolean isDeeplink, String callbackUrl, MobileAction mobileAction) {
        Pair pair;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            if (flow == null || flow.length() == 0) {
                throw new IllegalStateException("Flow is null or empty");
            }
            // A deeplink is rejected only when all three targets are missing. For example, topic
            // empty and callbackUrl null but mobileAction set passes, and a non-deeplink call
            // skips this check entirely.
            if (isDeeplink && ((topic == null || topic.length() == 0) && ((callbackUrl == null || callbackUrl.length() == 0) && mobileAction == null))) {
                throw new IllegalStateException("Both topic and callback url are null or empty and mobile action is null when using deeplink");
            }
            if (config == null) {
                config = new AmountScreenConfig(null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, Integer.MAX_VALUE, null);
            }
            pair = new Pair(config, flow);
            result = pair;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e2) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(e2);
        }
        return result;
    }
}
