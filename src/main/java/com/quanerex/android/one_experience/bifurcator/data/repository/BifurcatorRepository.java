/*
 * Interface with no members, existing only as a type.
 */
package com.quanerex.android.one_experience.bifurcator.data.repository;

public interface BifurcatorRepository {
}
