package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric's crash-reporting and analytics service, which no registry serves: it only
 * holds the kits it is given and sends nothing.
 */
public class Fabric {
    private static Object[] kits;

    public static void with(Context context, Object... kits) {
        // Only keeps the kits; the real Fabric starts them.
        Fabric.kits = kits;
    }
}
