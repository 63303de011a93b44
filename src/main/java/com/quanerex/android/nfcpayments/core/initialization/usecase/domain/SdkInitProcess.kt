package com.quanerex.android.nfcpayments.core.initialization.usecase.domain

/**
 * Enum representing the various initialization processes within the full SDK initialize process.
 */
enum class SdkInitProcess {
    /**
     * Steps of SDK initialization. Adding a constant forces every exhaustive when expression over
     * this enum to handle it.
     */
    WIPE_DATA_PROCESS,
    QUICK_CONFIGURATION,
    FEATURE_CONSTRAINT_VERIFICATION,
    CPS_INITIALIZATION,
    MG_CONFIGURATION,
    WSE_PROCESS,
    POST_INIT_ACTIONS,
    COMPLETE_INITIALIZATION,
    COMPLETE_CPS_INITIALIZATION,
    WIPE_AND_INITIALIZE_PROCESS,
    QUICK_INITIALIZATION_PROCESS,
    SECURE_LOGGER_INITIALIZATION_PROCESS
}
