/*
 * Abstract base that takes an error code context as a constructor parameter but does not store it.
 */
package com.quanerex.android.da_management.commons.error

import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext

abstract class ErrorViewBuilderBase(
    errorCodeContext: ErrorCodeContext
)
