/*
 * Wraps an API outcome. Success stores its data in the base value field, while Failure leaves
 * value null and reports its own error through getError().
 */
package com.quanerex.android.security_two_fa.faceauth.domine.data

import com.quanerex.android.security_two_fa.faceauth.domine.data.model.FAError

open class ApiResult(@JvmField val value: Any? = null, @JvmField val resultError: FAError? = null) {
    open fun getError(): FAError? = resultError

    data class Failure(@JvmField val error: FAError?) : ApiResult() {
        override fun getError(): FAError? = error
    }

    data class Success(@JvmField val data: Any?) : ApiResult(data)
}
