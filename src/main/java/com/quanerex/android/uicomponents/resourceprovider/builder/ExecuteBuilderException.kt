/*
 * Exception type that carries only a message, with no cause attached.
 */
package com.quanerex.android.uicomponents.resourceprovider.builder

class ExecuteBuilderException(message: String) : Exception(message)
