/*
 * Empty interface; it declares no members and carries no behaviour.
 */
package com.quanerex.android.instore.buyerqr.security;

public interface SecurityModule2 {
}
