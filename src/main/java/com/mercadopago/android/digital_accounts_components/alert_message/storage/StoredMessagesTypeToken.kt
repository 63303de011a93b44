package com.mercadopago.android.digital_accounts_components.alert_message.storage

import com.google.gson.reflect.TypeToken
import com.mercadopago.android.digital_accounts_components.alert_message.model.MessageInfo

/**
 * Required for Gson deserialization.
 * Without a type token Gson would inflate the items of the stored lists as LinkedTreeMap.
 * Type tokens are required so Gson knows it must inflate lists of MessageInfo objects.
 */
internal class StoredMessagesTypeToken : TypeToken<Map<String, List<MessageInfo>>>()
