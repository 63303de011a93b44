/*
 * Static lookup table that exposes string resource ids from R for the notification configurator,
 * with a name id and a description id for each category. The private constructor means the class
 * is used only through its static fields.
 */
package com.quanerex.android.notifications.configurer;

public final class ConfigurerResources {

    /**
     * These fields are public and not final. They take their values from R when the class loads,
     * and a caller may overwrite any of them, after which every later reader sees the new id.
     */
    public static int notifications_configurator_charges_and_payments_description = R.string.notifications_configurator_charges_and_payments_description;
    public static int notifications_configurator_charges_and_payments_name = R.string.notifications_configurator_charges_and_payments_name;
    public static int notifications_configurator_meliphone_calls_description = R.string.notifications_configurator_meliphone_calls_description;
    public static int notifications_configurator_meliphone_calls_name = R.string.notifications_configurator_meliphone_calls_name;
    public static int notifications_configurator_meliphone_controls_description = R.string.notifications_configurator_meliphone_controls_description;
    public static int notifications_configurator_meliphone_controls_name = R.string.notifications_configurator_meliphone_controls_name;
    public static int notifications_configurator_promotions_description = R.string.notifications_configurator_promotions_description;
    public static int notifications_configurator_promotions_name = R.string.notifications_configurator_promotions_name;
    /**
     * Each category has a _name field and a _description field, which should be kept together when
     * categories are added or removed.
     */
    public static int notifications_configurator_security_description = R.string.notifications_configurator_security_description;
    public static int notifications_configurator_security_name = R.string.notifications_configurator_security_name;
    public static int notifications_configurator_shipping_description = R.string.notifications_configurator_shipping_description;
    public static int notifications_configurator_shipping_name = R.string.notifications_configurator_shipping_name;
    public static int notifications_configurator_special_offers_description = R.string.notifications_configurator_special_offers_description;
    public static int notifications_configurator_special_offers_name = R.string.notifications_configurator_special_offers_name;

    /**
     * Private so the class serves only as a holder of constants and is never instantiated.
     */
    private ConfigurerResources() {
    }
}
