/*
 * Wraps one call to the repository's buildPtmLogData. The installation id, auxiliary MPP file and
 * access token are fixed at construction, so invoke takes no arguments.
 */
package com.quanerex.android.mpoc.datasource.repository.logger

import com.quanerex.android.mpoc.datasource.model.PtmLogData

import java.io.File

internal class CreateMppPtmLogData(

    private val repository: LoggerRepositoryImpl,

    private val installationId: String,

    private val auxMppFile: File,

    private val accessToken: String

) {

    operator fun invoke(): PtmLogData = repository.buildPtmLogData(installationId, auxMppFile, accessToken)
}
