package com.quanerex.android.amountscreen.domain.usecases

/**
 * How the screen's result is delivered (see StrategyResolver): through a mobile action, a callback
 * url, a topic dispatch, or the event bus. Its name is sent as "result_strategy" in the init tracks.
 */
enum class ResultStrategy {
    MOBILE_ACTION,
    CALLBACK_URL,
    TOPIC,
    EVENT_BUS
}
