/*
 * Turns a metadata report into a yes/no outcome: true when the repository call returns, false when
 * it throws anything.
 */
package com.quanerex.android.mp.network.domain.metadata.usecase

import com.quanerex.android.mp.network.domain.metadata.repository.MetadataRepository

class ReportMetadataUseCase(private val metadataRepository: MetadataRepository) {

    suspend operator fun invoke(): Boolean{
        try {
            metadataRepository.report()
        }catch (e: Throwable){
            return false
        }
        return true
    }

}
