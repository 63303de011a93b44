package com.quanerex.android.mpoc.di

import com.quanerex.android.mpoc.core.MpocCoreConfig

/**
 * Returns a newly default-constructed core configuration on every call.
 */
internal object MpocCoreConfigProvider : () -> MpocCoreConfig {
    override fun invoke() = MpocCoreConfig()
}
