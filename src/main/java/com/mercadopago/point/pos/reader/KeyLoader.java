/*
 * Contract whose loadKeys can fail or be user-aborted, plus getKeyMap returning a KeyMap.
 */
package com.mercadopago.point.pos.reader;

import com.mercadopago.point.pos.exceptions.LoadDataKeyException;
import com.mercadopago.point.sdk.pax.exceptions.UserAbortedException;

public interface KeyLoader {

 KeyMap getKeyMap();
 void loadKeys() throws LoadDataKeyException, UserAbortedException;
}
