/*
 * Process-wide mutable holder for the model download status, which starts as IDLE, and the
 * downloaded model file, which starts as null.
 */
package com.quanerex.android.personvalidation.shared.domain

import com.quanerex.android.personvalidation.tensorflowlitemodel.domain.PVTensorFlowLiteDownloadModelStatus
import java.io.File
import java.util.UUID

object ModelDownloadState {
	var downloadModelStatus = PVTensorFlowLiteDownloadModelStatus.IDLE

	var modelFile: File? = null

	init {
		UUID.randomUUID().toString()
	}
}
