/*
 * Maps each failure a web page view can report to an ErrorCodeContext, which carries an owner, a
 * code and a detail text, together with optional string resource ids for an alternate title and a
 * description. Callers pick an entry and read its three properties. A missing description, or a
 * missing error code context on one entry, shows up as null, so code that reads these fields must
 * handle null.
 */
package com.quanerex.android.mlwebkit.page.ui

import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext
import com.quanerex.android.mlwebkit.page.R

/**
 * Constructor properties hold what a screen or log needs for the failure. errorCodeContext is
 * nullable, and both resource ids default to null. Entries can therefore pass only a context and a
 * title, as TOO_MANY_REQUESTS_ERROR and REDIRECT_LOOP_ERROR do. Declaration order fixes each
 * entry's ordinal and its position in entries and values(), so inserting an entry in the middle
 * shifts the ordinals of those after it.
 */
enum class WebkitPageError (
    val errorCodeContext: ErrorCodeContext?,
    val altErrorTitle: Int? = null,
    val description: Int? = null
) {
    /**
     * Every ErrorCodeContext here uses owner "DFW" with a two-digit error value, running in
     * sequence from "03" to "15". A new entry that keeps the pattern would use "16". Reusing a
     * code would make two entries share the same owner and value pair.
     */
    LOGIN_ERROR(
        ErrorCodeContext(
            owner = "DFW",
            errorValue = "03",
            detail = "Login Failed."
        ),
        R.string.webkit_error_alt_title_login,
        R.string.webkit_error_description_login
    ),
    /**
     * An empty url has its own entry, apart from INVALID_URL_ERROR. It reports value "04" with its
     * own title and description instead of the "05" used for an unsupported url.
     */
    EMPTY_URL_ERROR(
        ErrorCodeContext(
            owner = "DFW",
            errorValue = "04",
            detail = "The url that was attempted to load is empty."
        ),
        R.string.webkit_error_alt_title_empty_url,
        R.string.webkit_error_description_empty_url
    ),
    INVALID_URL_ERROR(
        ErrorCodeContext(
            owner = "DFW",
            errorValue = "05",
            detail = "The 'url' value is not supported."
        ),
        R.string.webkit_error_alt_title_invalid_url,
        R.string.webkit_error_description_invalid_url
    ),
    UNAUTHORIZED_URL_ERROR(
        ErrorCodeContext(
            owner = "DFW",
            errorValue = "06",
            detail = "The url that was attempted to load is not authorized."
        ),
        R.string.webkit_error_alt_title_unauthorized_url,
        R.string.webkit_error_description_unauthorized_url
    ),
    SERVER_ERROR(
        ErrorCodeContext(
            owner = "DFW",
            errorValue = "07",
            detail = "There was a server error while making the request."
        ),
        R.string.webkit_error_alt_title_server,
        R.string.webkit_error_description_server
    ),
    UNKNOWN_CLIENT_ERROR(
        ErrorCodeContext(
            owner = "DFW",
            errorValue = "08",
            detail = "The WebView Client returned an unknown error."
        ),
        R.string.webkit_error_alt_title_unknown,
        R.string.webkit_error_description_unknown
    ),
    UNSAFE_RESOURCE_ERROR(
        ErrorCodeContext(
            owner = "DFW",
            errorValue = "09",
            detail = "An unknown resource load was canceled because it was flagged as unsafe by Google's Safe Browsing API."
        ),
        R.string.webkit_error_alt_title_unsafe_resource,
        R.string.webkit_error_description_unsafe_request
    ),
    /**
     * Only a title id is passed, so description takes its default of null for this entry. A screen
     * that shows the description needs a fallback when it is null.
     */
    TOO_MANY_REQUESTS_ERROR(
        ErrorCodeContext(
            owner = "DFW",
            errorValue = "10",
            detail = "Too many requests have been made to the server in a short period of time."
        ),
        R.string.webkit_error_alt_title_too_many_requests
    ),
    /**
     * Like TOO_MANY_REQUESTS_ERROR, this entry has a title but a null description.
     */
    REDIRECT_LOOP_ERROR(
        ErrorCodeContext(
            owner = "DFW",
            errorValue = "11",
            detail = "The page has redirected too many times and a redirect loop has occurred."
        ),
        R.string.webkit_error_alt_title_redirect_loop
    ),
    AUTHENTICATION_ERROR(
        ErrorCodeContext(
            owner = "DFW",
            errorValue = "12",
            detail = "Authentication error when trying to load a page."
        ),
        R.string.webkit_error_alt_title_server_authentication,
        R.string.webkit_error_description_auth_error
    ),
    UNAVAILABLE_WEBVIEW_ERROR(
        ErrorCodeContext(
            owner = "DFW",
            errorValue = "13",
            detail = "Could not start a WebView because it is being updated or it is not installed on the device."
        ),
        R.string.webkit_error_alt_title_unavailable_webview,
        R.string.webkit_error_description_no_webview
    ),
    REDIRECT_UNAVAILABLE_WEB_VIEW_ERROR(
        ErrorCodeContext(
            owner = "DFW",
            errorValue = "14",
            detail = "The redirect has failed."
        ),
        R.string.webkit_error_alt_title_redirect_error,
        R.string.webkit_error_description_redirect
    ),
    CONNECTION_TIMEOUT(
        ErrorCodeContext(
            owner = "DFW",
            errorValue = "15",
            detail = "The connection with a page has timed out."
        ),
        R.string.webkit_error_alt_title_connection_timeout,
        R.string.webkit_error_description_connection_timeout
    ),
    /**
     * This is the only entry whose errorCodeContext is null, so it carries no owner, value or
     * detail. Code that reads owner or errorValue from an arbitrary entry must check for null
     * first. Both resource ids are still set here.
     */
    NOT_INTERNET_CONNECTION(
        null,
        R.string.webkit_error_alt_title_internet_connection,
        R.string.webkit_error_description_internet_connection
    )
}
