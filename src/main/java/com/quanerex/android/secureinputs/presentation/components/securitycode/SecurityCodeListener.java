/*
 * Adds no members beyond those it inherits from CoreInterface.
 */
package com.quanerex.android.secureinputs.presentation.components.securitycode;

import com.quanerex.android.secureinputs.core.interfaces.CoreInterface;

public interface SecurityCodeListener extends CoreInterface {
}
