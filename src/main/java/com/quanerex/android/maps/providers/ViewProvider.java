package com.quanerex.android.maps.providers;

import android.view.View;

/**
 * Supplies the View shown at a given position.
 **/

public interface ViewProvider {

    /**
     * Implementations decide how out-of-range positions are handled.
     */
    View getViewAt(int position);
}
