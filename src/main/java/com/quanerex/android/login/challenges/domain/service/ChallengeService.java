package com.quanerex.android.login.challenges.domain.service;

/**
 * Declares no methods, so implementing it adds no obligations to a class.
 */
public interface ChallengeService {
}
