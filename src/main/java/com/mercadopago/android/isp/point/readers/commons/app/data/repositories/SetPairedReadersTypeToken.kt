/*
 * Subclassing keeps List<ConnectedReaderModel> available at runtime, so Gson can deserialize each
 * list element.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.repositories

import com.google.gson.reflect.TypeToken
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.ConnectedReaderModel

class SetPairedReadersTypeToken : TypeToken<List<ConnectedReaderModel>>()
