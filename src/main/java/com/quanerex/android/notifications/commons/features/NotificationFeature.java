/*
 * Empty marker interface; it declares no methods, so implementing it only tags a type.
 */
package com.quanerex.android.notifications.commons.features;

public interface NotificationFeature {
}
