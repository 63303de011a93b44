/*
 * Declares a use case that holds a ChallengeService and has no other members.
 */
package com.quanerex.android.login.challenges.password.domain.usecase

import com.quanerex.android.login.challenges.domain.service.ChallengeService

class RestartPlanningUseCase(private val loginPlannerService: ChallengeService)
