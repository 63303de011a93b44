/*
 * Routes a one-argument call to one of thirty static helpers for badge styles, bottom sheet
 * headers, simple buttons, text carousels, HTML text conversion, text fields and thumbnail sizes,
 * so a single Function1 class can serve wherever any of them is needed. The integer given to the
 * constructor stays fixed for the object's lifetime. Each invoke casts its argument to the type
 * the chosen helper takes and returns that helper's result unchanged. Instances hold no other
 * state, so one instance can be called any number of times.
 */
package com.quanerex.android.mp3.components.badge;

import android.view.MotionEvent;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;

import com.quanerex.android.mp3.components.bottomsheet.header.BottomSheetHeaderKt;
import com.quanerex.android.mp3.components.button.simple.ButtonSimpleKt;
import com.quanerex.android.mp3.components.maxwell.FujiMaxwellTextCarouselKt;
import com.quanerex.android.mp3.components.text.FujiTextHtmlConverter;
import com.quanerex.android.mp3.components.textfield.InternalBasicTextFieldKt;
import com.quanerex.android.mp3.components.textfield.TextFieldKt;
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent;
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize;
import com.quanerex.android.mp3.foundations.ColorScheme;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class BadgeFunctionAdapter implements Function1 {
    // Chooses which wrapped lambda invoke runs.
    public final int selector;

    /**
     * No range check is made here, so any int is accepted; values outside 0 to 28, negative ones
     * included, all end in the default branch of invoke.
     */
    public BadgeFunctionAdapter(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast in each branch is the only type check. Passing a String to an object built with
        // selector 0 throws ClassCastException before any helper runs, while a null argument
        // passes every cast and reaches the helper as null.
        switch (this.selector) {
            case 0:
                return FujiBadgeStyle.primaryLoudProperties$lambda$15((ColorScheme) obj);
            case 1:
                return FujiBadgeStyle.accentLoudProperties$lambda$15((ColorScheme) obj);
            case 2:
                return FujiBadgeStyle.brandQuietProperties$lambda$15((ColorScheme) obj);
            case 3:
                return FujiBadgeStyle.brandLoudProperties$lambda$15((ColorScheme) obj);
            case 4:
                return BottomSheetHeaderKt.FujiBottomSheetHeader$lambda$17$lambda$14$lambda$12((SemanticsPropertyReceiver) obj);
            case 5:
                return BottomSheetHeaderKt.FujiBottomSheetHeader$lambda$17$lambda$14$lambda$13((SemanticsPropertyReceiver) obj);
            case 6:
                return ButtonSimpleKt.FujiButtonSimple$lambda$7$lambda$6((MotionEvent) obj);
            case 7:
                return FujiMaxwellTextCarouselKt.FujiMaxwellTextCarousel$lambda$12$lambda$10$lambda$8((Integer) obj);
            case 8:
                return FujiMaxwellTextCarouselKt.FujiMaxwellTextCarousel$lambda$12$lambda$10$lambda$9((Integer) obj);
            case 9:
                return FujiMaxwellTextCarouselKt.FujiMaxwellTextCarousel$lambda$12$lambda$11((AnimatedContentTransitionScope) obj);
            // Selectors 10 to 16 call the process helpers in falling order of their numeric
            // suffix: 10 calls process$lambda$8 and 16 calls process$lambda$2.
            case 10:
                return FujiTextHtmlConverter.process$lambda$8((MatchResult) obj);
            case 11:
                return FujiTextHtmlConverter.process$lambda$7((MatchResult) obj);
            case 12:
                return FujiTextHtmlConverter.process$lambda$6((MatchResult) obj);
            case 13:
                return FujiTextHtmlConverter.process$lambda$5((MatchResult) obj);
            case 14:
                return FujiTextHtmlConverter.process$lambda$4((MatchResult) obj);
            case 15:
                return FujiTextHtmlConverter.process$lambda$3((MatchResult) obj);
            case 16:
                return FujiTextHtmlConverter.process$lambda$2((MatchResult) obj);
            case 17:
                return FujiTextHtmlConverter.replaceOrderedLists$lambda$9((MatchResult) obj);
            // Unlike its neighbours, selector 18 expects a String rather than a MatchResult.
            case 18:
                return FujiTextHtmlConverter.replaceOrderedLists$lambda$15((String) obj);
            case 19:
                return InternalBasicTextFieldKt.InternalBasicTextField$lambda$3$lambda$2((TextLayoutResult) obj);
            case 20:
                return TextFieldKt.FujiTextField$lambda$25$lambda$11$lambda$9((SemanticsPropertyReceiver) obj);
            case 21:
                return TextFieldKt.FujiTextField$lambda$25$lambda$11$lambda$10((SemanticsPropertyReceiver) obj);
            // Selectors 22 to 28 and the default call the thumbnail size helpers in rising order,
            // from values$lambda$5$lambda$2 up to values$lambda$5$lambda$9.
            case 22:
                return FujiThumbnailSize.values$lambda$5$lambda$2((FujiThumbnailContent) obj);
            case 23:
                return FujiThumbnailSize.values$lambda$5$lambda$3((FujiThumbnailContent) obj);
            case 24:
                return FujiThumbnailSize.values$lambda$5$lambda$4((FujiThumbnailContent) obj);
            case 25:
                return FujiThumbnailSize.values$lambda$5$lambda$5((FujiThumbnailContent) obj);
            case 26:
                return FujiThumbnailSize.values$lambda$5$lambda$6((FujiThumbnailContent) obj);
            case 27:
                return FujiThumbnailSize.values$lambda$5$lambda$7((FujiThumbnailContent) obj);
            case 28:
                return FujiThumbnailSize.values$lambda$5$lambda$8((FujiThumbnailContent) obj);
            // Reached by 29 and by every value outside 0 to 28, so a selector such as 30 or -1
            // runs the last thumbnail helper instead of failing.
            default:
                return FujiThumbnailSize.values$lambda$5$lambda$9((FujiThumbnailContent) obj);
        }
    }
}
