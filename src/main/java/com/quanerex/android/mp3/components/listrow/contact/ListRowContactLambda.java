/*
 * Captures a contact row's properties, modifier and two change masks so a Composer can re-run the
 * contact composables later. On invoke the flag argument is unboxed and all captured values go to
 * ListRowContactKt, with the last constructor argument choosing the helper: 0 calls badgeScoped
 * and any other value calls listRowContactScoped.
 */
package com.quanerex.android.mp3.components.listrow.contact;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp3.components.listrow.FujiListRowProperties;

import kotlin.jvm.functions.Function2;

// Recomposition entry for the contact list row composables, chosen by the constructor index.
public final class ListRowContactLambda implements Function2 {
    public final FujiListRowProperties.Contact contact;
    /**
     * Both captured masks are forwarded in constructor order ahead of the composer; the per-call
     * flag value goes last.
     */
    public final int $changed;
    public final int $changed1;
    public final int $exhaustive;
    public final Modifier modifier;

    public ListRowContactLambda(FujiListRowProperties.Contact contact, Modifier modifier, int n, int n2, int n3) {
        this.$exhaustive = n3;
        this.contact = contact;
        this.modifier = modifier;
        this.$changed = n;
        this.$changed1 = n2;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.$exhaustive) {
            default: {
                Composer composer = (Composer)composerObject;
                int n = ((Integer)flagsObject).intValue();
                FujiListRowProperties.Contact contact = this.contact;
                Modifier modifier = this.modifier;
                int n2 = this.$changed;
                int n3 = this.$changed1;
                return ListRowContactKt.listRowContactScoped(contact, modifier, n2, n3, composer, n);
            }
            // The empty case 0 leaves the switch, so only index 0 reaches badgeScoped below.
            case 0:
        }
        Composer composer = (Composer)composerObject;
        int n = ((Integer)flagsObject).intValue();
        FujiListRowProperties.Contact contact = this.contact;
        Modifier modifier = this.modifier;
        int n2 = this.$changed;
        int n3 = this.$changed1;
        return ListRowContactKt.badgeScoped(contact, modifier, n2, n3, composer, n);
    }
}
