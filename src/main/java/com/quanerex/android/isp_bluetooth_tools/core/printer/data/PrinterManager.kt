/*
 * Print manager that takes a coroutine dispatcher, by default the IO dispatcher. Its init block
 * builds a local result callback that ignores the PrintResult it receives.
 */
package com.quanerex.android.isp_bluetooth_tools.core.printer.data

import com.quanerex.android.isp_bluetooth_tools.core.printer.presentation.state.PrintResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class PrinterManager (
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    init {
        val callbackResult: (PrintResult) -> Unit = { _ ->

        }
    }
}
