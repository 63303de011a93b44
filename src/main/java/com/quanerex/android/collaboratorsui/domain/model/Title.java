/*
 * A scope entry that adds no state or behaviour to BaseScope.
 */
package com.quanerex.android.collaboratorsui.domain.model;

public class Title extends BaseScope {

    private static final long serialVersionUID = -189857557417050971L;
}
