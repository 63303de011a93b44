package com.quanerex.android.reseller.common.util.permissions;

public interface PermissionsProvider {
}
