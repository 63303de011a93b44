/*
 * Gson type token capturing List<ErrorDTO>, so the element type survives generic erasure when
 * deserializing.
 */
package com.quanerex.android.nfcpayments.payments.data.datasource.local

import com.google.gson.reflect.TypeToken
import com.quanerex.android.nfcpayments.payments.data.model.response.ErrorDTO

class StoredPaymentErrorDataItemType : TypeToken<List<ErrorDTO>>()
