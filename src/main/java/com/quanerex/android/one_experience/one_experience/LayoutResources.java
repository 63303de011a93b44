/*
 * Holds integer layout resource ids for the bifurcator screen, its items and skeletons, and the
 * simple input screen and its skeleton. The binding classes pass these to LayoutInflater in their
 * inflate methods.
 */
package com.quanerex.android.one_experience.one_experience;

public final class LayoutResources {
    /**
     * Inflated by BifurcatorActivityBinding.inflate.
     */
    public static int one_experience_bifurcator_activity = 2131627777;
    /**
     * card_button_container is inflated by CardButtonBinding, while card_button_view belongs to
     * CardButtonContentBinding. group_container goes with CardButtonGroupBinding and group_view
     * with CardButtonGroupLayoutBinding. Note that these names cross over.
     */
    public static int one_experience_bifurcator_card_button_container = 2131627778;
    public static int one_experience_bifurcator_card_button_group_container = 2131627779;
    public static int one_experience_bifurcator_card_button_group_view = 2131627780;
    public static int one_experience_bifurcator_card_button_skeleton = 2131627781;
    public static int one_experience_bifurcator_card_button_view = 2131627782;
    /**
     * Inflated by DetailBinding.inflate.
     */
    public static int one_experience_bifurcator_detail_container = 2131627783;
    public static int one_experience_bifurcator_detail_view = 2131627784;
    public static int one_experience_bifurcator_header_container = 2131627785;
    public static int one_experience_bifurcator_header_skeleton = 2131627786;
    public static int one_experience_bifurcator_header_view = 2131627787;
    public static int one_experience_bifurcator_skeleton = 2131627788;
    public static int one_experience_simple_input_activity = 2131627789;
    public static int one_experience_simple_input_skeleton = 2131627790;

    private LayoutResources() {
    }
}
