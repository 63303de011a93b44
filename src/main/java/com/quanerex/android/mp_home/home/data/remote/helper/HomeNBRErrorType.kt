/*
 * Enumerates failure kinds in fetching, decoding and caching home data; each constant's string
 * becomes the message of a HomeNBRException.
 */
package com.quanerex.android.mp_home.home.data.remote.helper

internal enum class HomeNBRErrorType(val value: String) {
    GET_REMOTE_HOME_FAILED("getRemoteHomeFailed"),
    GET_CACHED_HOME_DECODE_FAILED("getCachedHomeDecodeFailed"),
    GET_HOME_DATA_EMPTY_SECTIONS("getHomeDataEmptySections"),
    GET_REMOTE_SECTION_FAILED("getRemoteSectionFailed"),
    UPDATE_LOCAL_HOME_CACHE_FAILED("updateLocalHomeCacheFailed");
}
