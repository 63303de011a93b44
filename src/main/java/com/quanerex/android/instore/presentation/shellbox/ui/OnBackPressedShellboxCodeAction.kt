/*
 * Returns a bound reference to the contract's onBackPressedShellboxCode; each call runs it on that
 * contract.
 */
package com.quanerex.android.instore.presentation.shellbox.ui

import com.quanerex.android.instore.presentation.shellbox.viewmodel.contract.ShellboxCodeContract

internal fun onBackPressedShellboxCodeAction(contract: ShellboxCodeContract): () -> Unit =
    contract::onBackPressedShellboxCode
