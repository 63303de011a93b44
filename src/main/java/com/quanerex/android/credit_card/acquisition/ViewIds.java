/*
 * Collects the integer view ids that the acquisition bindings pass to
 * ViewBindings.findChildViewById; when a required view is absent, getResourceName turns the same
 * id into a name for the exception message. RadioRowBinding reads the radio row and text ids,
 * CustomRadioButtonLayoutBinding the radioButton group, TransparentBinding background and
 * progress_bar, and BombAnimationBinding and ButtonBombAnimationBinding the bomb and
 * button_loading ids.
 */
package com.quanerex.android.credit_card.acquisition;

/**
 * Aggregation for View Ids.
 */
public final class ViewIds {

    public static int radio_row_container = 2131438258;
    public static int first_text = 2131433335;
    public static int second_text = 2131439473;
    public static int third_text = 2131440695;
    public static int fourth_text = 2131433503;
    public static int left_text_column = 2131435278;
    public static int right_text_column = 2131439021;
    /**
     * Distinct from radioButton below: RadioRowBinding looks up this one and
     * CustomRadioButtonLayoutBinding the other, so renaming either means checking both bindings.
     */
    public static int radio_button = 2131438250;
    public static int radio_row_badge = 2131438257;
    public static int text_content_container = 2131440562;
    public static int right_amount = 2131438996;
    public static int andesRadioButton = 2131428329;
    public static int custom_layout = 2131431664;
    public static int custom_radio_button = 2131431666;
    public static int radioButton = 2131438243;
    public static int radioButtonBorder = 2131438244;
    public static int radioButtonIcon = 2131438245;
    public static int radioButtonInnerBackground = 2131438246;
    public static int background = 2131428734;
    public static int progress_bar = 2131437905;
    public static int bomb_animation_rootview = 2131429615;
    public static int bomb_animation_reveal_area = 2131429614;
    public static int button_bomb_animation = 2131429884;
    public static int button_loading_circular = 2131429908;
    public static int button_loading_container = 2131429909;
    public static int button_loading_icon = 2131429910;
    public static int button_loading_progress = 2131429911;
    public static int button_loading_text = 2131429912;
    public static int disabled = 2131432162;
    public static int error = 2131432975;
    public static int idle = 2131434157;
    public static int selected = 2131439569;
    public static int unselected = 2131441540;
    public static int credit_card_acq_acquisition_bottom_sheet = 2131431511;

    private ViewIds() {
    }
}
