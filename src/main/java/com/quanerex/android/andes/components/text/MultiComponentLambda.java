/*
 * Holds the arguments of one call to any of several composables and replays that call when Compose
 * restarts the scope. Each constructor stores its arguments into the shared modifier and nine
 * untyped slots and fixes kind. invoke then switches on kind, casts the slots back to the types
 * that composable expects, and calls it with the Composer it receives. In every branch, bit 0 of
 * the first stored mask is set before updateChangedFlags, and the second mask is forwarded
 * untouched. The slot layout each constructor writes and the slot order each case reads must
 * agree, because mismatches only surface as cast failures at recomposition.
 */
package com.quanerex.android.andes.components.text;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.style.TextOverflow;

import com.quanerex.android.andesui.compose.components.emptystate.AndesEmptyState;
import com.quanerex.android.andesui.compose.components.emptystate.EmptyStateDimensions;
import com.quanerex.android.andesui.compose.components.emptystate.EmptyStateIllustrationStyle;
import com.quanerex.android.mp3.components.cross.FujiRadiusToken;
import com.quanerex.android.mp3.components.text.FujiTextProperties;
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.BackgroundColorModel;
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.BottomContentModel;
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.ImageModel;
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.presentation.AcquisitionCardKt;
import com.mercadopago.android.moneyout.features.search.presentation.composables.searchInput.AndesSearchInputKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar.BaseTopAppBarKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.TopBar;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiComponentLambda implements Function2 {
    /**
     * Selects the composable that invoke calls. 0 calls ClickableText. 1 to 3 call
     * AndesEmptyStateIllustration with value3 cast to ImageVector, Painter or ImageBitmap. 4 calls
     * AcquisitionCard, 5 calls AndesSearchInput, and every other value calls BaseTopAppBar. Four
     * constructors fix the kind themselves, while the illustration constructor takes it from the
     * caller.
     */
    public final int kind;

    public final Modifier modifier;

    /**
     * value1 to value9 are slots whose meaning depends on kind. Each constructor fills them, and
     * the matching case in invoke casts them back. Changing a slot on one side without the other
     * raises ClassCastException when the scope is replayed.
     */
    public final Object value1;

    public final Object value2;

    public final Object value3;

    public final Object value4;

    public final Object value5;

    public final Object value6;

    public final Object value7;

    public final Object value8;

    public final Object value9;

    /**
     * Both are change masks. Only changedFlags is rewritten in invoke; changedFlags1 goes through
     * as stored.
     */
    public final int changedFlags;

    public final int changedFlags1;

    /**
     * Search-input form, kind 5. The slots hold the remaining arguments in the same order
     * AndesSearchInput takes them after modifier.
     */
    public MultiComponentLambda(Modifier modifier, String firstString, String secondString, Function1 onChange, String thirdString, Function0 firstCallback, Function0 secondCallback, String fourthString, String fifthString, FocusRequester focusRequester, int changedFlags, int changedFlags1) {
        this.kind = 5;
        this.modifier = modifier;
        this.value1 = firstString;
        this.value2 = secondString;
        this.value3 = onChange;
        this.value4 = thirdString;
        this.value5 = firstCallback;
        this.value6 = secondCallback;
        this.value7 = fourthString;
        this.value8 = fifthString;
        this.value9 = focusRequester;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * ClickableText form, kind 0. onTextLayout goes into value4 and textOverflow into value5, even
     * though they are listed in a different order. Case 0 reads value5 in the fifth position and
     * value4 in the last position when it rebuilds the call.
     */
    public MultiComponentLambda(AnnotatedString annotatedString, Modifier modifier, AndesTextStyle andesTextStyle, Function1 onClick, TextOverflow textOverflow, Boolean softWrap, Integer maxLines, Integer minLines, Map map, Function1 onTextLayout, int changedFlags, int changedFlags1) {
        this.kind = 0;
        this.value1 = annotatedString;
        this.modifier = modifier;
        this.value2 = andesTextStyle;
        this.value3 = onClick;
        this.value5 = textOverflow;
        this.value6 = softWrap;
        this.value7 = maxLines;
        this.value8 = minLines;
        this.value9 = map;
        this.value4 = onTextLayout;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * AcquisitionCard form, kind 4. The map goes into value9 and the two callbacks into value7 and
     * value8, which are the slots case 4 reads for those positions. value7 and value8 are passed
     * after modifier.
     */
    public MultiComponentLambda(FujiRadiusToken fujiRadiusToken, BackgroundColorModel backgroundColorModel, ImageModel imageModel, FujiTextProperties fujiTextProperties, BottomContentModel bottomContentModel, String text, Map map, Modifier modifier, Function0 firstCallback, Function0 secondCallback, int changedFlags, int changedFlags1) {
        this.kind = 4;
        this.value1 = fujiRadiusToken;
        this.value2 = backgroundColorModel;
        this.value3 = imageModel;
        this.value4 = fujiTextProperties;
        this.value5 = bottomContentModel;
        this.value6 = text;
        this.value9 = map;
        this.modifier = modifier;
        this.value7 = firstCallback;
        this.value8 = secondCallback;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * Empty-state illustration form, with kind supplied by the caller. The illustration is stored
     * as Object, so one constructor serves all three image types. The kind must match the image
     * type. For instance, an ImageBitmap stored with kind 2 fails the Painter cast in case 2.
     */
    public MultiComponentLambda(String firstString, String secondString, Modifier modifier, Object illustration, ContentScale contentScale, Alignment alignment, String thirdString, EmptyStateIllustrationStyle emptyStateIllustrationStyle, EmptyStateDimensions emptyStateDimensions, Function2 content, int changedFlags, int changedFlags1, int kind) {
        this.kind = kind;
        this.value1 = firstString;
        this.value2 = secondString;
        this.modifier = modifier;
        this.value3 = illustration;
        this.value4 = contentScale;
        this.value5 = alignment;
        this.value6 = thirdString;
        this.value7 = emptyStateIllustrationStyle;
        this.value8 = emptyStateDimensions;
        this.value9 = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * Top-bar form, kind 6, which invoke handles in its default branch. action goes into value3
     * and list into value4, so that branch passes value4 fourth and value3 last.
     */
    public MultiComponentLambda(Modifier modifier, Function2 firstContent, TopBar.TopBarItem topBarItem, List list, WindowInsets windowInsets, TopAppBarColors topAppBarColors, TopAppBarScrollBehavior topAppBarScrollBehavior, Function0 callback, Function2 secondContent, Function1 action, int changedFlags, int changedFlags1) {
        this.kind = 6;
        this.modifier = modifier;
        this.value1 = firstContent;
        this.value2 = topBarItem;
        this.value4 = list;
        this.value5 = windowInsets;
        this.value6 = topAppBarColors;
        this.value7 = topAppBarScrollBehavior;
        this.value8 = callback;
        this.value9 = secondContent;
        this.value3 = action;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer cast is done once before the switch and shared by every branch.
        int currentKind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (currentKind) {
            case 0:
                ((Integer) changedArg).intValue();
                int clickableFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ClickableTextKt.ClickableText_GMbu0EA((AnnotatedString) this.value1, this.modifier, (AndesTextStyle) this.value2, (Function1) this.value3, (TextOverflow) this.value5, (Boolean) this.value6, (Integer) this.value7, (Integer) this.value8, (Map) this.value9, (Function1) this.value4, composer, clickableFlags, this.changedFlags1);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).intValue();
                int vectorFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Cases 1, 2 and 3 call the same function name. Only the static type value3 is
                // cast to differs, and that type is what picks the overload.
                AndesEmptyState.AndesEmptyStateIllustration((String) this.value1, (String) this.value2, this.modifier, (ImageVector) this.value3, (ContentScale) this.value4, (Alignment) this.value5, (String) this.value6, (EmptyStateIllustrationStyle) this.value7, (EmptyStateDimensions) this.value8, (Function2) this.value9, composer, vectorFlags, this.changedFlags1);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedArg).intValue();
                int painterFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AndesEmptyState.AndesEmptyStateIllustration((String) this.value1, (String) this.value2, this.modifier, (Painter) this.value3, (ContentScale) this.value4, (Alignment) this.value5, (String) this.value6, (EmptyStateIllustrationStyle) this.value7, (EmptyStateDimensions) this.value8, (Function2) this.value9, composer, painterFlags, this.changedFlags1);
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedArg).intValue();
                int bitmapFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AndesEmptyState.AndesEmptyStateIllustration((String) this.value1, (String) this.value2, this.modifier, (ImageBitmap) this.value3, (ContentScale) this.value4, (Alignment) this.value5, (String) this.value6, (EmptyStateIllustrationStyle) this.value7, (EmptyStateDimensions) this.value8, (Function2) this.value9, composer, bitmapFlags, this.changedFlags1);
                return Unit.INSTANCE;
            case 4:
                ((Integer) changedArg).intValue();
                int cardFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AcquisitionCardKt.AcquisitionCard((FujiRadiusToken) this.value1, (BackgroundColorModel) this.value2, (ImageModel) this.value3, (FujiTextProperties) this.value4, (BottomContentModel) this.value5, (String) this.value6, (Map) this.value9, this.modifier, (Function0) this.value7, (Function0) this.value8, composer, cardFlags, this.changedFlags1);
                return Unit.INSTANCE;
            // Case 5 passes modifier first, matching the search-input constructor, which takes
            // modifier before all the slots.
            case 5:
                ((Integer) changedArg).intValue();
                int searchFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AndesSearchInputKt.AndesSearchInput(this.modifier, (String) this.value1, (String) this.value2, (Function1) this.value3, (String) this.value4, (Function0) this.value5, (Function0) this.value6, (String) this.value7, (String) this.value8, (FocusRequester) this.value9, composer, searchFlags, this.changedFlags1);
                return Unit.INSTANCE;
            // Reached by kind 6 from the top-bar constructor and by any kind outside 0 to 5.
            default:
                ((Integer) changedArg).intValue();
                int topBarFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // value8 is the Function0 callback and value9 the second content lambda, both
                // placed after the scroll behavior, as the top-bar constructor stored them.
                BaseTopAppBarKt.BaseTopAppBar(this.modifier, (Function2) this.value1, (TopBar.TopBarItem) this.value2, (List) this.value4, (WindowInsets) this.value5, (TopAppBarColors) this.value6, (TopAppBarScrollBehavior) this.value7, (Function0) this.value8, (Function2) this.value9, (Function1) this.value3, composer, topBarFlags, this.changedFlags1);
                return Unit.INSTANCE;
        }
    }
}
