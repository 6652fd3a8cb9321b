// Stand-in for the maker's platform library (mymkmp.lib): a user as an open platform hands it.
package mymkmp.lib.entity

open class OpenPlatformUserInfo {
    var openId: String? = null
}
