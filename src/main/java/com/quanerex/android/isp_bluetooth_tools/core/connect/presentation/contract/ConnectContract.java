package com.quanerex.android.isp_bluetooth_tools.core.connect.presentation.contract;

/**
 * Contract for connect providers.
 */
public interface ConnectContract {
}
