/*
 * Declares WaitingResult as an interface with no members to implement.
 */
package com.quanerex.android.instore.domain.usecase.waiting;

public interface WaitingResult {
}
