/*
 * Empty interface with no members; it marks types only by name.
 */
package com.quanerex.android.smarttokenization.mobileactions.domain;

public interface ActionEvent {
}
