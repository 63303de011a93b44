/*
 * Abstract base class with no members; subclasses supply all behaviour.
 */
package com.quanerex.android.instore.scanner;

public abstract class ScannerController {
}
