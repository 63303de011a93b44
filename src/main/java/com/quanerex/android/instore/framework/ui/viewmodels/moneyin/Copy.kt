/*
 * Action carrying the text that onCopyClicked asks the UI to copy.
 */
package com.quanerex.android.instore.framework.ui.viewmodels.moneyin

internal data class Copy(val text: String) : MoneyInAction
