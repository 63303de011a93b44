/*
 * Interface without methods; implementing it imposes no obligations.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.data.repositories;

public interface IntroFlowCallback {
}
