/*
 * No members are declared; implementing it imposes no method obligations on implementers.
 */
package com.quanerex.android.isp_bluetooth_tools.core.printer.presentation.contract;

public interface PrinterContract {
}
