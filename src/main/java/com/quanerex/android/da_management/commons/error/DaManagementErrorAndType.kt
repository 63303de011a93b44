/*
 * Pairs an error code with its error type; both properties are visible only inside this module.
 */
package com.quanerex.android.da_management.commons.error

data class DaManagementErrorAndType(
    internal val errorCode: DaManagementErrorCodes,
    internal val errorType: DaManagementErrorType
)
