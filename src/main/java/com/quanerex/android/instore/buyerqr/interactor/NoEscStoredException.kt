/*
 * Declares NoEscStoredException, an ISException whose message falls back to a fixed text when the
 * caller gives none.
 */
package com.quanerex.android.instore.buyerqr.interactor

import com.quanerex.android.instore.commons.exceptions.ISException

class NoEscStoredException @JvmOverloads constructor(
    msg: String = NO_ESC_STORED_EXCEPTION_MSG
) : ISException(msg) {
    companion object {
        const val NO_ESC_STORED_EXCEPTION_MSG = "There was no ESC stored."

        private const val serialVersionUID = -6332189917775690744L
    }
}
