/*
 * Empty marker interface: implementers share a type but no methods.
 */
package com.quanerex.android.cardform.presentation.ui.custom;

public interface CardFormMarker {
}
