package com.quanerex.android.amountscreen.data.exception

import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext

/**
 * Class that holds a timeout exception context
 *
 * @see AmountScreenException
 */
class TimeoutException(override val errorCodeContext: ErrorCodeContext) : AmountScreenException(errorCodeContext)
