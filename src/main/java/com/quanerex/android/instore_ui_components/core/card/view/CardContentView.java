/*
 * Setter contract for a card with three text labels, each with its own text, color string and
 * alpha, plus a main image and an action image given as URL strings, and a border.
 */
package com.quanerex.android.instore_ui_components.core.card.view;

public interface CardContentView {
    /**
     * Stroke and radius are boxed Floats, so callers can pass null, unlike the primitive alpha
     * setters.
     */
    void setBorder(Float borderStroke, String borderColor, Float borderRadius);

    void setMainLabelAlpha(float alpha);

    void setActionLabelAlpha(float alpha);

    void setLabelAlpha(float alpha);

    void setLabel(String text);

    void setActionLabel(String text);

    void setMainLabel(String text);

    void setLabelColor(String color);

    void setActionLabelColor(String color);

    void setMainLabelColor(String color);

    void setMainImage(String url);

    void setActionImage(String url);
}
