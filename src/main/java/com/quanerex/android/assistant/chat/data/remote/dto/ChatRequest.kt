package com.quanerex.android.assistant.chat.data.remote.dto

/**
 * A request body the chat service accepts (a message, the message history, ...).
 */
interface ChatRequest
