/*
 * A PrivilegedAction that fills the provider's property table with JSSE service mappings. Each key
 * names a service and algorithm, and each value names the implementing class. The Alg.Alias entry
 * makes a request for SSLContext "TLSv1" resolve to the "TLS" entry.
 */
package com.pelvalia.ghafoori.labsc.provider;

import java.security.PrivilegedAction;

/**
 * Registers the Harmony JSSE services on {@link HarmonyJsseProvider}; run privileged by its constructor.
 */
final class ProviderSetupAction implements PrivilegedAction<Void> {
    final HarmonyJsseProvider provider;

    ProviderSetupAction(HarmonyJsseProvider provider) {
        this.provider = provider;
    }

    @Override
    public Void run() {
        provider.put("SSLContext.TLS", "org.apache.harmony.xnet.provider.jsse.SSLContextImpl");
        provider.put("Alg.Alias.SSLContext.TLSv1", "TLS");
        provider.put("KeyManagerFactory.X509", "org.apache.harmony.xnet.provider.jsse.KeyManagerFactoryImpl");
        provider.put("TrustManagerFactory.X509", "org.apache.harmony.xnet.provider.jsse.TrustManagerFactoryImpl");
        return null;
    }
}
