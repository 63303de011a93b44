package com.quanerex.android.app_monitoring.meli_session_replay.internal.recorder.obfuscator;

import android.os.Build;

public final class ObfuscatorFactory {
    public static final ObfuscatorFactory INSTANCE = new ObfuscatorFactory();

    private ObfuscatorFactory() {
    }

    // Seleciona a implementação conforme o nível de API (24+).
    public static Obfuscator create() {
        if (Build.VERSION.SDK_INT >= 24) {
            return new Api24Obfuscator();
        }
        return new LegacyObfuscator();
    }
}
