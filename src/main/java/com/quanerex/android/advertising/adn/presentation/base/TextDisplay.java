/*
 * Minimal text sink: callers set the displayed string and its colour as an int.
 */
package com.quanerex.android.advertising.adn.presentation.base;

public interface TextDisplay {
    void setText(String text);

    void setTextColor(int i);
}
