package com.quanerex.android.nfcpayments.core.messaging.notification.wallet

import com.google.gson.reflect.TypeToken

// Gson type for reading a JSON object as a map of strings.
class WalletNfcNotificationHandlerNotificationDecoderConvertJsonToMapType1 : TypeToken<Map<String, String>>()
