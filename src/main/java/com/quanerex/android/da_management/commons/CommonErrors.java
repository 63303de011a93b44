/*
 * Keeps a fixed set of exception objects as static final fields, each built once with a fixed
 * message when the class is first initialised. Code that uses them gets the same instance every
 * time, so the stack trace stored in each object is the one captured during construction in this
 * class's static initialiser, not at a later throw site. Four exception types are used, so a catch
 * on NotFoundModelException, InvalidSiteException or ControlledException separates those from the
 * plain Exception ones.
 */
package com.quanerex.android.da_management.commons;

import com.quanerex.android.da_management.commons.error.NotFoundModelException;
import com.quanerex.android.da_management.commons.error.exception.data.InvalidSiteException;
import com.quanerex.android.da_management.features.pix.securityhub.viewmodel.ControlledException;

/**
 * Abstract with no abstract members and no instance state; it only holds the static fields below.
 */
public abstract class CommonErrors {

    public static final Exception periodsLimitNullError = new Exception("Periods limit response is null");

    public static final Exception limitsHomeNullError = new Exception("Limits home response is null");
    public static final NotFoundModelException limitsDetailsWrapperNullError =
            new NotFoundModelException("Limits details wrapper response is null");
    public static final NotFoundModelException updatePixLimitNullError = new NotFoundModelException("Update pix limit response is null");
    public static final NotFoundModelException invalidSliderValuesError = new NotFoundModelException("Limits have invalid slider values");
    public static final Exception accountDataStatusNotFoundError = new Exception("Account data status was not found");
    public static final NotFoundModelException modelDataNullError = new NotFoundModelException("Model data is null");
    public static final Exception redirectLinkNullError = new Exception("Redirect link is null");
    public static final NotFoundModelException secureContactsCongratsNullError =
            new NotFoundModelException("Secure Contacts Congrats is null.");
    public static final NotFoundModelException secureContactsAliasIdNullError =
            new NotFoundModelException("Secure Contacts Alias id is null.");
    public static final InvalidSiteException invalidSiteError = new InvalidSiteException("Site not allowed to use this resource");
    public static final Exception responseNoModelError = new Exception("Response no contains model");
    public static final ControlledException externalDependenciesError = new ControlledException("Error on external dependencies");
}
