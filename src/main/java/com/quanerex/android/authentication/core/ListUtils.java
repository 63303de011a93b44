/*
 * Provides static helpers that scan a list with a predicate: find returns the first match, and
 * findAll collects every match in list order.
 */
package com.quanerex.android.authentication.core;

import com.android.internal.util.Predicate;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    //private constructor to make this class utility
    private ListUtils(){}

    public static <T> T find(List<T> list, Predicate<T> predicate) {
        // A null list returns null, the same result as finding no match.
        if(list != null) {
            for(T t : list) {
                if(predicate.apply(t)) {
                    return t;
                }
            }
        }
        return null;
    }

    public static <T> List<T> findAll(List<T> list, Predicate<T> predicate) {
        List<T> result = new ArrayList<>();
        // A null list yields an empty list, so the result is never null and is always a new list.
        if(list != null) {
            for(T t : list) {
                if(predicate.apply(t)) {
                    result.add(t);
                }
            }
        }
        return result;
    }

}
