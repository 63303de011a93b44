/*
 * Holds the integer resource ids of eight drawables: card button borders and backgrounds, a circle
 * border, a concave arc, an oval placeholder, and circle and rectangle skeleton shapes. The
 * private constructor keeps the class from being instantiated.
 */
package com.quanerex.android.one_experience.one_experience;

public final class DrawableResources {
    public static int one_experience_bifurcator_card_button_bottom_radius = 2131233301;
    public static int one_experience_card_button_border = 2131233302;
    public static int one_experience_card_button_group_background = 2131233303;
    public static int one_experience_circle_border = 2131233304;
    public static int one_experience_circle_skeleton = 2131233305;
    public static int one_experience_concave_arc = 2131233306;
    public static int one_experience_oval_placeholder = 2131233307;
    public static int one_experience_rectangle_skeleton = 2131233308;

    private DrawableResources() {
    }
}
