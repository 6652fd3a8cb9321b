// Stands in for the maker's platform library (mymkmp.lib), not to be had here: the entities its
// server answers with and the app hands it, with the members the app uses (Gson reads them from
// the replacement server's data file, stubs/mymkmp/lib/net/server-data.json).
package mymkmp.lib.entity

import androidx.lifecycle.Observer

/** A goods entry bought by count (a consumable), listed per category and kind. */
data class ActualGoods(
    var id: Int? = null,
    var name: String? = null,
    var category: Int? = null,
    var kind: String? = null,
    var nowPrice: String = "0",
    var originPrice: String = "0",
    var discountMinNum: Int? = null,
    var wholesaleDiscount: Float? = null,
)

data class UserConsumables(var id: Int? = null, var goodsId: Int? = null, var num: Int = 0)

data class AppConfig(var wxAppId: String? = null, var charge: Boolean = false, var payMethods: List<Int>? = null)

data class OpenPlatformApp(var platform: String? = null, var appKey: String? = null)

data class Contact(var email: String? = null, var qq: String? = null)

data class IpGeoInfo(var ip: String? = null, var city: String? = null)

/** The app's info; the parts not asked for (InitDataProvider.getAppInfoFiltering) stay null. */
data class AppInfo(
    var contact: Contact? = null,
    var icpApp: String? = null,
    var policyUrl: String? = null,
    var agreementUrl: String? = null,
    var personalInfoListUrl: String? = null,
    var sdkListUrl: String? = null,
    var openPlatformApps: List<OpenPlatformApp>? = null,
    var ipGeoInfo: IpGeoInfo? = null,
)

data class MyNotification(var id: Int? = null, var title: String? = null, var content: String? = null, var extras: String? = null)

data class MyPage<T>(var records: List<T>? = null, var total: Int = 0, var current: Int = 1, var size: Int = 0)

data class LoginResp(var token: String? = null, var userInfo: UserInfo? = null) {
    data class UserInfo(
        var id: Int? = null,
        var username: String? = null,
        var nickname: String? = null,
        var figure: String? = null,
        var vipExpires: Long? = null,
    )
}

class Feedback {
    var content: String? = null
    var channel: String? = null
}

data class InitResult(val success: Boolean, val msg: String)

data class PermissionItem(val permission: String, val name: String, val desc: String)

/** A value that is handled once, e.g. by one screen, though LiveData may hand it on again. */
class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else content.also { hasBeenHandled = true }
}

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
