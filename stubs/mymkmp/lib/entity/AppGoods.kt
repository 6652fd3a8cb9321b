// Stand-in for the maker's platform library (mymkmp.lib): a VIP goods item of the server.
package mymkmp.lib.entity

class AppGoods {
    var id: Int? = null
    var name: String? = null
    var nowPrice: String? = null
    var originPrice: String? = null
    var checked = false
}
