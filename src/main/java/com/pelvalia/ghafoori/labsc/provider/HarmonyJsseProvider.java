/*
 * Registers a security provider named HarmonyJSSE, version 1.0, and passes itself to
 * ProviderSetupAction inside a privileged block.
 */
package com.pelvalia.ghafoori.labsc.provider;

import java.security.AccessController;
import java.security.Provider;

public final class HarmonyJsseProvider extends Provider {

    public HarmonyJsseProvider() {
        super("HarmonyJSSE", 1.0, "Harmony JSSE Provider");
        AccessController.doPrivileged(new ProviderSetupAction(this));
    }
}
