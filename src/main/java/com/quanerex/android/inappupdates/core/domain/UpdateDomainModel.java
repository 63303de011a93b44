/*
 * Declares no members, so implementers take on no methods from it.
 */
package com.quanerex.android.inappupdates.core.domain;

public interface UpdateDomainModel {
}
