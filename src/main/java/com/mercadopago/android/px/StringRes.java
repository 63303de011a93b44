/*
 * Holds seven named int values as public static fields in a final class with a private
 * constructor, values rising from 2131820544 to 2131820558.
 */
package com.mercadopago.android.px;

public final class StringRes {

    public static int andes_textfield_chars_left = 2131820544;

    /**
     * 2131820553 is nine above the first field, and from here six fields run one apart to
     * 2131820558.
     */
    public static int exo_controls_fastforward_by_amount_description = 2131820553;

    public static int exo_controls_rewind_by_amount_description = 2131820554;

    public static int mtrl_badge_content_description = 2131820555;

    public static int px_accessibility_installments = 2131820556;

    public static int px_accreditation_time_hour = 2131820557;

    public static int px_accreditation_time_working_day = 2131820558;

    private StringRes() {
    }
}
