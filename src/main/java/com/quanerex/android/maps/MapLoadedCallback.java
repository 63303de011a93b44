package com.quanerex.android.maps;

import java.io.Serializable;

/**
 * Callback for actions taken when the map is loaded and ready to use.
 */
public interface MapLoadedCallback extends Serializable {

    /**
     * Called when the map has been loaded.
     */
    void onMapLoaded();

}
