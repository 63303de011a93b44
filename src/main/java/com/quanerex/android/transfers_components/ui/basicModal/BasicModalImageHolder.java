package com.quanerex.android.transfers_components.ui.basicModal;

import com.quanerex.android.everest_canvas.core.base.ImageLoader;

public final class BasicModalImageHolder {

    /**
     * The image loader instance.
     */
    public static volatile ImageLoader imageLoader;

    /**
     * The singleton instance.
     */
    public static final BasicModalImageHolder instance = new BasicModalImageHolder();

    /**
     * Private constructor for singleton pattern.
     */
    private BasicModalImageHolder() {
        // Private constructor to prevent instantiation
    }
}
