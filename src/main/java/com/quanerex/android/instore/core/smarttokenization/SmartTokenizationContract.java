/*
 * Declares an interface with no members, so implementers supply nothing.
 */
package com.quanerex.android.instore.core.smarttokenization;

public interface SmartTokenizationContract {
}
