/*
 * Two possible outcomes of an initialization step, each tagged with the SdkInitProcess that
 * produced it.
 */
package com.quanerex.android.nfcpayments.core.initialization.usecase.domain

sealed class InitializationResult2(val process: SdkInitProcess) {

    class Continue(
        process: SdkInitProcess
    ) : InitializationResult2(process)

    class Stop(
        process: SdkInitProcess
    ) : InitializationResult2(process)
}
