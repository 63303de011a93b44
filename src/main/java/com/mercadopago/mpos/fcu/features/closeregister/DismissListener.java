/*
 * Declares an empty interface that PointDialog requires its host context to implement.
 */
package com.mercadopago.mpos.fcu.features.closeregister;

public interface DismissListener {
}
