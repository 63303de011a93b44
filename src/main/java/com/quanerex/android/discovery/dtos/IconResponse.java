package com.quanerex.android.discovery.dtos;

import android.graphics.Bitmap;

/**
 * Tells us if an instance has to provide some {@link Bitmap}s.
 */
public interface IconResponse {
    /**
     * @return the images of the instance.
     */
    Images getImages();

    /**
     * Sets the pin icon for the position in the map.
     *
     * @param pinDefaultIcon the pin {@link Bitmap} for default, unselected state.
     */
    void setPinDefaultIcon(Bitmap pinDefaultIcon);

    /**
     * Sets the pin icon for the position in the map.
     *
     * @param pinSelectedIcon the pin {@link Bitmap} for active, selected state.
     */
    void setPinSelectedIcon(Bitmap pinSelectedIcon);
}
