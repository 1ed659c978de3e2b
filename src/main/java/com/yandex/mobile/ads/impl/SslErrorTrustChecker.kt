/*
 * Decides whether an SSL error's certificate may still be trusted: when stored SDK settings enable
 * the check, the certificate is re-validated by a trust manager built from the context.
 */
package com.yandex.mobile.ads.impl

import android.content.Context
import android.net.http.SslError
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal class SslErrorTrustChecker : SslCertificateValidator {

    private val lazyTrustManagerProvider: Lazy<X509TrustManager> = lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun isTrustedSslError(context: Context, sslError: SslError): Boolean {
        // A missing settings load or a disabled flag both end in false.
        if (SdkSettingsStorage.get().load(context)?.isTrustCheckEnabled == true) {
            // Without an X509 form the certificate cannot be checked, so it counts as untrusted.
            val certificate: X509Certificate = sslError.certificate.x509Certificate ?: return false
            val systemTrustManager = TrustManagers.trustManagerFor(TrustManagerConfig(context))

            return try {
                // The chain holds only this one certificate, with auth type RSA; any thrown
                // exception yields false.
                systemTrustManager.checkServerTrusted(arrayOf(certificate), "RSA")
                true
            } catch (e: Exception) {
                false
            }
        }

        return false
    }
}
