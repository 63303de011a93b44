/*
 * Throwable subclass with no fields, signalling an empty traces result.
 */
package com.quanerex.android.errorhandler.v2.tracks.data.repositories;

public final class TracesEmptyResult extends Throwable {
}
