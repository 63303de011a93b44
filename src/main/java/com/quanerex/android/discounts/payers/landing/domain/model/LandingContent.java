/*
 * Immutable holder for one landing screen's display data: a background colour as an int, several
 * text and image strings, tracking data, a list of actions and an optional additional link. Both
 * constructors assign every field, but the shorter one sets the additional link to null, so any
 * reader of getAdditionalLink must handle null.
 */
package com.quanerex.android.discounts.payers.landing.domain.model;

import com.quanerex.android.discounts.payers.commons.domain.Tracking;

import java.util.List;

public class LandingContent {
    private final List<LandingAction> actions;
    private final int backgroundColor;
    private final String description;
    private final String header;
    private final String illustration;
    private final String image;
    private final String title;
    private final Tracking tracking;

    /**
     * Returns the list reference passed to the constructor without copying it, so later changes
     * the caller makes to that list show through here.
     */
    public final List<LandingAction> getActions() {
        return this.actions;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getIllustration() {
        return this.illustration;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Tracking getTracking() {
        return this.tracking;
    }

    private final AdditionalLink additionalLink;

    /**
     * Parameters image and illustration are adjacent Strings, as are title and description, so
     * swapping either pair still compiles but shows the wrong content.
     */
    public LandingContent(int backgroundColor, String header, String image, String illustration, String title, String description, AdditionalLink additionalLink, Tracking tracking, List<LandingAction> actions) {
        this.backgroundColor = backgroundColor;
        this.header = header;
        this.image = image;
        this.illustration = illustration;
        this.title = title;
        this.description = description;
        this.tracking = tracking;
        this.actions = actions;
        this.additionalLink = additionalLink;
    }

    public final AdditionalLink getAdditionalLink() {
        return this.additionalLink;
    }

    public LandingContent(int backgroundColor, String header, String image, String illustration, String title, String description, Tracking tracking, List<LandingAction> actions) {
        this.backgroundColor = backgroundColor;
        this.header = header;
        this.image = image;
        this.illustration = illustration;
        this.title = title;
        this.description = description;
        this.tracking = tracking;
        this.actions = actions;
        this.additionalLink = null;
    }
}
