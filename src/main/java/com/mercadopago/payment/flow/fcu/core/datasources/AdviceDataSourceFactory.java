package com.mercadopago.payment.flow.fcu.core.datasources;

/**
 * The key-value store the payment flow's repositories keep their state in. Each getter returns
 * defVal when the key is absent. putInt and putLong take the value before the key.
 */
public interface AdviceDataSourceFactory {

    int getInt(String key, int defVal);

    String getString(String key, String defVal);

    boolean getBoolean(String key, boolean defVal);

    long getLong(String key, long defVal);

    void putInt(int value, String key);

    void putString(String key, String value);

    void putBoolean(String key, boolean value);

    void putLong(long value, String key);

    void remove(String key);
}
