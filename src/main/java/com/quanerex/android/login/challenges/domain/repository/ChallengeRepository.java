/*
 * Declares no methods, so implementing it adds no obligations to a class.
 */
package com.quanerex.android.login.challenges.domain.repository;

public interface ChallengeRepository {
}
