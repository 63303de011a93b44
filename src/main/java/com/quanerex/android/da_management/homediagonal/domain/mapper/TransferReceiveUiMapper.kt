/*
 * Holds an ActionUiMapper without an error deeplink base and declares no methods.
 */
package com.quanerex.android.da_management.homediagonal.domain.mapper

internal class TransferReceiveUiMapper(
    private val actionUiMapper: ActionUiMapper = ActionUiMapper()
)
