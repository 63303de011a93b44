package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.models.LinearBarHeight;

import java.util.List;

/**
 * The builder class to set the LinearBar component model.
 */
public final class LinearBarBuilder {

    /**
     * Title text; null until set.
     */
    public String title;

    public String description;

    /**
     * The height of the linear bar.
     */
    public LinearBarHeight height;

    /**
     * Boxed, so null means unset rather than false.
     */
    public Boolean enabled;

    /**
     * The bars list.
     */
    public List bars;

}
