// Stand-in for the EasyAds SDK's ad data bean (org.freesdk.easyads.bean.EasyAdsData); the app only
// names the type (ads.AdConfig.getAdData).
package org.freesdk.easyads.bean

class EasyAdsData
