/*
 * Singleton ScannerState2 subtype, built with a null superclass argument; the private constructor
 * allows no other instance.
 */
package com.quanerex.android.reseller.seller.data.dtos;

public final class EmptySellerDto extends ScannerState2 {
    public static final EmptySellerDto instance = new EmptySellerDto();

    private EmptySellerDto() {
        super(null);
    }
}
