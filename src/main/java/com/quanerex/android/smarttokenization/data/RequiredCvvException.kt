package com.quanerex.android.smarttokenization.data

/** The card can't be tokenized without the user typing its security code. */
class RequiredCvvException(message: String) : Exception(message)
