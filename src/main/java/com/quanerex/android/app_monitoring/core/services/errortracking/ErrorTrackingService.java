/*
 * Declares the error-tracking operations a Service2 offers: recording errors and custom throwables
 * with attributes, leaving breadcrumbs with metadata, setting the user id and tracking data, and
 * flushing pending data.
 */
package com.quanerex.android.app_monitoring.core.services.errortracking;

import com.quanerex.android.app_monitoring.core.services.Service2;

import java.util.Map;

public interface ErrorTrackingService
extends Service2 {
    public void recordError(Object error, String name, String message);

    public void addCustomError(Throwable throwable, Map<String, Object> attributes);

    public void leaveBreadcrumb(String message, Map<String, Object> metadata);

    public void setUserId(String userId);

    public void setTrackingData(Breadcrumb2 breadcrumb);

    public void flush();
}
