package com.galtador.tpcsdk.manager.listener;

/**
 * Base interface for listeners.
 */
public interface BaseListener {
}
