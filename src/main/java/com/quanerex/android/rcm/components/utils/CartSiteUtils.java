package com.quanerex.android.rcm.components.utils;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.rcm.components.carrousel.Card;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

/**
 *
 * Checks whether the user's site matches the site of a card, to know if the cart can be used for it.
 *
 */

public final class CartSiteUtils {

    private CartSiteUtils(){}

    /*
     * This method determines if the cart functionality should be enabled or not.
     * @param card The card to check.
     * @Return true if the cart functionality should be enabled or not
     */
    public static boolean isCartEligible(Card card) {

        boolean result = false;
        // The flag defaults to false, so an unknown or unset flag turns the cart off.
        boolean cartEnable = FeatureFlagChecker.isFeatureEnabled("is_buyer_shopping_cart_enabled", false);

        // Logged-out users are eligible whenever the flag is on, and no site check runs for them.
        if (cartEnable && !AuthenticationFacade.isUserLogged()) {
            return true;

        } else if (cartEnable && AuthenticationFacade.getSession() != null) {

            // The first three characters of the card id are compared, ignoring case, with the
            // session site; an id shorter than three characters throws
            // StringIndexOutOfBoundsException.
            String siteCardId = card.getId().substring(0, 3);
            String userSiteId = AuthenticationFacade.getSession().getSiteId();

            if (siteCardId != null && siteCardId.equalsIgnoreCase(userSiteId)) {
                result = true;
            }
        }
        return result;
    }

}
