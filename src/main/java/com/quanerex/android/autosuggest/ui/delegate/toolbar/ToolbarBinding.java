/*
 * Holds a mutable reference to the toolbar view binding, null until assigned.
 */
package com.quanerex.android.autosuggest.ui.delegate.toolbar;

import com.quanerex.android.autosuggest.databinding.AutosuggestToolbarViewBinding;

public final class ToolbarBinding {

    public AutosuggestToolbarViewBinding binding;

}
