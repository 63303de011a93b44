/*
 * Builds a java.util.function.Predicate whose test depends on an integer kind and a target object
 * given at construction. Kind 0 calls a CallbackDispatcher and unboxes its Boolean result, kind 1
 * fully matches a string against a Pattern, and any other kind checks membership in a Set. The
 * and, negate and or combinators ignore kind and delegate to the shared default implementations.
 */
package com.mercadopago.android.point_ui.components.posselection.adapter;

import com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view.CallbackDispatcher;

import j$.util.function.Predicate$_CC;

import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class AdapterFilterPredicate implements Predicate {
    /**
     * Chooses how target is read in test; target must be of the type that kind expects or test
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public AdapterFilterPredicate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$and(this, predicate);
            case 1:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$or(this, predicate);
            case 1:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // A null return from invoke would throw NullPointerException on unboxing.
                return ((Boolean) ((CallbackDispatcher) this.target).invoke(obj)).booleanValue();
            case 1:
                // matches() needs the whole string to match, so pattern "a.c" accepts "abc" but
                // rejects "abcd".
                return ((Pattern) this.target).matcher((String) obj).matches();
            default:
                // Casts the argument to that type before the lookup, so any other argument type
                // throws ClassCastException.
                return ((Set) this.target).contains((io.opentelemetry.api.common.d) obj);
        }
    }
}
