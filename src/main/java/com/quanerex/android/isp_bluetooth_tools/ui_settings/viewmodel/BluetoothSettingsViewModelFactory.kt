/*
 * Builds BluetoothSettingsViewModel instances by reflection, giving each the managers held by
 * BluetoothManagerProvider and the IO dispatcher. The create method accepts only a class that
 * BluetoothSettingsViewModel can be assigned to, and fails with IllegalStateException otherwise.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.quanerex.android.isp_bluetooth_tools.core.config.BluetoothManagerProvider
import com.quanerex.android.isp_bluetooth_tools.core.config.ManagersConfig

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

open class BluetoothSettingsViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(BluetoothSettingsViewModel::class.java)) {
            // getConstructor throws NoSuchMethodException unless this exact public constructor
            // signature exists.
            modelClass.getConstructor(ManagersConfig::class.java, CoroutineDispatcher::class.java)
                .newInstance(BluetoothManagerProvider.managers, Dispatchers.IO)
        } else {
            error("ViewModel must extend ${modelClass.name}")
        }
}
