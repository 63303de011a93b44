/*
 * Holds an ActionUiMapper with no deeplinkBase by default and declares no methods.
 */
package com.quanerex.android.da_management.homediagonal.domain.mapper

internal class SessionUiMapper(
    private val actionUiMapper: ActionUiMapper = ActionUiMapper()
)
