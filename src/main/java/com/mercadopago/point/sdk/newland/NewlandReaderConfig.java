/*
 * Key-loader settings plus the string passed to encrypted track reads.
 */
package com.mercadopago.point.sdk.newland;

import com.mercadopago.point.pos.reader.KeyLoader;

public interface NewlandReaderConfig extends KeyLoader {

    String getEncryptionKey();
}
