/*
 * Its default ActionUiMapper sets "input/" as the errorDeeplink of every Deeplink action.
 */
package com.quanerex.android.da_management.homediagonal.domain.mapper

internal class TransferInputUiMapper(
    private val actionUiMapper: ActionUiMapper = ActionUiMapper(deeplinkBase = "input/")
)
