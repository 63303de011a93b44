package com.quanerex.android.nfcpayments.core.messaging.notification.command.executor

import com.google.gson.reflect.TypeToken

// Gson type for reading a JSON array as a list of strings.
class UpdateLocalStorageCommandExecutorParseNotificationDataType1 : TypeToken<List<String>>() {
}
