/*
 * Bundles a BuildHelper and a FilesHelper, both fixed at construction, as primary and secondary
 * helpers.
 */
package com.quanerex.android.devices_sdk.devices.features;

import com.quanerex.android.devices_sdk.devices.helpers.BuildHelper;
import com.quanerex.android.devices_sdk.devices.helpers.FilesHelper;

public class DeviceFeatureDependencies {

    public final BuildHelper primaryHelper;
    public final FilesHelper secondaryHelper;

    public DeviceFeatureDependencies(BuildHelper buildHelper, FilesHelper filesHelper) {
        this.primaryHelper = buildHelper;
        this.secondaryHelper = filesHelper;
    }

}
