/*
 * Maps short drawable keys to navigation-menu drawable resource ids, and fills one shared HashMap
 * on the first lookup instead of when the object is created. The get operator runs the fill check
 * and then reads the map, so callers never read it while it is still empty. A key the map does not
 * hold returns null. Because the map lives in a Kotlin object, every caller in the process shares
 * one copy.
 */
package com.quanerex.android.navigation.menu

object DrawerDrawableIcons {

    /**
     * The map starts empty. Emptiness is the only signal checkInitializedMap uses to decide
     * whether to fill it, and nothing here ever removes entries.
     */
    private var map: HashMap<String, Int> = hashMapOf()

    /**
     * Fills the map only while it is empty, so after the first get every later call skips past the
     * isEmpty test. Each value is the key with the navigation_menu_ prefix added: for example,
     * placeholder maps to R.drawable.navigation_menu_placeholder.
     */
    private fun checkInitializedMap() {
        with(map) {
            if (isEmpty()) {
                put("crossselling_ripple", R.drawable.navigation_menu_crossselling_ripple)
                put(
                    "drawer_navigation_rounded_background",
                    R.drawable.navigation_menu_drawer_navigation_rounded_background
                )
                put(
                    "drawer_navigation_rounded_tag_background",
                    R.drawable.navigation_menu_drawer_navigation_rounded_tag_background
                )
                put("drawer_rowdefault_bg", R.drawable.navigation_menu_drawer_rowdefault_bg)
                put(
                    "profile_drawer_without_photo_placeholder",
                    R.drawable.navigation_menu_profile_drawer_without_photo_placeholder
                )
                put(
                    "profile_drawer_photo_placeholder",
                    R.drawable.navigation_menu_profile_drawer_photo_placeholder
                )
                put(
                    "profile_drawer_loyal_chevron",
                    R.drawable.navigation_menu_profile_drawer_loyal_chevron
                )
                put("placeholder", R.drawable.navigation_menu_placeholder)
                put("loyalty_ripple", R.drawable.navigation_menu_loyalty_ripple)
                put("ic_crossselling_arrow", R.drawable.navigation_menu_ic_crossselling_arrow)
                put("fallback", R.drawable.navigation_menu_fallback)
                put(
                    "ic_crossseling_icon_dynamic",
                    R.drawable.navigation_menu_ic_crossseling_icon_dynamic
                )
                // This key was already put above with the same id. HashMap keeps a single entry,
                // so the map holds the same content with or without this line.
                put("ic_crossselling_arrow", R.drawable.navigation_menu_ic_crossselling_arrow)
                put(
                    "ic_navigation_business_dynamic",
                    R.drawable.navigation_menu_ic_navigation_business_dynamic
                )
                put(
                    "ic_navigation_cards_dynamic",
                    R.drawable.navigation_menu_ic_navigation_cards_dynamic
                )
                put(
                    "ic_navigation_credit_dynamic",
                    R.drawable.navigation_menu_ic_navigation_credit_dynamic
                )
                put(
                    "ic_navigation_detail_money_dynamic",
                    R.drawable.navigation_menu_ic_navigation_detail_money_dynamic
                )
                put(
                    "ic_navigation_discounts_dynamic",
                    R.drawable.navigation_menu_ic_navigation_discounts_dynamic
                )
                put(
                    "ic_navigation_friends_dynamic",
                    R.drawable.navigation_menu_ic_navigation_friends_dynamic
                )
                put(
                    "ic_navigation_help_dynamic",
                    R.drawable.navigation_menu_ic_navigation_help_dynamic
                )
                put(
                    "ic_navigation_home_dynamic",
                    R.drawable.navigation_menu_ic_navigation_home_dynamic
                )
                put(
                    "ic_navigation_incomes_dynamic",
                    R.drawable.navigation_menu_ic_navigation_incomes_dynamic
                )
                put(
                    "ic_navigation_insurtech_dynamic",
                    R.drawable.navigation_menu_ic_navigation_insurtech_dynamic
                )
                put(
                    "ic_navigation_logout_dynamic",
                    R.drawable.navigation_menu_ic_navigation_logout_dynamic
                )
                put(
                    "ic_navigation_moneyin_dynamic",
                    R.drawable.navigation_menu_ic_navigation_moneyin_dynamic
                )
                put(
                    "ic_navigation_moneyout_dynamic",
                    R.drawable.navigation_menu_ic_navigation_moneyout_dynamic
                )
                put(
                    "ic_navigation_operations_dynamic",
                    R.drawable.navigation_menu_ic_navigation_operations_dynamic
                )
                put(
                    "ic_navigation_pay_section_dynamic",
                    R.drawable.navigation_menu_ic_navigation_pay_section_dynamic
                )
                put(
                    "ic_navigation_profile_dynamic",
                    R.drawable.navigation_menu_ic_navigation_profile_dynamic
                )
                put(
                    "ic_navigation_receive_dynamic",
                    R.drawable.navigation_menu_ic_navigation_receive_dynamic
                )
                put(
                    "ic_navigation_subscription_dynamic",
                    R.drawable.navigation_menu_ic_navigation_subscription_dynamic
                )
            }
        }
    }

    /**
     * Because this is an operator, Kotlin callers can write DrawerDrawableIcons[key], and
     * JvmStatic exposes it to Java as a static get. For example, the key fallback yields
     * R.drawable.navigation_menu_fallback. The key navigation_menu_fallback yields null, because
     * the lookup is exact and keys carry no prefix.
     */
    @JvmStatic
    operator fun get(dataImageSrc: String): Int? {
        // This must run before the read, or the first lookup would hit the empty map and return
        // null for every key.
        checkInitializedMap()
        return map[dataImageSrc]
    }
}
