/*
 * Declares an abstract error-handler base built from an ErrorCodeContext.
 */
package com.quanerex.android.transferscheckout.commons.errorscreenhandler

import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext

abstract class BaseErrorHandler(errorCodeContext: ErrorCodeContext)
