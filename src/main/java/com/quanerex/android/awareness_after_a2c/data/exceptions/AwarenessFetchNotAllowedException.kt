/*
 * Exception raised when awareness data cannot be requested for the user.
 */
package com.quanerex.android.awareness_after_a2c.data.exceptions

class AwarenessFetchNotAllowedException :
    Exception("It's not possible to fetch awareness data, zipcode is null or the user is not logged")
