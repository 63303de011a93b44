/*
 * Groups static int identifiers named after the floating dialog's child views, one field per view,
 * for lookup by other code; the private constructor keeps the class from being instantiated.
 */
package com.quanerex.android.ml_qualtrics.ui;

public final class FloatingDialogIds {

    public static int floatingDialog_actionButton = 2131433374;

    public static int floatingDialog_card = 2131433375;

    public static int floatingDialog_chevron = 2131433376;

    public static int floatingDialog_close = 2131433377;

    public static int floatingDialog_constraint = 2131433378;

    public static int floatingDialog_container = 2131433379;

    public static int floatingDialog_text = 2131433380;

    public static int floatingDialog_thumbnail = 2131433381;

    public static int floatingDialog_title = 2131433382;

    private FloatingDialogIds() {}
}
