/*
 * Declares no methods; it is the type accepted by RemedyAutoComplete.setListener.
 */
package com.quanerex.android.remedy.widgets;

public interface AutoCompleteListener {
}
