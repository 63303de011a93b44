/*
 * Exception carrying the backend error code and message from a failed awareness request.
 */
package com.quanerex.android.awareness_after_a2c.data.exceptions

class AwarenessRequestFailedException(backendMessage: String, code: Int) :
    Exception("Failed when try to fetch the awareness data\ncode: $code\nmessage: $backendMessage")
