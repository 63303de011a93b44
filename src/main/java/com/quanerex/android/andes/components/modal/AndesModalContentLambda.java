/*
 * Captures the argument list for either the modal content composable or the dashboard SetContent
 * composable, and replays it when called with a Composer and an int. Each constructor fixes the
 * variant and writes its arguments into shared fields, several typed as Object so both argument
 * lists fit. invoke switches on the variant, casts each field back and forwards the fields in
 * constructor order. Both branches force bit 0 of the first changed mask and normalize both masks
 * before the call.
 */
package com.quanerex.android.andes.components.modal;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track;
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.Body;
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.RecentContacts;
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.SimpleBanner;
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.columScopes.DashboardContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared recompose lambda: variant 0 belongs to the modal content, variant 1 to the dashboard content.
 * The Object slots hold a different type depending on the variant.
 */
public final class AndesModalContentLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for modal content and 1 for dashboard content. invoke treats
     * any value other than 0 as the dashboard branch.
     */
    public final int variant;
    /**
     * Holds a Modifier for variant 0 and a ColumnScope for variant 1. The other Object fields
     * follow the same per-variant split, as shown by the two constructors.
     */
    public final Object modifierOrScope;
    public final Object textOrBanner;
    public final Object variationOrHeader;
    public final Object contentOrList;
    public final Object otherContentOrBodyHeader;
    public final Object slotOrList;
    public final boolean flag;
    /**
     * Both argument lists have a Function1 callback, a Function2 content and a boolean flag, so
     * these typed fields are shared and need no cast.
     */
    public final Function1 callback;
    public final Function2 content;
    public final Object extraSlotOrTrack;
    public final Object alignmentOrCallback;
    public final Object styleOrCallback;
    /**
     * Neither variant carries a defaults mask, so only these two masks are forwarded.
     */
    public final int changed;
    public final int changed1;

    /**
     * The two trailing Function1 callbacks land in the slots that the modal variant uses for
     * alignment and style, so the dashboard branch casts them back to Function1.
     */
    public AndesModalContentLambda(ColumnScope columnScope, SimpleBanner simpleBanner, RecentContacts.Header header, List list, Body.BodyHeader bodyHeader, List otherList, boolean flag, Function1 callback, Function2 content, Track track, Function1 firstCallback, Function1 secondCallback, int changed, int changed1) {
        this.variant = 1;
        this.modifierOrScope = columnScope;
        this.textOrBanner = simpleBanner;
        this.variationOrHeader = header;
        this.contentOrList = list;
        this.otherContentOrBodyHeader = bodyHeader;
        this.slotOrList = otherList;
        this.flag = flag;
        this.callback = callback;
        this.content = content;
        this.extraSlotOrTrack = track;
        this.alignmentOrCallback = firstCallback;
        this.styleOrCallback = secondCallback;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing 1 forces bit 0 so the replayed modal content runs instead of being
                // skipped. For example, a stored 0 becomes 1 before updateChangedFlags rewrites
                // it.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                AndesModalBaseKt.AndesModalContent_mGmcgtE((Modifier) this.modifierOrScope, (String) this.textOrBanner, (AndesModalContentVariation) this.variationOrHeader, this.content, (Function2) this.contentOrList, (Function2) this.otherContentOrBodyHeader, (Function3) this.slotOrList, this.callback, (Alignment) this.alignmentOrCallback, this.flag, (AndesModalStyle) this.styleOrCallback, (Function3) this.extraSlotOrTrack, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 reaches this branch, though only the dashboard
                // constructor produces one.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // The casts succeed only because the dashboard constructor stored exactly these
                // types in these slots.
                DashboardContentKt.SetContent((ColumnScope) this.modifierOrScope, (SimpleBanner) this.textOrBanner, (RecentContacts.Header) this.variationOrHeader, (List) this.contentOrList, (Body.BodyHeader) this.otherContentOrBodyHeader, (List) this.slotOrList, this.flag, this.callback, this.content, (Track) this.extraSlotOrTrack, (Function1) this.alignmentOrCallback, (Function1) this.styleOrCallback, composer2, iUpdateChangedFlags3, iUpdateChangedFlags4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Alignment and style are stored in Object slots that the dashboard variant uses for
     * callbacks, so each field's type depends on which constructor ran.
     */
    public AndesModalContentLambda(Modifier modifier, String text, AndesModalContentVariation contentVariation, Function2 content, Function2 firstContent, Function2 secondContent, Function3 slot, Function1 callback, Alignment alignment, boolean flag, AndesModalStyle style, Function3 extraSlot, int changed, int changed1) {
        this.variant = 0;
        this.modifierOrScope = modifier;
        this.textOrBanner = text;
        this.variationOrHeader = contentVariation;
        this.content = content;
        this.contentOrList = firstContent;
        this.otherContentOrBodyHeader = secondContent;
        this.slotOrList = slot;
        this.callback = callback;
        this.alignmentOrCallback = alignment;
        this.flag = flag;
        this.styleOrCallback = style;
        this.extraSlotOrTrack = extraSlot;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
