/*
 * Stateless CongratsAction singleton; its private constructor makes INSTANCE the only object.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats;

public final class SendEmailAction implements CongratsAction {
    public static final SendEmailAction INSTANCE = new SendEmailAction();

    private SendEmailAction() {
    }
}
