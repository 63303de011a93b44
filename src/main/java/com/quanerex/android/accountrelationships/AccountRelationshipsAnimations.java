/*
 * Holds six animation resource ids as consecutive ints, 2130771980 to 2130771985: first the
 * slide-ins, then the slide-outs, then the two web loading fades. The fields are not final, and
 * the private constructor prevents instances.
 */
package com.quanerex.android.accountrelationships;

public final class AccountRelationshipsAnimations {
    public static int accountrelationships_slide_in_from_left = 2130771980;
    public static int accountrelationships_slide_in_from_right = 2130771981;
    public static int accountrelationships_slide_out_to_left = 2130771982;
    public static int accountrelationships_slide_out_to_right = 2130771983;
    public static int accountrelationships_web_loading_fade_in = 2130771984;
    public static int accountrelationships_web_loading_fade_out = 2130771985;

    private AccountRelationshipsAnimations() {
    }
}
