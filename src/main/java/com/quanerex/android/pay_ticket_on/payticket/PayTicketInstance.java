/*
 * Single stateless shared instance; the private constructor blocks outside construction.
 */
package com.quanerex.android.pay_ticket_on.payticket;

public final class PayTicketInstance {

    public static final PayTicketInstance INSTANCE = new PayTicketInstance();

    private PayTicketInstance() {
    }
}
