/*
 * Holds shared constants for the loyalty code: deeplink URIs, intent extra keys, layout sizes,
 * alignment names and level numbers.
 */
package com.quanerex.android.loyalty.common;

import android.support.annotation.Keep;

import com.quanerex.android.commons.core.model.SiteId;

import java.util.Arrays;
import java.util.List;

/**
 * Constants for the loyalty package.
 */
@Keep
public class Constants {

    public static final String MELI_HOME_DEEPLINK = "meli://home";

    public static final float ACTION_BAR_TEXT_SIZE = 18f;
    public static final Boolean DEFAULT_CLICKABLE = true;
    public static final int CHECKOUT_REQUEST_CODE = 226;

    /**
     * Built from the toString of three SiteId values; Arrays.asList gives a fixed-size list, so
     * add or remove throws UnsupportedOperationException.
     */
    public final static List<String> COUNTRIES_WITH_MARKETPLACE = Arrays.asList(SiteId.MLA.toString(), SiteId.MLB.toString(), SiteId.MLM.toString());

    public static final String DEFAULT_ALIGNMENT = "center";
    public static final String ALIGNMENT_END = "end";
    public static final String ALIGNMENT_START = "start";
    /**
     * Same string as DEFAULT_ALIGNMENT, "center", so the two compare equal.
     */
    public static final String ALIGNMENT_CENTER = DEFAULT_ALIGNMENT;
    /**
     * Used as a prefix, "http" also matches strings starting with "https".
     */
    public static final String HTTP_PREFIX = "http";

    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;
    public static final int LEVEL_6 = 6;
    public static final int COLUMNS_QUANTITY = 2;
    public static final int SECTION_NEXT_MILESTONES_QUANTITY_SHOW = 4;

//**** Deeplinks **************

    public static final String DEFAULT_URI = "meli://registration/";
    public static final String REGISTRATION_CHOOSER_NAME = "/LOGIN/NEW_USER/";

    public static final String URI_MELI_SCHEME = "meli";
    public static final String URI_LOYALTY_AUTHORITY = "loyalty";
    public static final String URI_LOYALTY_MAIN = URI_MELI_SCHEME + "://" + URI_LOYALTY_AUTHORITY;
    public static final String URI_ALL_MILESTONES = URI_LOYALTY_MAIN + "/milestones";
    public static final String URI_BENEFIT_MILESTONE_DETAIL = URI_LOYALTY_MAIN + "/milestonedetail";
    public static final String URI_USER_ACTIVITY = URI_LOYALTY_MAIN + "/activity";
    public static final String URI_REWARDS_LEVEL = URI_LOYALTY_MAIN + "/rewards";

//**** Extras ******************

    public static final String EXTRA_BENEFIT_KEY = "BENEFIT_EXTRA";
    public static final String EXTRA_MILESTONE_KEY = "MILESTONE_EXTRA";
    public static final String EXTRA_LEVEL_KEY = "LEVEL_EXTRA";
    public static final String EXTRA_SECTION_KEY = "ALL_MILESTONES_EXTRA";

}
