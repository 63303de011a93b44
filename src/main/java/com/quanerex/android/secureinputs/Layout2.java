/*
 * Groups five int constants in a final class whose private constructor prevents instances; the
 * values run consecutively from 2131628897 to 2131628901.
 */
package com.quanerex.android.secureinputs;

public final class Layout2 {

    private Layout2() {
    }

    public static int secure_inputs_security_code_input_andes = 2131628897;

    public static int secure_inputs_text_field = 2131628898;

    public static int secure_inputs_text_field_outline = 2131628899;

    public static int secure_inputs_text_field_plain = 2131628900;

    public static int secure_inputs_text_simple = 2131628901;
}
