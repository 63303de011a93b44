/*
 * An empty class typed as ClearInputUseCase, with only a bare companion object.
 */
package com.quanerex.android.one_experience.simpleinput.domain.usecase

@Suppress("unused")
internal class UseCaseCompanion : ClearInputUseCase {
    companion object
}
