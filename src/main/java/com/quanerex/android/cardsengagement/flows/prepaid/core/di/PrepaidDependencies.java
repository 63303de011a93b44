/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.core.di;

public interface PrepaidDependencies {

}
