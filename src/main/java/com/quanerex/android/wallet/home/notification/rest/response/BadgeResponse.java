/*
 * Deserialized notification badge payload: a count and a success flag.
 */
package com.quanerex.android.wallet.home.notification.rest.response;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class BadgeResponse {

    public int count;

    public boolean success;

}
