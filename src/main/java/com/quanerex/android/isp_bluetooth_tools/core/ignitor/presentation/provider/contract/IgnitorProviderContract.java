/*
 * Empty interface: it adds a type to implementers without requiring any methods.
 */
package com.quanerex.android.isp_bluetooth_tools.core.ignitor.presentation.provider.contract;

public interface IgnitorProviderContract {
}
