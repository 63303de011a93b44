/*
 * Empty interface; declares a type with no operations.
 */
package com.quanerex.android.one_experience.bifurcator.domain.usecase;

public interface BifurcatorUseCase {
}
