/*
 * Holds one public raw list; the reference is final but its contents stay mutable.
 */
package com.quanerex.user.configuration.di;

import java.util.ArrayList;

public final class DependencyList {

    public final ArrayList items = new ArrayList();

}
