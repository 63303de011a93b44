/*
 * Empty final class with no fields or methods.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.internal.utils;

public final class SessionUtils {
}
