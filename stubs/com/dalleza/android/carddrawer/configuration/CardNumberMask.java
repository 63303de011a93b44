// Stand-in for the card-drawer library's number mask (the library is not served): how many digits
// of the card number the drawing shows. Written from its callers, which pick one of these two.
package com.dalleza.android.carddrawer.configuration;

public enum CardNumberMask {
    /** Only the last eight positions of the number are drawn. */
    EIGHT_DIGITS,
    /** The whole number is drawn. */
    COMPLETE
}
