/*
 * Captures the arguments of one AndesDropdownBaseKt.LeadingContent_XK1wpuY call and replays them
 * when invoked with a Composer. Unlike the other captured calls it keeps a single flag word and no
 * default word. invoke switches on classId before forwarding.
 */
package com.quanerex.android.andes.components.dropdown;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LeadingContentComposable implements Function2 {
    public final Function2 content;
    public final int $changed;
    public final long leadingBackgroundColor;
    public final long leadingContentColor;
    public final AndesThumbnailSize leadingSize;
    public final float componentSize;
    public final boolean showError;
    // Selects the branch taken in invoke
    public final int classId;

    /**
     * classId comes from the caller rather than being fixed by the constructor, so any int is
     * accepted, and every value other than 0 falls to the default branch.
     */
    public LeadingContentComposable(Function2 content, long leadingBackgroundColor, long leadingContentColor, AndesThumbnailSize leadingSize, float componentSize, boolean showError, int $changed, int classId) {
        this.classId = classId;
        this.content = content;
        this.leadingBackgroundColor = leadingBackgroundColor;
        this.leadingContentColor = leadingContentColor;
        this.leadingSize = leadingSize;
        this.componentSize = componentSize;
        this.showError = showError;
        this.$changed = $changed;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        // Both branches cast the same arguments, set the lowest bit of $changed before
        // updateChangedFlags (for example, 0 becomes 1) and make the same call, so the outcome
        // does not depend on classId.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                AndesDropdownBaseKt.LeadingContent_XK1wpuY(this.content, this.leadingBackgroundColor, this.leadingContentColor, this.leadingSize, this.componentSize, this.showError, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                AndesDropdownBaseKt.LeadingContent_XK1wpuY(this.content, this.leadingBackgroundColor, this.leadingContentColor, this.leadingSize, this.componentSize, this.showError, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
