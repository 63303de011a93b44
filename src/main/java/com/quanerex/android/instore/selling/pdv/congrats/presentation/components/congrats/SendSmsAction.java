/*
 * Memberless CongratsAction exposed as one shared INSTANCE; outside code cannot construct it.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats;

public final class SendSmsAction implements CongratsAction {
    public static final SendSmsAction INSTANCE = new SendSmsAction();

    private SendSmsAction() {
    }
}
