/*
 * Packages the arguments of one of three composable calls into a single Function2 that can be run
 * again with a fresh Composer. Each constructor fixes mode and stores its values in the shared
 * generic fields. invoke switches on mode, casts those fields back to the types that constructor
 * took, and calls the matching composable: SearchCategories for mode 0, ProfileRow for mode 1,
 * HeaderActionFavorite for mode 2. The Integer second argument is unboxed but not used.
 */
package com.quanerex.android.mp_search.search.sections.container.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.ProfileRowKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.RecentContacts;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.SuggestedContacts;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.favorite.FavoriteHeaderKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SectionComposableLambda implements Function2 {
    /**
     * Set only by the constructors to 0, 1 or 2. It decides how primary, secondary and content are
     * cast in invoke, so values stored by one constructor are read back only under that
     * constructor's mode.
     */
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final boolean enabled;
    public final boolean selected;
    public final Function1 onAction;
    /**
     * Typed as the common Function supertype because mode 0 stores a Function3, mode 1 a Function2
     * and mode 2 a Function1. invoke narrows it back with the cast for its mode, and the wrong
     * cast would throw ClassCastException.
     */
    public final Function content;
    public final int changedFlags;
    public final int defaultFlags;

    public SectionComposableLambda(Modifier modifier, List list, boolean z2, boolean z3, Function3 function3, Function1 function1, int i, int i2) {
        this.mode = 0;
        this.primary = modifier;
        this.secondary = list;
        this.enabled = z2;
        this.selected = z3;
        this.content = function3;
        this.onAction = function1;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public SectionComposableLambda(Modifier modifier, ProfileItem profileItem, Function1 function1, Function2 function2, boolean z2, boolean z3, int i, int i2) {
        this.mode = 1;
        this.primary = modifier;
        this.secondary = profileItem;
        this.onAction = function1;
        this.content = function2;
        this.enabled = z2;
        this.selected = z3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public SectionComposableLambda(RecentContacts.Header header, SuggestedContacts.Header header2, boolean z2, Function1 function1, Function1 function12, boolean z3, int i, int i2) {
        this.mode = 2;
        this.primary = header;
        this.secondary = header2;
        this.enabled = z2;
        this.onAction = function1;
        this.content = function12;
        this.selected = z3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        switch (this.mode) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the recorded flags before updateChangedFlags adjusts them; for
                // example, changedFlags 6 becomes 7. defaultFlags is passed through unchanged, and
                // the other two branches do the same.
                i = this.changedFlags | 1;
                Object object = this.primary;
                Modifier modifier2 = (Modifier) object;
                Object object2 = this.secondary;
                List options = (List) object2;
                boolean enabled = this.enabled;
                boolean selected = this.selected;
                Function3 object3 = (Function3) this.content;
                Function1 onSelect = this.onAction;
                // content goes fifth and onAction sixth, mirroring this constructor, which took
                // the Function3 before the Function1.
                SearchCategoriesKt.SearchCategories(
                        modifier2,
                        options,
                        enabled,
                        selected,
                        object3,
                        onSelect,
                        $composer,
                        RecomposeScopeImplKt.updateChangedFlags(i),
                        this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                i = this.changedFlags | 1;
                Object object4 = this.primary;
                Modifier modifier3 = (Modifier) object4;
                Object object5 = this.secondary;
                ProfileItem profileItem = (ProfileItem) object5;
                boolean enabled2 = this.enabled;
                boolean selected2 = this.selected;
                Function2 object6 = (Function2) this.content;
                Function1 mapOfActions = this.onAction;
                // Here onAction goes third and content fourth, the order in which this constructor
                // received its Function1 and Function2.
                ProfileRowKt.ProfileRow(
                        modifier3,
                        profileItem,
                        mapOfActions,
                        object6,
                        enabled2,
                        selected2,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(i),
                        this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer keyComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                i = this.changedFlags | 1;
                Object header = this.primary;
                RecentContacts.Header header2 = (RecentContacts.Header) header;
                Object headers = this.secondary;
                SuggestedContacts.Header suggested = (SuggestedContacts.Header) headers;
                boolean disabled = this.enabled;
                Function1 function1 = this.onAction;
                Object injectedBottomContent = this.content;
                Function1 maxVideoSize = (Function1) injectedBottomContent;
                boolean loggedIn = this.selected;
                // The locals just carry field values under their own names: the third argument is
                // this.enabled, the fourth this.onAction, the fifth this.content cast to
                // Function1, and the sixth this.selected.
                FavoriteHeaderKt.HeaderActionFavorite(
                        header2,
                        suggested,
                        disabled,
                        function1,
                        maxVideoSize,
                        loggedIn,
                        keyComposer,
                        RecomposeScopeImplKt.updateChangedFlags(i),
                        this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
