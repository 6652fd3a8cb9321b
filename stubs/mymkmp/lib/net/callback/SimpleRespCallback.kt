// Stands in for the maker's platform library (mymkmp.lib), not to be had here: the answer of a
// server call that carries no data. A small working replacement written from its callers.
package mymkmp.lib.net.callback

fun interface SimpleRespCallback {
    fun onResponse(success: Boolean, code: Int, msg: String)
}
