/*
 * Gson target for the retries field; @Keep stops shrinking from removing or renaming it.
 */
package com.quanerex.android.mlwebkit.bottomsheet.utils.odr

import androidx.annotation.Keep

@Keep
internal class RetryConfig {
    var retries: Int? = null
}
