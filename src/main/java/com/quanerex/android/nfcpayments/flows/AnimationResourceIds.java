/*
 * Lists animation resource identifiers as public static ints whose values rise by one in the
 * alphabetical order of their names; the private constructor keeps the class from being
 * instantiated.
 */
package com.quanerex.android.nfcpayments.flows;

public final class AnimationResourceIds {
    public static int nfcpayments_flows_left_to_right_transition = 2130772333;
    public static int nfcpayments_flows_no_change_animation = 2130772334;
    public static int nfcpayments_flows_right_to_left_transition = 2130772335;
    public static int nfcpayments_flows_slide_down = 2130772336;
    public static int nfcpayments_flows_slide_up = 2130772337;
    public static int nfcpayments_flows_static_transition = 2130772338;

    private AnimationResourceIds() {
    }
}
