package com.quanerex.android.commons.utils.generics;

/**
 * A predicate over an object.
 */
public interface Predicate2 {
    boolean apply(Object obj);
}
