/*
 * Its private constructor leaves INSTANCE as the only instance of this class.
 */
package com.quanerex.android.isp_bluetooth_tools.core.config;

final public class BluetoothConfig {

    public static final BluetoothConfig INSTANCE = new BluetoothConfig();

    /**
     * Private constructor; use {@link #INSTANCE}.
     */
    private BluetoothConfig() { }
}
