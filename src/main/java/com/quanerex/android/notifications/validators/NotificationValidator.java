/*
 * Declares an empty final class with no fields or methods.
 */
package com.quanerex.android.notifications.validators;

public final class NotificationValidator {
}
