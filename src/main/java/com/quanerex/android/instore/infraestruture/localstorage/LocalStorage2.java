package com.quanerex.android.instore.infraestruture.localstorage;

/**
 * Declares no methods; it serves only as a type.
 */
public interface LocalStorage2 {
}
