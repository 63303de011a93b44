/*
 * Declares no members, so any class can implement it as a common type.
 */
package com.mercadopago.mpos.fcu.servicelocators.interfaces;

public interface ServiceLocator  {
}
