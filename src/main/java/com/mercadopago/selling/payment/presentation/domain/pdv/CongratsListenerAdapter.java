/*
 * Declares an empty final class that implements ActionListener and adds no members.
 */
package com.mercadopago.selling.payment.presentation.domain.pdv;

import com.quanerex.android.instore.selling.pdv.congrats.data.listener.ActionListener;

public final class CongratsListenerAdapter implements ActionListener {
}
