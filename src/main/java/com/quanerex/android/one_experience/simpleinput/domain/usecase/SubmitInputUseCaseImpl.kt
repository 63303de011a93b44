/*
 * Sends an input to the repository and, on success, turns the remote response into an Action
 * through the mapper; a repository error is passed back as it is, so callers always get a Result2.
 */
package com.quanerex.android.one_experience.simpleinput.domain.usecase

import com.quanerex.android.one_experience.commons.Result2
import com.quanerex.android.one_experience.commons.domain.entity.Action
import com.quanerex.android.one_experience.commons.domain.mapper.ModelMapper
import com.quanerex.android.one_experience.simpleinput.data.repository.SimpleInputRepository

internal class SubmitInputUseCaseImpl(
    private val repository: SimpleInputRepository,
    private val mapper: ModelMapper
) : SubmitInputUseCase {
    /**
     * The properties are handed to the repository as given, in the insertion order the
     * LinkedHashMap keeps.
     */
    override suspend fun submitInput(
        path: String,
        eventWhen: String,
        properties: LinkedHashMap<String, String>
    ): Result2<Action> {
        return when (val result = repository.submit(path, eventWhen, properties)) {
            is Result2.Error -> result
            is Result2.Success -> mapper.mapRemoteAction(result.data)
        }
    }
}
