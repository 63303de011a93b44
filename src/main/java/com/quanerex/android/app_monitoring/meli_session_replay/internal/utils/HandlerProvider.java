/*
 * Supplies a HandlerWrapper through its single getHandler method.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.internal.utils;

public interface HandlerProvider {
    HandlerWrapper getHandler();
}
