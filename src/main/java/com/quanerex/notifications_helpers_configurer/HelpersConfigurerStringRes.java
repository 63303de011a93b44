/*
 * Holds integer ids, as mutable static fields, for the helpers configurer banner text and title
 * strings.
 */
package com.quanerex.notifications_helpers_configurer;

public final class HelpersConfigurerStringRes {
    public static int notifications_helpers_configurer_textBanner = 2131956631;
    public static int notifications_helpers_configurer_titleBanner = 2131956632;

    private HelpersConfigurerStringRes() { }
}
