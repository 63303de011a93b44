/*
 * Declares an interface with no members, constants or nested types.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.reissue.blockCard;

public interface BlockCardContract {

}
