/*
 * Builds the platform's default X509 trust manager from a TrustManagerFactory.
 */
package com.yandex.mobile.ads.impl

import android.content.Context
import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal class TrustManagerConfig(val context: Context)

internal object TrustManagers {

    /** Returns the system's X509TrustManager. */
    fun trustManagerFor(config: TrustManagerConfig): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's default trusted certificates.
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if no X509TrustManager is returned.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }
}
