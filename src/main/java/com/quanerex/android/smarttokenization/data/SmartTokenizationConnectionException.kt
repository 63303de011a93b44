package com.quanerex.android.smarttokenization.data

/** A backend call failed; [apiError] says how, as far as the answer told. */
class SmartTokenizationConnectionException(val apiError: ApiError) :
    Exception(apiError.message ?: apiError.code)
