package com.dravavik.mixsdk.util;

import android.content.Context;

/** Host framework stand-in. */
public class NameConfig {
    public static int getIdResources(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
