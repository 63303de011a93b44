package com.quanerex.android.livenessdetection.shared.domain.exceptions

import com.quanerex.android.livenessdetection.shared.domain.models.LDBioException

/**
 * Exception thrown when FaceTec SDK operations fail.
 *
 * @property statusCode HTTP status code or SDK error code (defaults to 400).
 * @property errorValue The FaceTec error code or value.
 * @property screen The screen where the error occurred.
 */
class LDBioFaceTecException(
    message: String,
    override val errorValue: String,
    override val screen: String,
    override val statusCode: Int = 400,
) : LDBioException(message)
