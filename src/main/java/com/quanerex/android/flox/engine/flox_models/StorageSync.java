/*
 * Serializable holder for a params mode string, read through getParamsMode.
 */
package com.quanerex.android.flox.engine.flox_models;

import androidx.annotation.NonNull;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class StorageSync implements Serializable {

    private static final long serialVersionUID = -6409844424695012666L;

    private final String paramsMode;

    /**
     * The options argument is not read; paramsMode starts as null and, being final, has no setter.
     */
    public StorageSync(@NonNull final StorageSyncOptions options) {
        paramsMode = null;
    }

    public String getParamsMode() {
        return paramsMode;
    }

    public static class StorageSyncOptions {
    }

}
