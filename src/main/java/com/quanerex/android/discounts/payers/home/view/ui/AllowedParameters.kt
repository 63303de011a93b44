/*
 * Maps each parameter constant to the exact lowercase snake-case query parameter name it stands
 * for, with entries ordered alphabetically by constant name.
 */
package com.quanerex.android.discounts.payers.home.view.ui

enum class AllowedParameters (val paramName: String) {
    BEST_RANKED("best_ranked"),
    BOOSTER_CODE("booster_code"),
    CATEGORIES("categories"),
    CLUSTER_ID("cluster_id"),
    DISPLAY_ID("display_id"),
    FAST_SHIPPING("fast_shipping"),
    FLOW("flow"),
    FREE_SHIPPING("free_shipping"),
    FROM("from"),
    IS_GLUTEN_FREE("is_gluten_free"),
    IS_VEGAN("is_vegan"),
    IS_VEGETARIAN("is_vegetarian"),
    MATT_TOOL("matt_tool"),
    MATT_WORD("matt_word"),
    NAVIGATION_MENU("navigation_menu"),
    NEXT("next"),
    ORIGIN("origin"),
    PRODUCT_TYPE("product_type"),
    REAL_ESTATE_FILTER("real_estate_filter"),
    SEARCH_QUERY("search_query"),
    SKELETON_ID("skeleton_id"),
    SORT("sort"),
    SOURCE("source"),
    TAGS("tags"),
    /**
     * These five entries are the standard UTM campaign-tracking query parameters.
     */
    UTM_CAMPAIGN("utm_campaign"),
    UTM_ID("utm_id"),
    UTM_MEDIUM("utm_medium"),
    UTM_SOURCE("utm_source"),
    UTM_TERM("utm_term"),
    WITH_DISCOUNTS("with_discounts"),
}
