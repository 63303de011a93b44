/*
 * Adapts an optional DataPrivacyCallback to a no-argument function; a null callback makes invoking
 * it do nothing.
 */
package com.quanerex.android.permission.dataprivacy

import com.quanerex.android.permission.DataPrivacyCallback

internal class DataPrivacyModalOnCloseCallback(private val onClose: DataPrivacyCallback?) : Function0<Unit> {
    override fun invoke() = onClose?.execute().let { Unit }
}
