/*
 * Lists the child view identifiers that the binding classes look up with
 * ViewBindings.findChildViewById, and that they pass to getResourceName to name a missing view in
 * the exception message.
 */
package com.quanerex.android.creditcard.virtualcard;

public final class VirtualCardViewIds {

    private VirtualCardViewIds() { }

    public static int cvv = 2131431711;
    public static int cvvTitle = 2131431713;
    public static int backBand = 2131428723;
    public static int expiration = 2131433120;
    public static int expirationTitle = 2131433122;
    public static int cardBackView = 2131430004;
    /**
     * Identifies a nested front-face view inside the inactive card layout, which
     * CardInactiveViewBinding binds through CardFrontViewBinding.
     */
    public static int cardFrontRenderedLayout = 2131430022;
    public static int cardFrontView = 2131430023;
    public static int flipButton = 2131433369;
    public static int copyButton = 2131431473;
    public static int name = 2131436567;
    public static int nameTitle = 2131436569;
    public static int pan = 2131437096;
    public static int panTitle = 2131437097;
    /**
     * CardFrontViewBinding.bind requires this child to be present and throws if it is absent.
     */
    public static int contentConstrainsLayout = 2131431420;
    public static int brandImageFront = 2131429730;
    public static int backgroundImgFront = 2131428739;
    public static int brandInactiveImage = 2131429731;
    public static int backgroundImageInactive = 2131428738;
    public static int shortened_pan = 2131439771;
    public static int shortened_pan_title = 2131439772;
    public static int statusBadge = 2131440146;
}
