/*
 * Error content with an image name, title, subtitle and action, fixed at construction and filled
 * in through a builder with public fields.
 */
package com.quanerex.android.flox.engine.flox_models.error;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.flox.engine.flox_models.Action;

import java.io.Serializable;

@Model
public class ErrorBrickData implements Serializable {
    private static final long serialVersionUID = -124495318742689153L;

    private final String imageName;
    private final String title;
    private final String subtitle;
    private final Action action;

    /**
     * Copies the builder's fields once, so later changes to the builder do not reach this object;
     * null fields pass through unchecked.
     */
    public ErrorBrickData(ErrorBrickDataBuilder errorBrickDataBuilder) {
        imageName = errorBrickDataBuilder.imageName;
        title = errorBrickDataBuilder.title;
        subtitle = errorBrickDataBuilder.subtitle;
        action = errorBrickDataBuilder.action;
    }

    public String getImageName() {
        return imageName;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Action getAction() {
        return action;
    }

    /**
     * Plain mutable holder: set the fields you need, then pass it to the ErrorBrickData
     * constructor.
     */
    public static class ErrorBrickDataBuilder {
        public String imageName;
        public String title;
        public String subtitle;
        public Action action;
    }
}
