/*
 * Holds one paragraph line: its text plus size, alignment and color, all kept as raw strings.
 */
package com.quanerex.android.wallet.home.sections.genericparagraph.model;

import com.quanerex.android.commons.serialization.annotations.Model;

/**
 * Represents a paragraph item.
 */
@Model
public class Item {

    public String text;

    public String size;

    public String alignment;

    public String color;
}
