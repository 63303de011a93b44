/*
 * Declares the advice data-access type that AdviceDaoImpl implements; it has no members.
 */
package com.mercadopago.payment.flow.fcu.core.database.dao;

public interface AdviceDao {

}
