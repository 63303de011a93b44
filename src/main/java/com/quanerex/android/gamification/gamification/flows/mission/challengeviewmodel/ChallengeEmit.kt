/*
 * Asks the given dynamic resolver to resolve; with a null resolver the call does nothing.
 */
package com.quanerex.android.gamification.gamification.flows.mission.challengeviewmodel

import com.quanerex.android.gamification.gamification.dynamic_check.DynamicResolver

internal suspend fun ChallengeViewModel.emitDynamic(dynamicResolver: DynamicResolver?) {
    dynamicResolver?.resolve()
}
