/*
 * Declares a check of whether an SslError counts as trusted.
 */
package com.yandex.mobile.ads.impl

import android.content.Context
import android.net.http.SslError

internal interface SslCertificateValidator {

    fun isTrustedSslError(context: Context, sslError: SslError): Boolean
}
