/*
 * Declares an empty interface with no members, so it serves only as a type.
 */
package com.quanerex.android.cart.manager.a2c.domain.definitions;

public interface CartDefinition {  }
