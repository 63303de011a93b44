/*
 * An interface with an empty body: it declares no methods or constants.
 */
package com.quanerex.android.instore.data.repository.inputdatarequired;

public interface InputDataRequiredRepository {
}
