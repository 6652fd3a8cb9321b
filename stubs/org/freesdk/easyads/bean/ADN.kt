// Stand-in for the EasyAds SDK's ad-network entry type (org.freesdk.easyads.bean.ADN), written from
// its one implementer, adconfig.AdConfig.
package org.freesdk.easyads.bean

interface ADN {
    fun getId(): String
    fun getName(): String
    fun getAppId(): String
    fun getAppKey(): String
    fun isEnabled(): Boolean
}
