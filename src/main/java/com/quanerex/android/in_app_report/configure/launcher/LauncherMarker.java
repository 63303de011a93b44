/*
 * Empty marker interface with no methods; it contributes only a type.
 */
package com.quanerex.android.in_app_report.configure.launcher;

public interface LauncherMarker {}
