/*
 * Holds two non-final int resource ids in a class with a private constructor.
 */
package com.mercadopago.selling.navigation;

public final class NavigationSlideResources {

    public static int isp_sf_navigation_nav_slide_left = 2132148227;
    public static int isp_sf_navigation_nav_slide_right = 2132148228;

    private NavigationSlideResources() {
    }
}
