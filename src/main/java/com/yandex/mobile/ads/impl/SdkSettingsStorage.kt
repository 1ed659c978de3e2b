/*
 * Reads one stored boolean trust-check flag from private preferences named sdk_settings and wraps
 * it in SdkSettings, through a single shared SdkSettingsStorage instance.
 */
package com.yandex.mobile.ads.impl

import android.content.Context

internal class SdkSettings(val isTrustCheckEnabled: Boolean)

internal class SdkSettingsStorage private constructor() {

    /** Reads the stored SDK settings; null when nothing is stored. */
    fun load(context: Context): SdkSettings? {
        val preferences = context.getSharedPreferences("sdk_settings", Context.MODE_PRIVATE)
        // Checking contains first keeps an unset flag apart from a stored false.
        if (!preferences.contains("trust_check_enabled")) return null
        return SdkSettings(preferences.getBoolean("trust_check_enabled", false))
    }

    companion object {
        private val instance = SdkSettingsStorage()

        fun get(): SdkSettingsStorage = instance
    }
}
