/*
 * Declares InputDataRequiredQuery as an interface with no members to implement.
 */
package com.quanerex.android.instore.domain.usecase.inputdatarequired;

public interface InputDataRequiredQuery {
}
