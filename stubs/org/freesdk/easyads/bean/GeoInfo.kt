// Stand-in for the EasyAds SDK's location bean (org.freesdk.easyads.bean.GeoInfo); the app only
// names the type (ads.AdConfig.getLocation).
package org.freesdk.easyads.bean

class GeoInfo
