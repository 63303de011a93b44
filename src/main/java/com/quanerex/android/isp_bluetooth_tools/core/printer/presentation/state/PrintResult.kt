/*
 * Lists the outcomes of a print attempt: SUCCESS plus five non-success cases.
 */
package com.quanerex.android.isp_bluetooth_tools.core.printer.presentation.state

enum class PrintResult {
    CONNECTION_FAILED,
    ERROR_UNDEFINED,
    SUCCESS,
    NEED_SELECTION_DEVICE,
    ERROR_DATA_TO_PRINT_NULL,
    ERROR_PRINTER_NOT_FOUND
}
