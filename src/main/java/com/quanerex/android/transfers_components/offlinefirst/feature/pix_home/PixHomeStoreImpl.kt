/*
 * Implements PixHomeStore for PixHomeTransferModel by forwarding each call to one injected use
 * case and returning that use case's result unchanged. saveModel goes to updateModelUseCase,
 * updateComponents to updateUseCase, and getModel to getUseCase. This class keeps no state of its
 * own.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home

import com.quanerex.android.transfers_components.offlinefirst.domain.PixHomeStore
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.usecase.PixHomeRepositoryInitUseCase
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.usecase.PixHomeRepositoryReaderUseCase
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.usecase.PixHomeRepositoryUseCase
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.usecase.PixHomeRepositoryWriterUseCase

internal class PixHomeStoreImpl(
    private val saveUseCase: PixHomeRepositoryInitUseCase,
    private val getUseCase: PixHomeRepositoryUseCase,
    private val updateUseCase: PixHomeRepositoryWriterUseCase,
    private val updateModelUseCase: PixHomeRepositoryReaderUseCase
) : PixHomeStore<PixHomeTransferModel> {

    override suspend fun saveModel(model: PixHomeTransferModel) {
        updateModelUseCase(model)
    }

    /**
     * The map is passed as is; its keys and null values are interpreted only by the writer use
     * case.
     */
    override suspend fun updateComponents(map: HashMap<String, Any?>) {
        updateUseCase(map)
    }

    override suspend fun getModel(): PixHomeTransferModel? {
        // A null from getUseCase passes straight through as "no model".
        return getUseCase()
    }
}
