/*
 * Holds integer view ids for the bifurcator screen and the simple input screen, including the
 * skeleton placeholders each shows. The binding classes read these ids when bind runs. When a
 * lookup finds nothing, the id is turned back into a resource name for the exception message.
 * Within each run of names the values are consecutive.
 */
package com.quanerex.android.one_experience.one_experience;

public final class IdResources {
    /**
     * The three card button skeleton ids come first, followed by the ids of the views inside one
     * card button.
     */
    public static int one_experience_bifurcator_card_button_1_skeleton = 2131436926;
    public static int one_experience_bifurcator_card_button_2_skeleton = 2131436927;
    public static int one_experience_bifurcator_card_button_3_skeleton = 2131436928;
    /**
     * The ids from badge through title, skipping the group, root and subtitle entries, are the
     * nine lookups CardButtonContentBinding.bind makes. Renaming one of them without changing the
     * layout makes that bind throw.
     */
    public static int one_experience_bifurcator_card_button_badge = 2131436929;
    public static int one_experience_bifurcator_card_button_circle = 2131436930;
    public static int one_experience_bifurcator_card_button_components_container = 2131436931;
    public static int one_experience_bifurcator_card_button_description = 2131436932;
    /**
     * These two ids are the children CardButtonGroupLayoutBinding.bind requires: a background view
     * of any type and a LinearLayout container.
     */
    public static int one_experience_bifurcator_card_button_group_background = 2131436933;
    public static int one_experience_bifurcator_card_button_group_container = 2131436934;
    public static int one_experience_bifurcator_card_button_left_image = 2131436935;
    public static int one_experience_bifurcator_card_button_loading = 2131436936;
    public static int one_experience_bifurcator_card_button_right_image = 2131436937;
    public static int one_experience_bifurcator_card_button_right_label = 2131436938;
    public static int one_experience_bifurcator_card_button_root = 2131436939;
    public static int one_experience_bifurcator_card_button_subtitle = 2131436940;
    public static int one_experience_bifurcator_card_button_texts_container = 2131436941;
    public static int one_experience_bifurcator_card_button_title = 2131436942;
    public static int one_experience_bifurcator_container = 2131436943;
    public static int one_experience_bifurcator_detail_container = 2131436944;
    public static int one_experience_bifurcator_detail_description = 2131436945;
    public static int one_experience_bifurcator_detail_icon = 2131436946;
    public static int one_experience_bifurcator_detail_title = 2131436947;
    /**
     * Header skeleton ids, kept separate from the real header title and subtitle views that
     * follow.
     */
    public static int one_experience_bifurcator_header_skeleton = 2131436948;
    public static int one_experience_bifurcator_header_skeleton_subtitle = 2131436949;
    public static int one_experience_bifurcator_header_skeleton_text = 2131436950;
    public static int one_experience_bifurcator_header_skeleton_title = 2131436951;
    public static int one_experience_bifurcator_header_subtitle_text_view = 2131436952;
    public static int one_experience_bifurcator_header_title_text_view = 2131436953;
    public static int one_experience_bifurcator_holder_card_button_group_view = 2131436954;
    public static int one_experience_bifurcator_holder_card_button_view = 2131436955;
    public static int one_experience_bifurcator_holder_detail_container = 2131436956;
    public static int one_experience_bifurcator_holder_header_view = 2131436957;
    /**
     * recycler_view, skeleton, toolbar and view_flipper are looked up in this order by
     * BifurcatorActivityBinding.bind. The exception message names the first one that is missing.
     */
    public static int one_experience_bifurcator_recycler_view = 2131436958;
    public static int one_experience_bifurcator_skeleton = 2131436959;
    public static int one_experience_bifurcator_toolbar = 2131436960;
    public static int one_experience_bifurcator_view_flipper = 2131436961;
    /**
     * The simple input ids below form a separate run of values from the bifurcator ids above.
     */
    public static int one_experience_simple_input_skeleton = 2131436962;
    /**
     * The four guidelines (bottom, end, start, top) frame the simple input content. The skeleton
     * run repeats them and adds a three_quarters guideline.
     */
    public static int simple_input_guideline_bottom = 2131439818;
    public static int simple_input_guideline_end = 2131439819;
    public static int simple_input_guideline_start = 2131439820;
    public static int simple_input_guideline_top = 2131439821;
    public static int simple_input_header = 2131439822;
    public static int simple_input_info_button = 2131439823;
    public static int simple_input_primary_button = 2131439824;
    public static int simple_input_root_view = 2131439825;
    public static int simple_input_scroll_view = 2131439826;
    public static int simple_input_secondary_button = 2131439827;
    /**
     * The skeleton entries mirror the real simple input header, subtitle, text field and primary
     * button, so the placeholder can take the same layout.
     */
    public static int simple_input_skeleton_guideline_bottom = 2131439828;
    public static int simple_input_skeleton_guideline_end = 2131439829;
    public static int simple_input_skeleton_guideline_start = 2131439830;
    public static int simple_input_skeleton_guideline_three_quarters = 2131439831;
    public static int simple_input_skeleton_guideline_top = 2131439832;
    public static int simple_input_skeleton_header = 2131439833;
    public static int simple_input_skeleton_primary_button = 2131439834;
    public static int simple_input_skeleton_subtitle = 2131439835;
    public static int simple_input_skeleton_textfield = 2131439836;
    public static int simple_input_subtitle = 2131439837;
    public static int simple_input_textfield = 2131439838;
    public static int simple_input_toolbar = 2131439839;
    public static int simple_input_view_animator = 2131439840;

    private IdResources() {
    }
}
