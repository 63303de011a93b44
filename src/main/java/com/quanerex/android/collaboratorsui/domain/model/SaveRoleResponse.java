/*
 * Empty Serializable base type for the outcomes of saving a role, such as Redirect.
 */
package com.quanerex.android.collaboratorsui.domain.model;

import java.io.Serializable;

public class SaveRoleResponse implements Serializable {

    private static final long serialVersionUID = 5840799695620950669L;
}
