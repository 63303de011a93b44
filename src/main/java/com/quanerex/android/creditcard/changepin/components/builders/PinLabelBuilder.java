/*
 * Holds label text and an enabled flag that may be null.
 */
package com.quanerex.android.creditcard.changepin.components.builders;

public final class PinLabelBuilder {

    public String text;

    public Boolean enabled;
}
