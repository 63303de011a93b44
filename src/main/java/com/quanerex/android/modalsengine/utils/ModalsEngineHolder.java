/*
 * Stateless singleton with a private constructor and only a shared INSTANCE field.
 */
package com.quanerex.android.modalsengine.utils;

public final class ModalsEngineHolder {
    public static final ModalsEngineHolder INSTANCE = new ModalsEngineHolder();

    private ModalsEngineHolder() {
    }
}
