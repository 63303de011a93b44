/*
 * Repeats either the list row's content composable or a radio button view's composable, fixed by
 * which constructor built the object. The mode-1 constructor takes the radio button view, its
 * align and its click callback. The mode-0 constructor puts row slots and a style into the same
 * fields, so those fields are typed Object or Function and cast back in invoke. Both branches pass
 * $$changed exactly as stored and return whatever the called function returns.
 */
package com.quanerex.android.andes.components.listrow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andesui.radiobutton.align.AndesRadioButtonAlign;
import com.quanerex.android.flox.andes_components_declarative.andes_radio_button.view.AndesRadioButtonView;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListRowRadioButtonLambda implements Function2 {
    // 0 restarts the list row content, 1 the radio button view
    public final int mode;
    // In mode 0 $receiver, $align and $onClick hold row slots and $modifier the row style
    public final Object $receiver;
    public final boolean $checked;
    public final boolean $enabled;
    public final boolean $visible;
    public final Object $align;
    /**
     * Holds a Function0 click callback in mode 1 and a Function2 slot in mode 0.
     */
    public final Function $onClick;
    public final Function2 $content;
    public final Object $modifier;
    public final int $$changed;

    /**
     * Sets mode 1; $receiver becomes the view handed to restartRadioButton.
     */
    public ListRowRadioButtonLambda(
            AndesRadioButtonView $receiver,
            boolean $checked,
            boolean $enabled,
            boolean $visible,
            AndesRadioButtonAlign $align,
            Function0 $onClick,
            Function2 $content,
            Modifier $modifier,
            int $$changed
    ) {
        this.mode = 1;
        this.$receiver = $receiver;
        this.$checked = $checked;
        this.$enabled = $enabled;
        this.$visible = $visible;
        this.$align = $align;
        this.$onClick = $onClick;
        this.$content = $content;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
    }

    /**
     * p1 must be a Composer and p2 a non-null Integer; getClass on p2 only checks it before the
     * call.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                Composer it = (Composer) p1;
                ((Integer) p2).getClass();
                // $content leads the row call, followed by the three Function2 slots and the style
                // read back from $modifier, with the composer before the flags.
                boolean visible = $visible;
                int changed = $$changed;
                return AndesListRowBaseKt.restartRowContent($content, (Function2) $receiver, (Function2) $align,
                        (AndesListRowStyle) $modifier, (Function2) $onClick, $checked, $enabled, visible, it, changed);
            }
            default: {
                Composer it = (Composer) p1;
                ((Integer) p2).getClass();
                Modifier modifier = (Modifier) $modifier;
                // Unlike the row branch, this call takes the flags before the composer.
                int changed = $$changed;
                return AndesRadioButtonView.restartRadioButton((AndesRadioButtonView) $receiver, $checked, $enabled,
                        $visible, (AndesRadioButtonAlign) $align, (Function0) $onClick, $content, modifier, changed, it);
            }
        }
    }

    /**
     * Sets mode 0 and stores the style in $modifier; the slot arguments keep the order
     * restartRowContent receives them in.
     */
    public ListRowRadioButtonLambda(
            Function2 $content,
            Function2 $receiver,
            Function2 $align,
            AndesListRowStyle $style,
            Function2 $onClick,
            boolean $checked,
            boolean $enabled,
            boolean $visible,
            int $$changed
    ) {
        this.mode = 0;
        this.$content = $content;
        this.$receiver = $receiver;
        this.$align = $align;
        this.$modifier = $style;
        this.$onClick = $onClick;
        this.$checked = $checked;
        this.$enabled = $enabled;
        this.$visible = $visible;
        this.$$changed = $$changed;
    }
}
