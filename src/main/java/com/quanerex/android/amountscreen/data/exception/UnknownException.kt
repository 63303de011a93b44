package com.quanerex.android.amountscreen.data.exception

import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext

/**
 * Class that holds an unknown exception context
 *
 * @see AmountScreenException
 */
class UnknownException(override val errorCodeContext: ErrorCodeContext) : AmountScreenException(errorCodeContext)
