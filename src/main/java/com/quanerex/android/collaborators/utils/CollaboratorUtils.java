/*
 * Empty singleton holder: a private constructor and one shared INSTANCE, with no behaviour.
 */
package com.quanerex.android.collaborators.utils;

public final class CollaboratorUtils {

    public static final CollaboratorUtils INSTANCE = new CollaboratorUtils();

    private CollaboratorUtils() {

    }
}
