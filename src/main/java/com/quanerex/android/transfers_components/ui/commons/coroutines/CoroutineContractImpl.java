/*
 * Final class that implements CoroutineContract and adds no fields or methods.
 */
package com.quanerex.android.transfers_components.ui.commons.coroutines;

public final class CoroutineContractImpl implements CoroutineContract {
}
