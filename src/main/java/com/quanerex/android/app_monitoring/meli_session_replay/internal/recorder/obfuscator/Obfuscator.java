/*
 * Contract for masking a string, with its factory exposed as a constant.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.internal.recorder.obfuscator;

public interface Obfuscator {
    ObfuscatorFactory FACTORY = ObfuscatorFactory.INSTANCE;

    String obfuscate(String str);
}
