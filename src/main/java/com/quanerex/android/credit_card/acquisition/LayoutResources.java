/*
 * Collects integer layout ids; the inflate methods of BombAnimationBinding,
 * CustomRadioButtonLayoutBinding and TransparentBinding each read one to inflate their layout.
 */
package com.quanerex.android.credit_card.acquisition;

/**
 * Aggregation for Layout resources.
 */
public final class LayoutResources {

    public static int credit_card_acq_acquisition_bomb_animation = 2131625426;
    public static int credit_card_acq_acquisition_button_bomb_animation = 2131625427;
    public static int credit_card_acq_acquisition_custom_radio_button_layout = 2131625428;
    public static int credit_card_acq_acquisition_transparent = 2131625430;
    public static int credit_card_acq_acquisition_radio_row = 2131625429;

    private LayoutResources() {
    }

}
