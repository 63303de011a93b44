/*
 * Mutable holder for a button component's three text fields and its ButtonDTO, all null until set.
 */
package com.quanerex.android.credit_card.statements.components.builders;

import com.quanerex.android.credits.ui_components.flox.dtos.ButtonDTO;

public class ButtonComponentBuilder {
    public String title;
    public String subtitle;
    public String caption;
    public ButtonDTO button;
}
