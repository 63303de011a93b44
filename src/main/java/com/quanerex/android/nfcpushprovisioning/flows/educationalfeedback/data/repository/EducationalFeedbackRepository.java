/*
 * Declares no methods, so implementing it requires no code at all.
 */
package com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.data.repository;

public interface EducationalFeedbackRepository {
}
