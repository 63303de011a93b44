/*
 * Empty interface with no methods, usable only as a type tag.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.internal.utils;

public interface ReplayMarker {

}
