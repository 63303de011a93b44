package com.quanerex.android.hub;

/**
 * Slide and fade animation resource IDs; callers pass these ints wherever Android expects an anim
 * resource reference.
 */
public final class HubAnimResources {

    public static int hub_slide_in_from_left = 2130772210;
    public static int hub_slide_in_from_right = 2130772211;
    public static int hub_slide_out_to_left = 2130772212;
    public static int hub_slide_out_to_right = 2130772213;
    public static int hub_web_loading_fade_in = 2130772214;
    public static int hub_web_loading_fade_out = 2130772215;

    /**
     This class only contains resource identifiers (IDs) of this component.
     Those IDs can be utilized when creating XML resources  or accessed programmatically for use in Android app development.
     */
    private HubAnimResources() {
    }
}
