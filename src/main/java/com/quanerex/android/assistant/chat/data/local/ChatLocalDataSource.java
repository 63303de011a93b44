/*
 * Declares a type with no methods, so implementers owe nothing beyond naming it.
 */
package com.quanerex.android.assistant.chat.data.local;

public interface ChatLocalDataSource {

}
