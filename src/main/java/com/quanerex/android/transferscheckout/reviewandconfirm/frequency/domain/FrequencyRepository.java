/*
 * Empty frequency repository interface that declares no methods for implementers.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.frequency.domain;

public interface FrequencyRepository {
}
