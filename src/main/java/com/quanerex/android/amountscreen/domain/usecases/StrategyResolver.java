package com.quanerex.android.amountscreen.domain.usecases;

import com.quanerex.android.ccapcommons.extensions.StringExtensionsKt;

public final class StrategyResolver {

    /**
     * Picks the result strategy: mobile action first, then callback url, then topic, else the event bus.
     */
    public static ResultStrategy resolveStrategy(StrategyModel strategyModel) {
        // The order sets priority, so a mobile action wins even when a callback url or topic is
        // also set. A null model yields EVENT_BUS.
        if ((strategyModel != null ? strategyModel.getMobileAction() : null) != null) {
            return ResultStrategy.MOBILE_ACTION;
        }
        // Only null skips this branch, so an empty callback url still selects CALLBACK_URL.
        if ((strategyModel != null ? strategyModel.getCallbackUrl() : null) != null) {
            return ResultStrategy.CALLBACK_URL;
        }
        String topic = strategyModel != null ? strategyModel.getTopic() : null;
        return StringExtensionsKt.hasValue(topic) ? ResultStrategy.TOPIC : ResultStrategy.EVENT_BUS;
    }
}
