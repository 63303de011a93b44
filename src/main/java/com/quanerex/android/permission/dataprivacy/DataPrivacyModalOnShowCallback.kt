/*
 * Adapts an optional DataPrivacyCallback to a no-argument function; a null callback makes invoking
 * it do nothing.
 */
package com.quanerex.android.permission.dataprivacy

import com.quanerex.android.permission.DataPrivacyCallback

internal class DataPrivacyModalOnShowCallback(private val onShow: DataPrivacyCallback?) : Function0<Unit> {
    override fun invoke() = onShow?.execute().let { Unit }
}
