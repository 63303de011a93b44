/*
 * Defines a serializable callback whose single handle method takes no arguments and returns
 * nothing.
 */
package com.nordarex.tsdk.i;

import java.io.Serializable;

public interface TransactionNotAuthorisedReason extends Serializable {
   void handle();
}
