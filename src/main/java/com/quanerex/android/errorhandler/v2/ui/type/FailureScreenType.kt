/*
 * Pairs each failure screen variant's fields with the FailureScreenTypeInterface built from them,
 * so callers pick SimpleError or StepError and then read colors, margins, header view and button
 * style from screenType.
 */
package com.quanerex.android.errorhandler.v2.ui.type

import com.quanerex.android.errorhandler.v2.DimenResources

internal sealed class FailureScreenType(val screenType: FailureScreenTypeInterface) {

    data class SimpleError(
        val errorCode: String?,
        val errorText: String?,
        val isRestyled: Boolean = false,
    ) : FailureScreenType(
        SimpleErrorScreenType(
            errorCode = errorCode,
            errorCodeText = errorText,
            isRestyled = isRestyled
        )
    )

    /**
     * bottomMargin holds a dimension resource id, not pixels; by default it names the same
     * resource that SimpleErrorScreenType uses.
     */
    data class StepError(
        val errorCode: String?,
        val errorCodeText: String?,
        val bottomMargin: Int = DimenResources.error_handler_core_failure_failure_simple_error_type_asset_bottom_margin,
        val isRestyled: Boolean = false,
    ) : FailureScreenType(
        StepErrorScreenType(
            errorCode = errorCode,
            errorCodeText = errorCodeText,
            bottomMargin = bottomMargin,
            isRestyled = isRestyled
        )
    )
}
