/*
 * Interface for a typed data object with a non-null id and type, plus two raw LiveData streams.
 */
package com.quanerex.android.flox.engine.flox_models;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

public interface FloxObject<D>
{

    D getData();

    @NonNull
    String getId();

    LiveData getLiveData();

    LiveData getOverlayLiveData();

    @NonNull
    String getType();
}
