/*
 * Pairs int arrays with index constants, where a constant named Array_suffix is a position inside
 * Array. In every array the values rise in order, and the positions follow the alphabetical order
 * of the suffixes. A given suffix always lands on the same value: SecureInputs_secure_inputs_label
 * is 6 and SecureInputsExpirationDate_secure_inputs_label is 1, and both reach 2130971213. Every
 * smaller array is a subset of SecureInputs. Adding or removing a value moves every later
 * position, so the index constants after it must change too.
 */
package com.quanerex.android.secureinputs;

public final class Styleable {

    private Styleable() {
        // Do not use this constructor.
    }

    /**
     * Fifteen consecutive values from 2130971207 to 2130971221, numbered 0 to 14 by the constants
     * below in the same order.
     */
    public static int[] SecureInputs = {
      2130971207, 2130971208, 2130971209, 2130971210, 2130971211, 2130971212, 2130971213, 2130971214,
            2130971215, 2130971216, 2130971217, 2130971218, 2130971219, 2130971220, 2130971221
    };

    public static int SecureInputs_secure_inputs_background_color = 0;

    public static int SecureInputs_secure_inputs_clear_button_mode = 1;

    /**
     * Value 2130971209 at position 2 appears in only one other array, SecureInputsCardNumber, at
     * position 0.
     */
    public static int SecureInputs_secure_inputs_has_support_clabe = 2;

    public static int SecureInputs_secure_inputs_helper = 3;

    public static int SecureInputs_secure_inputs_icon_left = 4;

    public static int SecureInputs_secure_inputs_icon_right = 5;

    public static int SecureInputs_secure_inputs_label = 6;

    /**
     * Position 7 holds 2130971214, which only the SecurityCode arrays share; the card and date
     * arrays carry the mask value 2130971215 instead.
     */
    public static int SecureInputs_secure_inputs_length = 7;

    public static int SecureInputs_secure_inputs_mask = 8;

    public static int SecureInputs_secure_inputs_message_error = 9;

    public static int SecureInputs_secure_inputs_placeholder = 10;

    public static int SecureInputs_secure_inputs_placeholder_appearance = 11;

    public static int SecureInputs_secure_inputs_style = 12;

    public static int SecureInputs_secure_inputs_text_appearance = 13;

    public static int SecureInputs_secure_inputs_text_color = 14;

    /**
     * Six of the SecureInputs values; the constants below give them positions 0 to 5.
     */
    public static int[] SecureInputsCardNumber = {
      2130971209, 2130971210, 2130971213, 2130971215, 2130971216, 2130971217
    };

    public static int SecureInputsCardNumber_secure_inputs_helper = 1;

    public static int SecureInputsCardNumber_secure_inputs_label = 2;

    public static int SecureInputsCardNumber_secure_inputs_mask = 3;

    public static int SecureInputsCardNumber_secure_inputs_message_error = 4;

    public static int SecureInputsCardNumber_secure_inputs_placeholder = 5;

    /**
     * Declared after the others yet indexed 0, because 2130971209 is the smallest value and sits
     * first in the array.
     */
    public static int SecureInputsCardNumber_secure_inputs_has_support_clabe = 0;

    /**
     * Thirteen values: SecureInputs without 2130971209 (has_support_clabe) and 2130971214
     * (length). background_color and clear_button_mode keep 0 and 1, suffixes from helper to label
     * move down one, and those after label move down two, e.g. mask from 8 to 6.
     */
    public static int[] SecureInputsCardNumberSimple = {
      2130971207, 2130971208, 2130971210, 2130971211, 2130971212, 2130971213,
            2130971215, 2130971216, 2130971217, 2130971218, 2130971219, 2130971220, 2130971221
    };

    public static int SecureInputsCardNumberSimple_secure_inputs_background_color = 0;

    public static int SecureInputsCardNumberSimple_secure_inputs_clear_button_mode = 1;

    public static int SecureInputsCardNumberSimple_secure_inputs_helper = 2;

    public static int SecureInputsCardNumberSimple_secure_inputs_icon_left = 3;

    public static int SecureInputsCardNumberSimple_secure_inputs_icon_right = 4;

    public static int SecureInputsCardNumberSimple_secure_inputs_label = 5;

    public static int SecureInputsCardNumberSimple_secure_inputs_mask = 6;

    public static int SecureInputsCardNumberSimple_secure_inputs_message_error = 7;

    public static int SecureInputsCardNumberSimple_secure_inputs_placeholder = 8;

    public static int SecureInputsCardNumberSimple_secure_inputs_placeholder_appearance = 9;

    public static int SecureInputsCardNumberSimple_secure_inputs_style = 10;

    public static int SecureInputsCardNumberSimple_secure_inputs_text_appearance = 11;

    public static int SecureInputsCardNumberSimple_secure_inputs_text_color = 12;

    /**
     * The SecureInputsCardNumber values without has_support_clabe and placeholder, so helper is 0
     * here but 1 there.
     */
    public static int[] SecureInputsExpirationDate = {
      2130971210, 2130971213, 2130971215, 2130971216
    };

    public static int SecureInputsExpirationDate_secure_inputs_helper = 0;

    public static int SecureInputsExpirationDate_secure_inputs_label = 1;

    public static int SecureInputsExpirationDate_secure_inputs_mask = 2;

    public static int SecureInputsExpirationDate_secure_inputs_message_error = 3;

    /**
     * Holds exactly the values of SecureInputsCardNumberSimple, and its index constants repeat
     * that array's positions one for one.
     */
    public static int[] SecureInputsExpirationDateSimple = {
      2130971207, 2130971208, 2130971210, 2130971211, 2130971212, 2130971213,
            2130971215, 2130971216, 2130971217, 2130971218, 2130971219, 2130971220, 2130971221
    };

    public static int SecureInputsExpirationDateSimple_secure_inputs_background_color = 0;

    public static int SecureInputsExpirationDateSimple_secure_inputs_clear_button_mode = 1;

    public static int SecureInputsExpirationDateSimple_secure_inputs_helper = 2;

    public static int SecureInputsExpirationDateSimple_secure_inputs_icon_left = 3;

    public static int SecureInputsExpirationDateSimple_secure_inputs_icon_right = 4;

    public static int SecureInputsExpirationDateSimple_secure_inputs_label = 5;

    public static int SecureInputsExpirationDateSimple_secure_inputs_mask = 6;

    public static int SecureInputsExpirationDateSimple_secure_inputs_message_error = 7;

    public static int SecureInputsExpirationDateSimple_secure_inputs_placeholder = 8;

    public static int SecureInputsExpirationDateSimple_secure_inputs_placeholder_appearance = 9;

    public static int SecureInputsExpirationDateSimple_secure_inputs_style = 10;

    public static int SecureInputsExpirationDateSimple_secure_inputs_text_appearance = 11;

    public static int SecureInputsExpirationDateSimple_secure_inputs_text_color = 12;

    /**
     * Like SecureInputsExpirationDate but with length (2130971214) in place of mask (2130971215),
     * so position 2 names length here and mask there.
     */
    public static int[] SecureInputsSecurityCode = {
      2130971210, 2130971213, 2130971214, 2130971216
    };

    public static int SecureInputsSecurityCode_secure_inputs_helper = 0;

    public static int SecureInputsSecurityCode_secure_inputs_label = 1;

    public static int SecureInputsSecurityCode_secure_inputs_length = 2;

    public static int SecureInputsSecurityCode_secure_inputs_message_error = 3;

    /**
     * Differs from the other two Simple arrays only at position 6, which holds length (2130971214)
     * instead of mask (2130971215).
     */
    public static int[] SecureInputsSecurityCodeSimple = {
      2130971207, 2130971208, 2130971210, 2130971211, 2130971212, 2130971213,
            2130971214, 2130971216, 2130971217, 2130971218, 2130971219, 2130971220, 2130971221
    };

    public static int SecureInputsSecurityCodeSimple_secure_inputs_background_color = 0;

    public static int SecureInputsSecurityCodeSimple_secure_inputs_clear_button_mode = 1;

    public static int SecureInputsSecurityCodeSimple_secure_inputs_helper = 2;

    public static int SecureInputsSecurityCodeSimple_secure_inputs_icon_left = 3;

    public static int SecureInputsSecurityCodeSimple_secure_inputs_icon_right = 4;

    public static int SecureInputsSecurityCodeSimple_secure_inputs_label = 5;

    public static int SecureInputsSecurityCodeSimple_secure_inputs_length = 6;

    public static int SecureInputsSecurityCodeSimple_secure_inputs_message_error = 7;

    public static int SecureInputsSecurityCodeSimple_secure_inputs_placeholder = 8;

    public static int SecureInputsSecurityCodeSimple_secure_inputs_placeholder_appearance = 9;

    public static int SecureInputsSecurityCodeSimple_secure_inputs_style = 10;

    public static int SecureInputsSecurityCodeSimple_secure_inputs_text_appearance = 11;

    public static int SecureInputsSecurityCodeSimple_secure_inputs_text_color = 12;
}
