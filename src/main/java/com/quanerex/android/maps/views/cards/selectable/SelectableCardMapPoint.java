/*
 * Map point carrying what the selectable card shows: an id, extra info lines, an action title and
 * the selectable options. Each setter returns this, and the inherited setters are overridden only
 * to narrow their return type, so builder chains keep access to the card-specific setters.
 * toString renders all fields through CardTextBuilder as one description.
 */
package com.quanerex.android.maps.views.cards.selectable;

import android.text.TextUtils;

import com.quanerex.android.maps.MapPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * MapPoint to be used for the card that allows the selection of options. It could be
 * styled accordingly to {@link MapPoint#setBackgroundColor(String)} {@link MapPoint#setBorderColor(String)}
 * {@link MapPoint#setFontFamily(String)} OR
 * {@link MapPoint#setFontSize(String)} being the last two values, valid css values such as "normal"
 * for font family and "15px" for fontsize.
 */
public class SelectableCardMapPoint extends MapPoint {

    private String id = "";
    private final List<CharSequence> additionalInfo = new ArrayList<>();
    /**
     * Starts as a new CardSelection, so getOptions returns a non-null value even before setOptions
     * is called.
     */
    private CardSelection options = new CardSelection();
    private CharSequence actionTitle = "";

    public SelectableCardMapPoint() {
        //empty constructor
    }

    public SelectableCardMapPoint(final String id) {
        this.id = id;
    }

    public SelectableCardMapPoint setOptions(final CardSelection options) {
        this.options = options;
        return this;
    }

    public CardSelection getOptions() {
        return options;
    }

    public CardItemId getSelectedOption() {
        // Delegates to the current options object, so replacing the options through setOptions
        // changes the result.
        return options.getSelectedOption();
    }

    public String getId() {
        return id;
    }

    @Override
    public SelectableCardMapPoint setTitle(final CharSequence title) {
        super.setTitle(title);
        return this;
    }

    public SelectableCardMapPoint setActionTitle(final CharSequence actionTitle) {
        this.actionTitle = actionTitle;
        return this;
    }

    public SelectableCardMapPoint addAdditionalInfo(final CharSequence line) {
        // Lines are appended in call order, and duplicates are kept.
        additionalInfo.add(line);
        return this;
    }

    public List<CharSequence> getAdditionalInfo() {
        // Returns the internal list itself, so changes made by callers show up in toString.
        return additionalInfo;
    }

    public CharSequence getActionTitle() {
        return actionTitle;
    }

    @Override
    public SelectableCardMapPoint setDefaultIcon(final int icon) {
        super.setDefaultIcon(icon);
        return this;
    }

    @Override
    public SelectableCardMapPoint setSelectedIcon(final int resId) {
        super.setSelectedIcon(resId);
        return this;
    }

    @Override
    public SelectableCardMapPoint setLatitude(final double latitude) {
        super.setLatitude(latitude);
        return this;
    }

    @Override
    public SelectableCardMapPoint setLongitude(final double longitude) {
        super.setLongitude(longitude);
        return this;
    }

    @Override
    public SelectableCardMapPoint setBackgroundColor(final String backgroundColor) {
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    @Override
    public SelectableCardMapPoint setBorderColor(final String borderColor) {
        super.setBorderColor(borderColor);
        return this;
    }

    @Override
    public SelectableCardMapPoint setFontFamily(final String fontFamily) {
        super.setFontFamily(fontFamily);
        return this;
    }

    @Override
    public SelectableCardMapPoint setFontSize(final String fontSize) {
        super.setFontSize(fontSize);
        return this;
    }

    @Override
    public String toString() {
        final CardTextBuilder builder = new CardTextBuilder();
        builder.addLine(id, "id");
        builder.addLine(String.valueOf(getLatitude()), "latitude");
        builder.addLine(String.valueOf(getLongitude()), "longitude");
        builder.addLine(getTitle(), "title");

        // Additional info is written directly into the builder's lines as one bracketed entry and
        // is omitted when empty. For example, lines "Open 24h" and "Parking" give
        // "additional_info: [Open 24h, Parking]".
        if (!additionalInfo.isEmpty()) {
            builder.lines.add(String.format("%1$s: [%2$s]", "additional_info", TextUtils.join(", ", additionalInfo)));
        }

        builder.addLine(actionTitle, "action_title");
        // Options are added last, through addObject, under the "options" key.
        builder.addObject(options, "options");
        return builder.toString();
    }
}
