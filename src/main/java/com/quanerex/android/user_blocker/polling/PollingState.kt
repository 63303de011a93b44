/*
 * Names the lifecycle states a polling run can be in.
 */
package com.quanerex.android.user_blocker.polling

enum class PollingState {
    NOT_STARTED,
    RUNNING,
    PAUSED,
    FINISHED,
}
