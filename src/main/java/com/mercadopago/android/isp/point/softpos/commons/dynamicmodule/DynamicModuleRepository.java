package com.mercadopago.android.isp.point.softpos.commons.dynamicmodule;

/**
 * Dynamic Module repository.
 */
public interface DynamicModuleRepository {
}
