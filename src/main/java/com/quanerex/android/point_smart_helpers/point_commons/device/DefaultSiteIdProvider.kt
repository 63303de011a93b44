package com.quanerex.android.point_smart_helpers.point_commons.device

private object DefaultSiteIdProvider : () -> String {

    override fun invoke(): String {
        // Referencing the object forces its initializer to run before the exception is thrown.
        DeviceInfoManager
        // Reading the default site id always fails: deviceInfoProvider is not initialized.
        throw UninitializedPropertyAccessException("lateinit property deviceInfoProvider has not been initialized")
    }
}
