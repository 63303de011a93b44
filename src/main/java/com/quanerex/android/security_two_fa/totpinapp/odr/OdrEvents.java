/*
 * Empty interface with no members, so it declares no events.
 */
package com.quanerex.android.security_two_fa.totpinapp.odr;

public interface OdrEvents {
}
