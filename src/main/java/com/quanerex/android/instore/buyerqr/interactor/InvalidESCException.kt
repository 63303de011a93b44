/*
 * Declares InvalidESCException, an ISException subclass that is built with no arguments and passes
 * no message of its own.
 */
package com.quanerex.android.instore.buyerqr.interactor

import com.quanerex.android.instore.commons.exceptions.ISException

class InvalidESCException : ISException() {
    companion object {
        private const val serialVersionUID = 8662251313664266843L
    }
}
