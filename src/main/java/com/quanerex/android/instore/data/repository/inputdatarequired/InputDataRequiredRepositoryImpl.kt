/*
 * Wraps an InputDataRequiredRepository, held as its remote data source, behind the
 * InputDataRequiredQuery interface.
 */
package com.quanerex.android.instore.data.repository.inputdatarequired

import com.quanerex.android.instore.domain.usecase.inputdatarequired.InputDataRequiredQuery

class InputDataRequiredRepositoryImpl(
    private val remoteDataSource: InputDataRequiredRepository
) : InputDataRequiredQuery {
}
