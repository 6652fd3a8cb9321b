// Stands in for Tencent Bugly's crash reporting (com.tencent.bugly.crashreport.CrashReport), a
// reporting service that is not rebuilt here (the served AAR, 4.1.9.3, contacts its server from
// initCrashReport on): a plain stand-in that keeps what the app sets and reports nothing.
package com.tencent.bugly.crashreport

import android.content.Context

object CrashReport {
    var appId: String? = null
        private set
    var deviceId: String? = null
        private set
    var deviceModel: String? = null
        private set
    var isDevelopmentDevice = false
        private set

    @JvmStatic
    fun initCrashReport(context: Context, appId: String, isDebug: Boolean) {
        this.appId = appId
    }

    @JvmStatic
    fun setDeviceId(context: Context, deviceId: String) {
        this.deviceId = deviceId
    }

    @JvmStatic
    fun setDeviceModel(context: Context, deviceModel: String) {
        this.deviceModel = deviceModel
    }

    @JvmStatic
    fun setIsDevelopmentDevice(context: Context, isDevelopmentDevice: Boolean) {
        this.isDevelopmentDevice = isDevelopmentDevice
    }
}
