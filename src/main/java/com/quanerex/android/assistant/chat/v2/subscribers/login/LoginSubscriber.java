/*
 * Declares an empty interface; implementing it adds a type but no obligations.
 */
package com.quanerex.android.assistant.chat.v2.subscribers.login;

public interface LoginSubscriber {

}
