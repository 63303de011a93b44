/*
 * Adapts one of eleven different composable calls to a single Function2, so each can be handed
 * around as a stored composable body. The five Object fields are generic slots: each constructor
 * fills them, and invoke casts them back to the types its variant's target expects. The same slot
 * can therefore hold a Modifier for one variant and a Function0 or String for another. On invoke,
 * the stored changedFlags, usually with the lowest bit set, go through updateChangedFlags and are
 * passed with extraFlags and the composer to the target. A slot whose type does not match the
 * variant fails only when invoke runs, as a ClassCastException.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;

import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonSize;
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction;
import com.quanerex.android.everest_canvas.core.base.ImageLoader;
import com.quanerex.android.remedy.dtos.InputModel;
import com.quanerex.android.secureinputs.core.InputConfig;
import com.quanerex.android.secureinputs.presentation.TextFieldKt2;
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.Section;
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.compose.ScannerScreenKt;
import com.quanerex.android.singleplayer.billpayments.common.ui.Throttling;
import com.quanerex.android.transfers_components.ui.bottomSheet.domain.BottomSheetModel;
import com.quanerex.android.transfers_components.ui.bottomSheet.screens.AccountsScreenKt;
import com.mercadopago.android.moneyout.features.accountManager.data.dto.AccountManagerResponse;
import com.mercadopago.android.moneyout.features.accountManager.presentation.composables.sections.AccountManagerSectionKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.PhoneContactRow;
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.thumbnail.ThumbnailBadgeKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.PhoneContactRowKt;
import com.mercadopago.android.moneyout.utils.error.errorScreen.ErrorScreenKt;
import com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.composables.CanvasAsyncImage;
import com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.data.FeedbackScreenAsset;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposableWrapper implements Function2 {
    // Selects which composable this instance invokes.
    public final int variant;
    /**
     * This is the first changed-flags word for the target; most variants add the lowest bit to it
     * before updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Every target receives this unchanged as its last int argument.
     */
    public final int extraFlags;
    /**
     * This slot holds a Modifier only for some variants: variant 2 keeps a Function0 here, variant
     * 3 a BottomSheetModel.Body and variant 9 a String.
     */
    public final Object modifier;
    public final Object content;
    public final Object callback;
    public final Object extra;
    public final Object text;

    /**
     * Fixes the variant at 4 for AccountManagerSection; the Function4 goes into the text slot and
     * the second Function1 into extra, matching the casts in case 4.
     */
    public ComposableWrapper(Modifier modifier, AccountManagerResponse accountManagerResponse, Function1 callback, Function4 text, Function1 extra, int changedFlags, int extraFlags) {
        this.variant = 4;
        this.modifier = modifier;
        this.content = accountManagerResponse;
        this.callback = callback;
        this.text = text;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            // Case 0 shows the common pattern. The changed argument is unboxed and dropped, the
            // stored flags get the lowest bit added (for example 4 becomes 5) and pass through
            // updateChangedFlags, and the target's result is replaced by Unit.
            case 0: {
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                InputFormTextFieldWithPrefixKt.InputFormTextFieldWithPrefix((InputModel) this.content, (Modifier) this.modifier, (Function2) this.text, (Function2) this.extra, (Function1) this.callback, composer, updatedFlags, this.extraFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TextFieldKt2.TextField((InputConfig) this.content, (String) this.text, (Integer) this.extra, (Function1) this.callback, (Modifier) this.modifier, composer, updatedFlags, this.extraFlags);
                return Unit.INSTANCE;
            }
            // Unlike the others, variant 2 neither unboxes the changed argument nor sets the
            // lowest bit; it forwards changedFlags as is and returns the callee's result. Here
            // modifier and text hold Function0 values and extra holds the click throttle.
            case 2: {
                return ScannerScreenKt.ScannerSheetContentWithFlags((Section.InputSection) this.content, (Function1) this.callback, (Function0) this.modifier, (Function0) this.text, (Throttling.ClickThrottle) this.extra, composer, this.changedFlags, this.extraFlags);
            }
            // Variant 3 keeps the header in content and the body in the modifier slot, a layout
            // that fits the all-Object constructor.
            case 3: {
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AccountsScreenKt.AccountsScreen((BottomSheetModel.Header) this.content, (BottomSheetModel.Body) this.modifier, (Function2) this.text, (Function0) this.extra, (Function1) this.callback, composer, updatedFlags, this.extraFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AccountManagerSectionKt.AccountManagerSection((Modifier) this.modifier, (AccountManagerResponse) this.content, (Function1) this.callback, (Function4) this.text, (Function1) this.extra, composer, updatedFlags, this.extraFlags);
                return Unit.INSTANCE;
            }
            // Variants 5 and 7 call two different PhoneContactRow composables with the same slot
            // layout; they differ only in the package of the contact model cast from content.
            case 5: {
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PhoneContactRow.PhoneContactRow((Modifier) this.modifier, (com.mercadopago.android.moneyout.features.dashboard.domain.models.PhoneContactModel) this.content, (String) this.text, (Function1) this.callback, (String) this.extra, composer, updatedFlags, this.extraFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ThumbnailBadgeKt.ThumbnailBadge((Modifier) this.modifier, (String) this.content, (String) this.extra, (AndesThumbnailAddonSize) this.callback, (Function2) this.text, composer, updatedFlags, this.extraFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PhoneContactRowKt.PhoneContactRow((Modifier) this.modifier, (com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.PhoneContactModel) this.content, (String) this.text, (Function1) this.callback, (String) this.extra, composer, updatedFlags, this.extraFlags);
                return Unit.INSTANCE;
            }
            // Variant 8 expects an Exception in text, a HashMap in extra and a ScreenAction in
            // callback, the layout the Serializable constructor accepts.
            case 8: {
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ErrorScreenKt.ErrorScreen((Modifier) this.modifier, (String) this.content, (Exception) this.text, (HashMap) this.extra, (ScreenAction) this.callback, composer, updatedFlags, this.extraFlags);
                return Unit.INSTANCE;
            }
            // Variant 9 stores strings in both modifier and text, so it cannot come from a
            // constructor that types modifier as Modifier.
            case 9: {
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CanvasAsyncImage.IconRowView((FeedbackScreenAsset) this.content, (String) this.modifier, (String) this.text, (String) this.extra, (ImageLoader) this.callback, composer, updatedFlags, this.extraFlags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 to 9, such as 10, falls here and draws CanvasAsyncImage
            // with an ImageLoader from text and a ColorFilter from callback.
            default: {
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CanvasAsyncImage.CanvasAsyncImage((Modifier) this.modifier, (String) this.content, (ImageLoader) this.text, (String) this.extra, (ColorFilter) this.callback, composer, updatedFlags, this.extraFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fits the PhoneContactRow variants 5 and 7; the variant is the last argument, and text
     * precedes callback in the list.
     */
    public ComposableWrapper(Modifier modifier, Object content, String text, Function1 callback, String extra, int changedFlags, int extraFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
        this.text = text;
        this.callback = callback;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Fits variant 8 and the default branch. A HashMap or a String both pass as the Serializable
     * extra, and text and callback stay untyped, so they can take either an Exception and a
     * ScreenAction or an ImageLoader and a ColorFilter.
     */
    public ComposableWrapper(Modifier modifier, String content, Object text, Serializable extra, Object callback, int changedFlags, int extraFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
        this.text = text;
        this.extra = extra;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Fixes variant 6 for ThumbnailBadge, storing the addon size in the callback slot and the
     * Function2 in text.
     */
    public ComposableWrapper(Modifier modifier, String content, String extra, AndesThumbnailAddonSize andesThumbnailAddonSize, Function2 text, int changedFlags, int extraFlags) {
        this.variant = 6;
        this.modifier = modifier;
        this.content = content;
        this.extra = extra;
        this.callback = andesThumbnailAddonSize;
        this.text = text;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Fixes variant 1 for TextField, with the InputConfig in content and the Integer in extra.
     */
    public ComposableWrapper(InputConfig inputConfig, String text, Integer extra, Function1 callback, Modifier modifier, int changedFlags, int extraFlags) {
        this.variant = 1;
        this.content = inputConfig;
        this.text = text;
        this.extra = extra;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Fixes variant 2; the two Function0 callbacks land in the modifier and text slots, which case
     * 2 casts back in that order.
     */
    public ComposableWrapper(Section.InputSection inputSection, Function1 callback, Function0 modifier, Function0 text, Throttling.ClickThrottle clickThrottle, int changedFlags, int extraFlags) {
        this.variant = 2;
        this.content = inputSection;
        this.callback = callback;
        this.modifier = modifier;
        this.text = text;
        this.extra = clickThrottle;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * This fully untyped constructor fits variants such as 0, 3 and 9. The argument order is
     * content, modifier, text, extra, callback, with the variant last.
     */
    public ComposableWrapper(Object content, Object modifier, Object text, Object extra, Object callback, int changedFlags, int extraFlags, int variant) {
        this.variant = variant;
        this.content = content;
        this.modifier = modifier;
        this.text = text;
        this.extra = extra;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
}
