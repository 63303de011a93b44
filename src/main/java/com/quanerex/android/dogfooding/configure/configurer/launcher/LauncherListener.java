/*
 * Empty interface declaring no methods, so it acts only as a type.
 */
package com.quanerex.android.dogfooding.configure.configurer.launcher;

public interface LauncherListener {
}
