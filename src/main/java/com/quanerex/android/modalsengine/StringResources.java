/*
 * Collects the string resource ids of the modals-engine module, covering button labels, the
 * deep-link scheme and the generic and network error titles and subtitles, as static int fields.
 */
package com.quanerex.android.modalsengine;

/**
 * Holds the generated R.string resources for the modals-engine module.
 */
public final class StringResources {

    /**
     * The constructor is private so the class is never instantiated and only holds static ids.
     */
    private StringResources() { }

    public static int modals_engine_back_button = 2131955974;
    public static int modals_engine_deeplink_scheme = 2131955975;
    public static int modals_engine_generic_error_subtitle = 2131955976;
    public static int modals_engine_generic_error_title = 2131955977;
    public static int modals_engine_network_error_subtitle = 2131955978;
    public static int modals_engine_network_error_title = 2131955979;
    public static int modals_engine_retry_button = 2131955980;

}
