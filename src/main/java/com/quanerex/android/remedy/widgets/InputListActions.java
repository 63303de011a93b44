/*
 * Declares no methods; ActionClickListener keeps one and casts it to InputListFormFragment.
 */
package com.quanerex.android.remedy.widgets;

public interface InputListActions {
}
