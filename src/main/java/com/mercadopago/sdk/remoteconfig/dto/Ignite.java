/*
 * Remote config entry with an id and a nullable Boolean status.
 */
package com.mercadopago.sdk.remoteconfig.dto;

public class Ignite {
    public String id;
    public Boolean status;
}
