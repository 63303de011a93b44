/*
 * Replays one of seven captured composable calls: two segments, a switch, a feedback button, a
 * list row, search content or a radio button. Each constructor sets a fixed caseId from 0 to 6 and
 * stores its parameters into shared Object slots whose meaning depends on that case, so a slot
 * such as style may hold a segment style, a Function3, a String or a padding value. invoke
 * switches on caseId, casts each slot back to the type its constructor took, and calls the
 * matching function with the Composer. Cases 4 and 5 return the callee's result and forward both
 * masks untouched; the others return Unit.
 */
package com.quanerex.android.andes.components.segmentedcontrol;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal;
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingVertical;
import com.quanerex.android.andes.components.segmentedcontrol.segment.AndesSegmentSize;
import com.quanerex.android.andes.components.segmentedcontrol.segment.AndesSegmentStyle;
import com.quanerex.android.andes.components.switch_.AndesSwitchStyle;
import com.quanerex.android.andes.components.switch_.AndesSwitchKt;
import com.quanerex.android.andes.components.text.AndesTextStyle;
import com.quanerex.android.congrats.v2.presentation.components.FeedbackScreenButtonKt;
import com.quanerex.android.fuji.fintechui.list.ListRowKt;
import com.quanerex.android.fuji.fintechui.list.ListRowMarker;
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy;
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize;
import com.quanerex.android.mp3.components.image.FujiImageSource;
import com.quanerex.android.mp_search.search.screen.SearchScreenKt;
import com.quanerex.android.mp_search.search.screen.SearchUIState;
import com.quanerex.android.remedy.widgetsx.RemedyRadioButtonXKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SegmentComposableLambda implements Function2 {

    // Selects which composable is re-invoked; each constructor sets its own value.
    public final int caseId;
    /**
     * The slots below are typed Object and reused per case. The casts in invoke must match the
     * types that the constructor for that caseId stored, or a ClassCastException is thrown.
     */
    public final Object data;
    public final Object interactionSource;
    public final boolean enabled;
    public final boolean checked;
    public final Object onClick;
    public final Object onChange;
    public final Object extra;
    public final Object style;
    public final Modifier modifier;
    /**
     * Cases 4 and 5 pass this mask unchanged. Every other case ORs in the lowest bit and runs the
     * result through updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Forwarded as captured by every case, with no updateChangedFlags step.
     */
    public final int changedFlags2;

    /**
     * Case 0: the AndesSegment overload whose trailing slot, extra, is a Function2.
     */
    public SegmentComposableLambda(boolean enabled, Function0 onClick, Modifier modifier, boolean checked, AndesSegmentSize data, MutableInteractionSource interactionSource, Function2 onChange, AndesSegmentStyle style, Function2 extra, int changedFlags, int changedFlags2) {
        this.caseId = 0;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.checked = checked;
        this.data = data;
        this.interactionSource = interactionSource;
        this.onChange = onChange;
        this.style = style;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Case 1: the AndesSegment overload that takes onChange before a String in extra. Its argument
     * order differs from case 0, so the two constructors must not be swapped.
     */
    public SegmentComposableLambda(boolean enabled, Function0 onClick, Function2 onChange, String extra, Modifier modifier, AndesSegmentSize data, boolean checked, MutableInteractionSource interactionSource, AndesSegmentStyle style, int changedFlags, int changedFlags2) {
        this.caseId = 1;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onChange = onChange;
        this.extra = extra;
        this.modifier = modifier;
        this.data = data;
        this.checked = checked;
        this.interactionSource = interactionSource;
        this.style = style;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Case 2: AndesSwitch. data holds the switch style, onChange holds an Indication, and both
     * extra and style hold Function3 values.
     */
    public SegmentComposableLambda(Function1 onClick, Modifier modifier, boolean enabled, AndesSwitchStyle data, boolean checked, MutableInteractionSource interactionSource, Indication onChange, Function3 extra, Function3 style, int changedFlags, int changedFlags2) {
        this.caseId = 2;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.data = data;
        this.checked = checked;
        this.interactionSource = interactionSource;
        this.onChange = onChange;
        this.extra = extra;
        this.style = style;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Case 3: FeedbackScreenButton. interactionSource holds the button size, onChange its
     * hierarchy, extra an icon and style a String.
     */
    public SegmentComposableLambda(String data, FujiButtonSimpleSize interactionSource, FujiButtonSimpleHierarchy onChange, Function0 onClick, Modifier modifier, boolean enabled, FujiImageSource.Icon extra, String style, boolean checked, int changedFlags, int changedFlags2) {
        this.caseId = 3;
        this.data = data;
        this.interactionSource = interactionSource;
        this.onChange = onChange;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.extra = extra;
        this.style = style;
        this.checked = checked;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Case 4: ListRowKt.container, with the horizontal and vertical paddings kept in extra and
     * style.
     */
    public SegmentComposableLambda(ListRowMarker data, MutableInteractionSource interactionSource, boolean enabled, boolean checked, Function0 onClick, AndesListRowPaddingHorizontal extra, AndesListRowPaddingVertical style, Modifier modifier, Function2 onChange, int changedFlags, int changedFlags2) {
        this.caseId = 4;
        this.data = data;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.extra = extra;
        this.style = style;
        this.modifier = modifier;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Case 5: search content. onClick carries the SearchUIState, while data and interactionSource
     * both hold Strings.
     */
    public SegmentComposableLambda(SearchUIState onClick, Modifier modifier, String data, String interactionSource, boolean enabled, boolean checked, Function1 onChange, Function3 extra, Function1 style, int changedFlags, int changedFlags2) {
        this.caseId = 5;
        this.onClick = onClick;
        this.modifier = modifier;
        this.data = data;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.checked = checked;
        this.onChange = onChange;
        this.extra = extra;
        this.style = style;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Case 6: RemedyRadioButtonX. interactionSource and extra hold text styles, and onChange holds
     * a String.
     */
    public SegmentComposableLambda(boolean enabled, Function0 onClick, String data, Modifier modifier, boolean checked, AndesTextStyle interactionSource, String onChange, AndesTextStyle extra, Function1 style, int changedFlags, int changedFlags2) {
        this.caseId = 6;
        this.enabled = enabled;
        this.onClick = onClick;
        this.data = data;
        this.modifier = modifier;
        this.checked = checked;
        this.interactionSource = interactionSource;
        this.onChange = onChange;
        this.extra = extra;
        this.style = style;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * The second argument is ignored. The Composer is cast inside each case, so an argument that
     * is not a Composer fails at that cast.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Holds the value to return: Unit for most cases, and the callee's own result for cases 4
        // and 5.
        Object obj;
        switch (caseId) {
            case 0:
                AndesSegmentKt.AndesSegment(enabled, (Function0)onClick, modifier, checked, (AndesSegmentSize)data, (MutableInteractionSource)interactionSource, (Function2)onChange, (AndesSegmentStyle)style, (Function2)extra, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                obj = Unit.INSTANCE;
                break;
            case 1:
                AndesSegmentKt.AndesSegment(enabled, (Function0)onClick, (Function2)onChange, (String)extra, modifier, (AndesSegmentSize)data, checked, (MutableInteractionSource)interactionSource, (AndesSegmentStyle)style, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                obj = Unit.INSTANCE;
                break;
            case 2:
                AndesSwitchKt.AndesSwitch((Function1)onClick, modifier, enabled, (AndesSwitchStyle)data, checked, (MutableInteractionSource)interactionSource, (Indication)onChange, (Function3)extra, (Function3)style, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                obj = Unit.INSTANCE;
                break;
            case 3:
                FeedbackScreenButtonKt.FeedbackScreenButton((String)data, (FujiButtonSimpleSize)interactionSource, (FujiButtonSimpleHierarchy)onChange, (Function0)onClick, modifier, enabled, (FujiImageSource.Icon)extra, (String)style, checked, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                obj = Unit.INSTANCE;
                break;
            case 4:
                // Returns the container result directly and passes both masks as captured, without
                // the lowest bit set.
                obj = ListRowKt.container((ListRowMarker)data, (MutableInteractionSource)interactionSource, enabled, checked, (Function0)onClick, (AndesListRowPaddingHorizontal)extra, (AndesListRowPaddingVertical)style, modifier, (Function2)onChange, (Composer)composer, changedFlags, changedFlags2);
                break;
            case 5:
                // Same as case 4: the callee's result is returned and both masks pass unchanged.
                obj = SearchScreenKt.invokeSearchContent((SearchUIState)onClick, modifier, (String)data, (String)interactionSource, enabled, checked, (Function1)onChange, (Function3)extra, (Function1)style, (Composer)composer, changedFlags, changedFlags2);
                break;
            // Only caseId 6 reaches here, because the constructors set only 0 through 6 and caseId
            // is final.
            default:
                RemedyRadioButtonXKt.RemedyRadioButtonX(enabled, (Function0)onClick, (String)data, modifier, checked, (AndesTextStyle)interactionSource, (String)onChange, (AndesTextStyle)extra, (Function1)style, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                obj = Unit.INSTANCE;
                break;
        }
        return obj;
    }
}
