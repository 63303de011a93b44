/*
 * Hands out one BounceTracker per known fragment tag, creating each on first request and keeping
 * it in a static field so that later requests for the same tag get the same tracker.
 */
package com.quanerex.android.wallet.home.api.bounce;

/**
 * Keeps one lazily created {@link BounceTracker} per screen key.
 */
public final class BounceProvider {

    public static final BounceProvider INSTANCE = new BounceProvider();

    private BounceProvider() {
    }

    public static BounceTracker homeBounce;

    public static BounceTracker navigationMenuBounce;

    public static BounceTracker hubSellersBounce;

    /**
     * @param fragmentTag the fragment tag
     * @return {@link BounceTracker} object, or null for an unknown tag.
     */
    public static BounceTracker forKey(String fragmentTag) {
        // A switch on a null String throws NullPointerException, so a null tag skips the switch
        // and goes straight to the null return.
        if (fragmentTag != null) {
            switch (fragmentTag) {
                case "mp_home":
                    // The tracker is created only on the first request for this tag; the other two
                    // tags follow the same check-then-create pattern.
                    if (homeBounce == null) {
                        homeBounce = new BounceTracker();
                    }
                    return homeBounce;
                case "mp_navigation_menu":
                    if (navigationMenuBounce == null) {
                        navigationMenuBounce = new BounceTracker();
                    }
                    return navigationMenuBounce;
                case "mp_hub_sellers":
                    if (hubSellersBounce == null) {
                        hubSellersBounce = new BounceTracker();
                    }
                    return hubSellersBounce;
                // Unknown tags, like a null tag, get null, so callers must handle a missing
                // tracker.
                default:
                    break;
            }
        }
        return null;
    }
}
