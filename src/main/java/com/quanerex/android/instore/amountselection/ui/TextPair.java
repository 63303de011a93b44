/*
 * Immutable title with an optional subtitle; the one-argument constructor leaves subtitle null,
 * and the presenter reads only the title.
 */
package com.quanerex.android.instore.amountselection.ui;

public class TextPair {
    public final String subtitle;
    public final String title;

    public TextPair(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public TextPair(String title) {
        this.title = title;
        this.subtitle = null;
    }
}
