/*
 * Makes an input section act like a tappable control. Any focus change hands the section to the
 * callback through the view holder's clickHandler. The input's focus is then cleared, so the field
 * never stays in editing state.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections;

import android.view.View;

import com.quanerex.android.remedies.activities.SwitchRunnable;
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.Section;
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.SectionAction;
import com.quanerex.android.singleplayer.billpayments.databinding.UnifiedBottomsheetInputSectionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InputSectionFocusListener implements View.OnFocusChangeListener {
    public final InputSectionViewHolder holder;
    public final Function1 callback;
    public final Section.InputSection section;

    public InputSectionFocusListener(
        InputSectionViewHolder inputSectionViewHolder, Function1<? super SectionAction, Unit> function1, Section.InputSection inputSection
    ) {
        this.holder = inputSectionViewHolder;
        this.callback = function1;
        this.section = inputSection;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        InputSectionViewHolder inputSectionViewHolder = this.holder;
        // The boolean is ignored, so gaining focus and losing it both post the action.
        inputSectionViewHolder.clickHandler.execute(new SwitchRunnable(this.callback, this.section, 12));
        // Drop the focus again without re-triggering this listener.
        UnifiedBottomsheetInputSectionBinding unifiedBottomsheetInputSectionBinding = inputSectionViewHolder.binding;
        // Detaching first matters because clearFocus fires a focus change; if the listener stayed
        // attached, this method would run again and post a second action.
        unifiedBottomsheetInputSectionBinding.input.setOnFocusChangeListener(null);
        unifiedBottomsheetInputSectionBinding.input.clearFocus();
        // Attached again so the next focus gain is caught.
        unifiedBottomsheetInputSectionBinding.input.setOnFocusChangeListener(this);
    }
}
