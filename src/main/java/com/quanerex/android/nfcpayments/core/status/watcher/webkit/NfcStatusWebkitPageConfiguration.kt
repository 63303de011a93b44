/*
 * Supplies a webkit app extension that adds native actions for NFC status, settings, enrollment
 * and device checks. Its interceptors are created with their default constructor. Each native
 * action is built from a private name constant in the companion object and the same context value,
 * DEFAULT plus EXTENSION. A new list of actions is built each time getNativeActions is called.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.nfcpayments.core.status.watcher.webkit.dispatchers.enrolmmentStatus.ObserveEnrollmentStatusNativeAction

/**
 * Registers the NFC status native actions for webkit pages.
 */
class NfcStatusWebkitPageConfiguration : WebkitAppExtensionConfigurator() {
    /**
     * Creates a fresh WebkitPageInterceptors with no arguments, so whatever interceptors it holds
     * by default are what this extension supplies.
     */
    override fun getInterceptors() = WebkitPageInterceptors()

    /**
     * with(NativeActionContext) lets DEFAULT and EXTENSION resolve without qualification. Each
     * action gets DEFAULT.plus(EXTENSION), which combines the two context values.
     */
    override fun getNativeActions(): List<PageNativeActionsApi> = with(NativeActionContext) {
        // Adding an action requires two edits: a constructor call here and a matching name
        // constant in the companion object. The action's name is the constant's string value.
        listOf(
            NFCStatusNativeAction(NFC_STATUS, DEFAULT.plus(EXTENSION)),
            CancelNfcStatusNativeAction(CANCEL_NFC_STATUS, DEFAULT.plus(EXTENSION)),
            FeatureFlagNativeAction(GET_FEATURE_FLAG, DEFAULT.plus(EXTENSION)),
            AddShortcutNativeAction(ADD_SHORTCUT_NFC, DEFAULT.plus(EXTENSION)),
            SetAppDefaultNativeAction(SET_APP_DEFAULT, DEFAULT.plus(EXTENSION)),
            GetAllConstraintNativeAction(GET_ALL_CONSTRAINTS, DEFAULT.plus(EXTENSION)),
            GetAntennaNfcStatusNativeAction(GET_ANTENNA_NFC_STATUS, DEFAULT.plus(EXTENSION)),
            GetAppDefaultStatusNativeAction(GET_APP_DEFAULT_STATUS, DEFAULT.plus(EXTENSION)),
            XiaomiDeviceNativeAction(GET_IS_XIAOMI_DEVICE, DEFAULT.plus(EXTENSION)),
            XiaomiSettingsDisabledNativeAction(GET_XIAOMI_SETTINGS_DISABLED, DEFAULT.plus(EXTENSION)),
            OpenAntennaNfcSettingsNativeAction(OPEN_ANTENNA_NFC_SETTINGS, DEFAULT.plus(EXTENSION)),
            OpenXiaomiNfcSettingsNativeAction(OPEN_XIAOMI_NFC_SETTINGS, DEFAULT.plus(EXTENSION)),
            GetRestrictiveStatusNativeAction(GET_RESTRICTIVE_STATUS, DEFAULT.plus(EXTENSION)),
            StartEnrollmentNativeAction(START_ENROLLMENT, DEFAULT.plus(EXTENSION)),
            ObserveEnrollmentStatusNativeAction(OBSERVE_TOKEN_NFC_STATUS, DEFAULT.plus(EXTENSION)),
            ObserveAntennaStatusNativeAction(OBSERVE_ANTENNA_STATUS, DEFAULT.plus(EXTENSION)),
            DeviceRootedStatusNativeAction(GET_DEVICE_ROOTED_STATUS, DEFAULT.plus(EXTENSION))
        )
    }

    /**
     * Name strings for the native actions. These literal values identify the actions, so renaming
     * one changes the name a page must use to invoke it.
     */
    companion object {
        private const val NFC_STATUS = "nfc_status"
        private const val CANCEL_NFC_STATUS = "cancel_nfc_status"
        private const val GET_FEATURE_FLAG = "get_feature_flag"
        private const val ADD_SHORTCUT_NFC = "add_shortcut_nfc"
        private const val SET_APP_DEFAULT = "set_app_default"
        private const val GET_ALL_CONSTRAINTS = "get_all_constraints"
        private const val GET_ANTENNA_NFC_STATUS = "get_antenna_nfc_status"
        private const val GET_APP_DEFAULT_STATUS = "get_app_default_status"
        private const val GET_IS_XIAOMI_DEVICE = "get_is_xiaomi_device"
        private const val GET_XIAOMI_SETTINGS_DISABLED = "get_xiaomi_settings_disabled"
        private const val OPEN_ANTENNA_NFC_SETTINGS = "open_antenna_nfc_settings"
        private const val OPEN_XIAOMI_NFC_SETTINGS = "open_xiaomi_nfc_settings"
        private const val GET_RESTRICTIVE_STATUS = "get_restrictive_status"
        private const val START_ENROLLMENT = "start_enrollment"
        /**
         * This constant is passed to ObserveEnrollmentStatusNativeAction. Pages see the string
         * value, not the constant's name.
         */
        private const val OBSERVE_TOKEN_NFC_STATUS = "observe_token_nfc_status"
        private const val OBSERVE_ANTENNA_STATUS = "observe_antenna_status"
        private const val GET_DEVICE_ROOTED_STATUS = "get_device_rooted_status"
    }
}
