/*
 * Holds the data for one carousel card: an image with its LogoImageFormat, an optional pill, a
 * title and subtitle with their CarouselTextFormat, top, main and right labels, a link, text and
 * background colors, and tracking content. It implements TrackingEvent, and getTracking returns
 * the stored TrackingContent through that interface. Each value is kept as given and exposed by a
 * getter, with no checks or defaults.
 */
package com.quanerex.android.discounts.payers.home.domain.response.items.carousel;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.commons.domain.PillResponse;
import com.quanerex.android.discounts.payers.home.tracking.model.TrackingContent;
import com.quanerex.android.discounts.payers.home.tracking.model.TrackingEvent;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.carousel.CarouselTextFormat;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.carousel.LogoImageFormat;

@Model
public class CarouselCardResponse implements TrackingEvent {

    /**
     * Colors and the image are plain strings, stored without parsing.
     */
    private final String backgroundColor;
    private final String image;
    private final LogoImageFormat imageFormat;
    private final String link;
    private final String mainLabel;
    private final PillResponse pill;
    private final String rightLabel;
    private final String subtitle;
    /**
     * The title and the subtitle each have their own format field, so they can be styled
     * separately.
     */
    private final CarouselTextFormat subtitleFormat;
    private final String textColor;
    private final String title;
    private final CarouselTextFormat titleFormat;
    private final String topLabel;
    private final TrackingContent tracking;

    /**
     * Arguments run image, pill, title, subtitle, rightLabel, mainLabel, topLabel, link,
     * textColor, backgroundColor, then the two text formats, the image format and tracking; nine
     * of them are Strings, so a swapped pair still compiles and lands in the wrong field.
     */
    public CarouselCardResponse(String image, PillResponse pill, String title, String subtitle, String rightLabel, String mainLabel, String topLabel, String link, String textColor, String backgroundColor, CarouselTextFormat titleFormat, CarouselTextFormat subtitleFormat, LogoImageFormat imageFormat, TrackingContent tracking) {
        this.image = image;
        this.pill = pill;
        this.title = title;
        this.subtitle = subtitle;
        this.rightLabel = rightLabel;
        this.mainLabel = mainLabel;
        this.topLabel = topLabel;
        this.link = link;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.titleFormat = titleFormat;
        this.subtitleFormat = subtitleFormat;
        this.imageFormat = imageFormat;
        this.tracking = tracking;
    }

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public String getImage() {
        return this.image;
    }

    public LogoImageFormat getImageFormat() {
        return this.imageFormat;
    }

    public String getLink() {
        return this.link;
    }

    public String getMainLabel() {
        return this.mainLabel;
    }

    public PillResponse getPill() {
        return this.pill;
    }

    public String getRightLabel() {
        return this.rightLabel;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public CarouselTextFormat getSubtitleFormat() {
        return this.subtitleFormat;
    }

    public String getTextColor() {
        return this.textColor;
    }

    public String getTitle() {
        return this.title;
    }

    public CarouselTextFormat getTitleFormat() {
        return this.titleFormat;
    }

    public String getTopLabel() {
        return this.topLabel;
    }

    /**
     * Fulfils TrackingEvent by returning the card's own TrackingContent, which may be null because
     * the constructor accepts any value.
     */
    @Override
    public TrackingContent getTracking() {
        return this.tracking;
    }
}
