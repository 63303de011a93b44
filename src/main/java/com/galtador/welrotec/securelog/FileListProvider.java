/*
 * Single-method interface whose getFiles returns a raw, untyped List.
 */
package com.galtador.welrotec.securelog;

import java.util.List;

public interface FileListProvider {
    List getFiles();
}
