/*
 * Serializable scrolling settings for a brick.
 */
package com.quanerex.android.flox.engine.flox_models;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class Scrolling implements Serializable {

    private static final long serialVersionUID = 1981837292103799918L;

    /**
     * Defaults to true, so scrolling stays on unless the data turns it off; overscroll and visible
     * default to false.
     */
    private boolean enabled = true;

    private boolean overscroll;

    private boolean visible;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasOverscroll() {
        return overscroll;
    }

    public boolean isVisible() {
        return visible;
    }

}
