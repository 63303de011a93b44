package com.quanerex.android.fuji.networkcache.mapper

import com.google.gson.reflect.TypeToken
import com.quanerex.android.fuji.networkcache.model.RequestParameter

/**
 * [TypeToken] for List<[RequestParameter]> so that Gson keeps the generic
 * element type when deserializing.
 */
internal class RequestParameterListTypeToken : TypeToken<List<RequestParameter>>()
