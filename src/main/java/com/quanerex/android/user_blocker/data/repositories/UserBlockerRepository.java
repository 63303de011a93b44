package com.quanerex.android.user_blocker.data.repositories;

import com.quanerex.android.user_blocker.data.BlockerResult;
import kotlin.coroutines.Continuation;

/**
 * Fetches the blocker's redirect and shield. Each member is a Kotlin suspend function (declared
 * here in the form Kotlin compiles it to) whose outcome comes back as a BlockerResult.
 */
public interface UserBlockerRepository {

    Object fetchRemoteRedirect(String contextId, Continuation<? super BlockerResult> $completion);

    Object fetchShield(String flowId, String contextId, Continuation<? super BlockerResult> $completion);
}
