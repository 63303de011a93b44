package com.quanerex.android.transfers_components.core.alertMessage.storage

import com.google.gson.reflect.TypeToken
import com.quanerex.android.transfers_components.core.alertMessage.model.MessageInfo

/**
 * Used to read the stored messages as a Map<String, List<MessageInfo>>
 */
class StoredMessagesTypeToken : TypeToken<Map<String, List<MessageInfo>>>()
