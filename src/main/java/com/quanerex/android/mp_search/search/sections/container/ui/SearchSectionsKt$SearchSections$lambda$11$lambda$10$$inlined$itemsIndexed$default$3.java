/*
 * Renders one item of a lazy list of search sections: it takes the SearchSection at the given
 * index, works out from an optional list of flags whether that index is shown, and hands both to
 * androidx.compose.animation.d.g with an enter transition built here. The content passed to that
 * call draws SearchSectionActivitiesView with the deeplink and sub-item visibility callbacks
 * captured in the constructor. Change bits from the caller, combined with answers from the
 * composer, decide whether the item and, separately, its content are skipped.
 */
package com.quanerex.android.mp_search.search.sections.container.ui;

import androidx.compose.animation.core.b0;
import androidx.compose.animation.core.h1;
import androidx.compose.animation.core.j1;
import androidx.compose.animation.n0;
import androidx.compose.animation.q;
import androidx.compose.animation.t;
import androidx.compose.animation.y;
import androidx.compose.foundation.layout.t1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.o;
import androidx.compose.runtime.p;

import com.google.android.play.core.appupdate.h;
import com.quanerex.android.mp_search.search.sections.SearchSection;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SearchSectionsKt$SearchSections$lambda$11$lambda$10$$inlined$itemsIndexed$default$3 extends Lambda
        implements Function4 {

    public final List $items;

    public final List $visibilityStates$inlined;

    public final Function3 $launchDeeplink$inlined;

    public final Function2 $onSubItemsVisibilityChanged$inlined;

    public SearchSectionsKt$SearchSections$lambda$11$lambda$10$$inlined$itemsIndexed$default$3(List list, List list2,
            Function3 function3, Function2 function2) {
        super(4);
        this.$items = list;
        this.$visibilityStates$inlined = list2;
        this.$launchDeeplink$inlined = function3;
        this.$onSubItemsVisibilityChanged$inlined = function2;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // Unboxes index and changed before delegating, so arguments that are not Numbers fail with
        // ClassCastException.
        invoke((androidx.compose.foundation.lazy.LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer,
                ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(androidx.compose.foundation.lazy.LazyItemScope scope, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        int dirty;
        // Mask 14 covers the bits for scope and mask 112 those for index; only when the caller
        // left those bits zero is the composer asked, which sets 4 or 2 for scope and 32 or 16 for
        // index.
        if ((changed & 14) == 0) {
            dirty = changed | (((o) composer).f(scope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= ((o) composer).d(index) ? 32 : 16;
        }
        // Skip this item when its inputs are unchanged.
        if ((dirty & 731) == 146) {
            // Example: with changed 128 and both composer answers false, dirty is 128|2|16 = 146
            // and this path is tried. Had scope been answered true, 4 would replace 2, giving 148,
            // and the item would be emitted.
            o skipComposer = (o) composer;
            if (skipComposer.G()) {
                skipComposer.b0();
                return;
            }
        }
        Function3 composerFunction = p.a;
        Object item = this.$items.get(index);
        o composerImpl = (o) composer;
        // There is no return between i0 here and v(false) at the end, so both run for every item
        // that is not skipped.
        composerImpl.i0(-1688670607);
        List list = this.$visibilityStates$inlined;
        // Sections are visible unless a state for this index says otherwise.
        boolean booleanValue = true;
        if (list != null) {
            // getOrNull yields null past the end of the list, so with states [false] index 0 is
            // hidden while index 1 stays visible.
            Boolean bool = (Boolean) CollectionsKt.getOrNull(list, index);
            if (bool != null) {
                booleanValue = bool.booleanValue();
            }
        }
        // An element that is not a SearchSection fails here with ClassCastException.
        final SearchSection searchSection = (SearchSection) item;
        androidx.compose.animation.core.n easing = b0.a;
        h1 fadeInSpec = h.L(300, 100, easing);
        j1 unusedSpec = q.a_3;
        y fade = new y(0.0F, fadeInSpec);
        n0 transitionData = new n0(fade, null, null, null, 14, null);
        // Fade in, then expand.
        t enterTransition = new t(transitionData)
                .b(q.l(h.M(300, 0, easing, 2), new com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.di.a(27)));
        Modifier modifier = androidx.compose.animation.d.k(t1.g(Modifier.Companion), null, 3);
        final Function3 function3 = this.$launchDeeplink$inlined;
        final Function2 function2 = this.$onSubItemsVisibilityChanged$inlined;
        androidx.compose.animation.d.g(booleanValue, modifier, enterTransition, null, null,
                h.j(composer, -1906128662, new Function3<androidx.compose.animation.j, Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(androidx.compose.animation.j visibilityScope, Composer contentComposer,
                            Integer contentChanged) {
                        // The same pattern applies to visibilityScope: with contentChanged 16 and
                        // a false answer, flags become 18, and 18 & 91 is 18, so b0 replaces
                        // drawing the view when G() returns true.
                        int flags = contentChanged;
                        if ((flags & 14) == 0) {
                            flags |= ((o) contentComposer).f(visibilityScope) ? 4 : 2;
                        }
                        if ((flags & 91) != 18 || !((o) contentComposer).G()) {
                            SearchSectionActivitiesViewKt.SearchSectionActivitiesView(searchSection, function3,
                                    function2, contentComposer, 64);
                        } else {
                            ((o) contentComposer).b0();
                        }
                        return Unit.a;
                    }
                }), composer, 196608, 24);
        composerImpl.v(false);
    }
}
