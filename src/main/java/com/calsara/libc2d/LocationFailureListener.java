/*
 * Usable wherever an OnFailureListener is expected; declares no members of its own.
 */
package com.calsara.libc2d;

import com.huawei.hmf.tasks.OnFailureListener;

public final class LocationFailureListener implements OnFailureListener {
}
