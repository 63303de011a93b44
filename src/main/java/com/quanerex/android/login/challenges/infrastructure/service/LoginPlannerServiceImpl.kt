/*
 * Declares a ChallengeService implementation that holds a LoginManager and adds no members of its
 * own.
 */
package com.quanerex.android.login.challenges.infrastructure.service

import com.quanerex.android.login.LoginManager
import com.quanerex.android.login.challenges.domain.service.ChallengeService

class LoginPlannerServiceImpl constructor(
    private val loginPlanner: LoginManager
) : ChallengeService
