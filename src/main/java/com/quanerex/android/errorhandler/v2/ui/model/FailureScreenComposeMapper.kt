package com.quanerex.android.errorhandler.v2.ui.model

import com.quanerex.android.errorhandler.v2.core.model.FailureScreenComposeErrorData
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction

/**
 * The Compose screen's data for this view data: the same texts, asset, size and button texts,
 * with [errorCode] shown under the texts. [defaultAction] is the primary button's action; the
 * secondary button gets [undoAction] (the 429 screen's dismiss) or else [secondaryAction].
 */
fun FailureScreenErrorData.toComposeErrorData(
    errorCode: String?,
    defaultAction: ScreenAction? = null,
    secondaryAction: ScreenAction? = null,
    undoAction: ScreenAction? = null,
): FailureScreenComposeErrorData = FailureScreenComposeErrorData(
    title = title,
    description = description,
    errorCode = errorCode,
    assetResource = assetResource,
    illustrationSize = illustrationSize,
    primaryAction = defaultAction,
    secondaryAction = undoAction ?: secondaryAction,
    primaryActionText = primaryButtonText,
    secondaryActionText = secondaryButtonText,
    showErrorCode = copyCode,
    showPill = pill,
)
