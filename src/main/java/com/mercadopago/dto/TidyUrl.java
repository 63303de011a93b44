/*
 * Mutable holder pairing a long URL with its deep link string.
 */
package com.mercadopago.dto;

import com.google.android.gms.common.annotation.KeepName;

@KeepName
public class TidyUrl {
    public String longUrl;
    public String deepLink;
}
