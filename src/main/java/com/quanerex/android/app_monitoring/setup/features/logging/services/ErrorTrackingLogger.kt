package com.quanerex.android.app_monitoring.setup.features.logging.services

import com.quanerex.android.app_monitoring.core.services.errortracking.Breadcrumb2
import com.quanerex.android.app_monitoring.core.services.errortracking.ErrorTrackingService
import com.quanerex.android.app_monitoring.setup.features.logging.LoggerService
import com.quanerex.android.app_monitoring.setup.features.logging.LoggerServiceBase

/**
 * Every method here only builds a text description of the call and hands it to logCall under the
 * ERROR_TRACKING_SERVICE tag.
 */
internal class ErrorTrackingLogger : LoggerServiceBase(LoggerService.ERROR_TRACKING_SERVICE),
    ErrorTrackingService {
    /**
     * The line reuses the addGlobalAttributes call shape; value is nullable and is printed by
     * plain string interpolation.
     */
    override fun recordError(value: Any?, group: String, key: String) {
        logCall("addGlobalAttributes(group: $group, key: $key, value: $value)")
    }

    /**
     * Add a custom error.
     *
     * @param error The error to record.
     * @param attributes Extra information to be attached to the error.
     */
    override fun addCustomError(error: Throwable, attributes: Map<String, Any?>) {
        val attributesLogStr = toLogString(attributes)
        logCall("addCustomError(error: $error, attributes: $attributesLogStr)")
    }

    /**
     * Add a custom error from a message.
     *
     * @param message The error message.
     * @param attributes Extra information to be attached to the error.
     */
    override fun leaveBreadcrumb(message: String, attributes: Map<String, Any?>) {
        val attributesLogStr = toLogString(attributes)
        logCall("addCustomError(message: '$message', attributes: $attributesLogStr)")
    }

    /**
     * Removes a global attribute of the WEBKIT_EXTRAS group.
     *
     * @param userId The key of the attribute.
     */
    override fun setUserId(userId: String) {
        // Only the user id appears in the line, placed in the key position of a WEBKIT_EXTRAS
        // removal.
        logCall("removeGlobalAttributes(group: WEBKIT_EXTRAS, key: $userId)")
    }

    /**
     * Removes all global attributes of the WEBKIT_EXTRAS group.
     */
    override fun flush() {
        logCall("removeAllGlobalAttributes(group: WEBKIT_EXTRAS)")
    }

    override fun setTrackingData(breadcrumb: Breadcrumb2) {
        // Only the view goes through toLogString; message, type and attributes are printed by
        // their own toString.
        val viewLogStr = toLogString(breadcrumb.view)
        logCall("addBreadcrumbs(_ breadcrumb: Breadcrumb(message: '${breadcrumb.message}', view: $viewLogStr, type: ${breadcrumb.type}, attributes: ${breadcrumb.attributes}))")
    }
}
