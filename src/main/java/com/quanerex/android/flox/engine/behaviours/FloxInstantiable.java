package com.quanerex.android.flox.engine.behaviours;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quanerex.android.flox.engine.Flox;

/**
 * A screen part that belongs to a flox instance: the id it was opened with and the instance
 * itself, found from the screen or from a given context.
 */
public interface FloxInstantiable {

    @Nullable
    String getFloxId();

    @Nullable
    Flox getFlox();

    @Nullable
    Flox getFlox(@NonNull Context context);
}
