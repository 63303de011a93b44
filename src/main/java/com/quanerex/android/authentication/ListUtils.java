/*
 * Filters a list into a new ArrayList of the entries the predicate accepts, keeping their input
 * order.
 */
package com.quanerex.android.authentication;

import com.quanerex.android.commons.utils.generics.Predicate2;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    public static <T> List<T> findAll(List<T> list, Predicate2 predicate) {
        List<T> selection = new ArrayList<>();
        // A null list yields an empty list rather than null.
        if (list != null) {
            for (T entry : list) {
                if (predicate.apply(entry)) {
                    selection.add(entry);
                }
            }
        }
        return selection;
    }
}
