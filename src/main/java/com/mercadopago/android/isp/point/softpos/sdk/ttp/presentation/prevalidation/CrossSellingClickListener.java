/*
 * Click listener that asks the given CrossSellingActivity to open one of two external pages. The
 * page depends on the option fixed at construction: option 0 opens LECTOR_POINT_MINI_URL, and
 * every other value opens SUPPORT_URL.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prevalidation;

import android.view.View;

public final class CrossSellingClickListener implements View.OnClickListener {

    private static final int OPTION_LECTOR_POINT_MINI = 0;

    private static final String LECTOR_POINT_MINI_URL =
            "https://www.shop.example/herramientas-para-vender/lectores-point/point-mini?device=46&code=POINT_ORG";

    private static final String SUPPORT_URL = "https://www.shop.example/ayuda/23769";

    /**
     * Set once in the constructor and never validated, so out-of-range values are accepted.
     */
    public final int option;

    public final CrossSellingActivity activity;

    public CrossSellingClickListener(final CrossSellingActivity activity, final int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // For example, option 1 or -1 matches no case label and reaches the default branch.
        switch (option) {
            case OPTION_LECTOR_POINT_MINI:
                activity.openExternalLink(LECTOR_POINT_MINI_URL);
                break;
            default:
                // Any other option opens the help page
                activity.openExternalLink(SUPPORT_URL);
                break;
        }
    }
}
