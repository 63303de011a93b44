package com.quanerex.android.security_two_fa.totpinapp;

/**
 * Layout resource values of the TOTP in app screens, accessible as TotpLayoutResources.[name]. The
 * numbers are the ones the app's layout tables (LayoutIds) give the same names, pinned in
 * public_security.xml.
 */
final public class TotpLayoutResources {

    private TotpLayoutResources() {}

    public static int security_two_fa_totpinapp_activity_qr_conformity_webview = 2131628910;
}
