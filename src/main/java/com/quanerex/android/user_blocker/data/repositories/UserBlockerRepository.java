package com.quanerex.android.user_blocker.data.repositories;

/**
 * Declares no members; any class can implement it without extra methods.
 */
public interface UserBlockerRepository {
}
