/*
 * Mutable holder pairing an Android Context with a session id string.
 */
package com.mercadopago.android.prepaid_semovi.gallavik;

import android.content.Context;

public class GallavikSession {

    public Context context;
    public String sessionId;
}
