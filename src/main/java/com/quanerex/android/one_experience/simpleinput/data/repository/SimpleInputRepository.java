/*
 * Declares a repository interface with no methods, so it places no contract on implementations.
 */
package com.quanerex.android.one_experience.simpleinput.data.repository;

public interface SimpleInputRepository {
}
