package com.mercadopago.ml_esc_manager;

public final class R {

    private R() {
    }
}
