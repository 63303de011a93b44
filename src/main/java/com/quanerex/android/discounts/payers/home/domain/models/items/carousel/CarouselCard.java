/*
 * Model for one card of a home carousel; all of its fields are final and set once in the
 * constructor. Several getters return a field with a different name: getMainLabel returns
 * subtitle, getMainTitle returns mainLabel, getTopLabel returns title, getTopTitle returns
 * topLabel, getEndTitle returns rightLabel, and getLogo returns image. equals and hashCode are
 * built from the same nine getter values and leave out backgroundColor and tracking, so two cards
 * that differ only in those compare equal.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.carousel;

import android.text.TextUtils;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.commons.domain.PillResponse;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;

@Model
public class CarouselCard {

    private final String image;

    private final PillResponse pill;

    private final String mainLabel;

    private final String topLabel;

    private final String rightLabel;

    private final String title;

    private final String subtitle;

    private final String textColor;

    private final String link;

    private final String backgroundColor;

    private final Tracking tracking;

    /**
     * No argument is checked here, and isValid, equals and hashCode all tolerate null fields.
     */
    public CarouselCard(final String image, final PillResponse pill, final String mainLabel,
                        final String topLabel, final String rightLabel, final String title, final String subtitle,
                        final String textColor, final String link, final String backgroundColor, final Tracking tracking) {
        this.image = image;
        this.pill = pill;
        this.mainLabel = mainLabel;
        this.topLabel = topLabel;
        this.rightLabel = rightLabel;
        this.title = title;
        this.subtitle = subtitle;
        this.textColor = textColor;
        this.link = link;
        this.backgroundColor = backgroundColor;
        this.tracking = tracking;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getEndTitle() {
        return rightLabel;
    }

    public String getLink() {
        return link;
    }

    public String getLogo() {
        return image;
    }

    public String getMainLabel() {
        return subtitle;
    }

    public String getMainTitle() {
        return mainLabel;
    }

    public PillResponse getPill() {
        return pill;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTopLabel() {
        return title;
    }

    public String getTopTitle() {
        return topLabel;
    }

    public Tracking getTracking() {
        return tracking;
    }

    /**
     * A card is valid when at least one of image and link is non-empty, and TextUtils.isEmpty
     * treats null and "" alike. For example, image "" with link "x" passes, while a null image
     * with an empty link fails.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(image) || !TextUtils.isEmpty(link);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final CarouselCard card = (CarouselCard) obj;
        // Each field is compared null-safely: two nulls match, a single null does not, and
        // otherwise String or PillResponse equals decides.
        return (getLogo() == null ? card.getLogo() == null : getLogo().equals(card.getLogo())) &&
                (getPill() == null ? card.getPill() == null : getPill().equals(card.getPill())) &&
                (getMainTitle() == null ? card.getMainTitle() == null : getMainTitle().equals(card.getMainTitle())) &&
                (getTopTitle() == null ? card.getTopTitle() == null : getTopTitle().equals(card.getTopTitle())) &&
                (getEndTitle() == null ? card.getEndTitle() == null : getEndTitle().equals(card.getEndTitle())) &&
                (getMainLabel() == null ? card.getMainLabel() == null : getMainLabel().equals(card.getMainLabel())) &&
                (getTopLabel() == null ? card.getTopLabel() == null : getTopLabel().equals(card.getTopLabel())) &&
                (getLink() == null ? card.getLink() == null : getLink().equals(card.getLink())) &&
                (getTextColor() == null ? card.getTextColor() == null : getTextColor().equals(card.getTextColor()));
    }

    @Override
    public int hashCode() {
        // Combines the same nine values as equals with the 31 multiplier, taking 0 for null, so
        // equal cards always hash alike; overflow simply wraps as int arithmetic does.
        int result = getLogo() == null ? 0 : getLogo().hashCode();

        result = 31 * result + (getPill() == null ? 0 : getPill().hashCode());

        result = 31 * result + (getMainTitle() == null ? 0 : getMainTitle().hashCode());

        result = 31 * result + (getTopTitle() == null ? 0 : getTopTitle().hashCode());

        result = 31 * result + (getEndTitle() == null ? 0 : getEndTitle().hashCode());

        result = 31 * result + (getMainLabel() == null ? 0 : getMainLabel().hashCode());

        result = 31 * result + (getTopLabel() == null ? 0 : getTopLabel().hashCode());

        result = 31 * result + (getTextColor() == null ? 0 : getTextColor().hashCode());

        return 31 * result + (getLink() == null ? 0 : getLink().hashCode());
    }
}
