/*
 * Returns the selected tip option for a store id from the local data source, first deleting any
 * selection saved under a different id. The repository must be a TipsRepositoryImpl whose local
 * data source is an ISTipLocalDataSourceAdapter; otherwise the casts throw ClassCastException.
 */
package com.quanerex.android.instore.domain.usecase.tips

import com.quanerex.android.instore.data.repository.tips.TipsRepository
import com.quanerex.android.instore.data.repository.tips.TipsRepositoryImpl
import com.quanerex.android.instore.framework.datasource.database.ISTipLocalDataSourceAdapter
import com.quanerex.android.instore.framework.model.tips.ISTipOption

class ISGetTipUseCaseAdapter(private val tipRepository: TipsRepository) : TipsListener {

    suspend operator fun invoke(storeId: String): ISTipOption? {
        val dataSource = (tipRepository as TipsRepositoryImpl).tipLocalDataSource as ISTipLocalDataSourceAdapter
        val uuidBackup = dataSource.getUuidBackup()
        // A stored selection that belongs to another id is discarded
        return if (uuidBackup != null && uuidBackup.isNotBlank() && uuidBackup != storeId) {
            dataSource.deleteTipOption()
            // After deleting, null is returned directly and the data source is not read again.
            null
        } else {
            dataSource.getTipOptionSelected()
        }
    }
}
