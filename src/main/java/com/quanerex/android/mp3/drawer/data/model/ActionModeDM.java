package com.quanerex.android.mp3.drawer.data.model;

import com.google.gson.annotations.c;

public enum ActionModeDM {
    @c("push")
    PUSH,
    @c("logout")
    LOGOUT
}
