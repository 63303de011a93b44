/*
 * Service reply pairing one Card with its list of available packages.
 */
package com.mercadopago.paybills.transport.dto;

import java.util.List;

public class PackageResponse {

    public Card card;
    public List<Package> packages;

}
