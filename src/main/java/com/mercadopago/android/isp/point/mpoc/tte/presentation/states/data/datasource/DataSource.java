/*
 * Declares an empty interface with no methods to implement.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.datasource;

public interface DataSource {}
