package com.quanerex.android.user_blocker.data.errors

/**
 * Exception to handle cases when the request body is not according to the contract
 */
class InvalidRequestBodyException : Exception("Invalid request body format or content")
