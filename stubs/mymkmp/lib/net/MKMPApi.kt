// Stands in for the maker's platform library (mymkmp.lib), not to be had here: its client of the
// maker's server, MKMP.api(). Each call is answered by the in-process replacement server
// (MKMPServer) at once and its callback runs later on the main thread. A successful login is
// kept as the login data (AppUtils); a call refused for want of a login, while one is kept, posts
// mymkmp.lib.ACTION_ON_RELOGIN_REQUIRED on the app's event bus.
package mymkmp.lib.net

import android.os.Handler
import android.os.Looper
import mymkmp.lib.entity.ActualGoods
import mymkmp.lib.entity.AppConfig
import mymkmp.lib.entity.AppGoods
import mymkmp.lib.entity.AppInfo
import mymkmp.lib.entity.DouYinLoginReq
import mymkmp.lib.entity.Feedback
import mymkmp.lib.entity.LoginResp
import mymkmp.lib.entity.MyNotification
import mymkmp.lib.entity.MyPage
import mymkmp.lib.entity.TencentLoginReq
import mymkmp.lib.entity.UserConsumables
import mymkmp.lib.net.callback.RespDataCallback
import mymkmp.lib.net.callback.SimpleRespCallback
import mymkmp.lib.utils.AppUtils
import org.greenrobot.eventbus.EventBus

class MKMPApi(private val server: MKMPServer) {
    private val main = Handler(Looper.getMainLooper())

    /**
     * The request runs at once on the caller's thread, including the server's state read and its
     * commit; only the callback waits for the main looper. The token is read first, so the relogin
     * event fires only when a request that was sent with a token is refused.
     */
    private fun <T> call(callback: RespDataCallback<T>?, request: (token: String?) -> Resp<T>) {
        val token = AppUtils.getLoginRespData()?.token
        val resp = request(token)
        main.post {
            if (resp.code == Resp.CODE_LOGIN_REQUIRED && token != null) {
                EventBus.getDefault().post(ACTION_ON_RELOGIN_REQUIRED)
            }
            callback?.onResponse(resp.success, resp.code, resp.msg, resp.data)
        }
    }

    private fun <T> call(callback: SimpleRespCallback?, request: (token: String?) -> Resp<T>) =
        call<T>(object : RespDataCallback<T> {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: T?) {
                callback?.onResponse(success, code, msg)
            }
        }, request)

    /**
     * The login is saved before the caller's callback runs, so that callback already sees the new
     * token.
     */
    private fun login(callback: RespDataCallback<LoginResp>, request: () -> Resp<LoginResp>) = call<LoginResp>(object : RespDataCallback<LoginResp> {
        override fun onResponse(success: Boolean, code: Int, msg: String, data: LoginResp?) {
            if (success && data != null) AppUtils.saveLoginRespData(data)
            callback.onResponse(success, code, msg, data)
        }
    }) { request() }

    fun getAppInfo(filtering: Set<String>, callback: RespDataCallback<AppInfo>) = call(callback) { server.appInfo(filtering) }

    fun getAppConfig(callback: RespDataCallback<AppConfig>) = call(callback) { server.appConfig() }

    fun getActualGoodsList(category: Int, kind: String, size: Int, callback: RespDataCallback<List<ActualGoods>>) =
        call(callback) { server.actualGoods(category, kind, size) }

    fun getAppGoodsList(callback: RespDataCallback<List<AppGoods>>) = call(callback) { server.appGoods() }

    fun queryUserConsumables(goodsId: Int, callback: RespDataCallback<UserConsumables>) =
        call(callback) { server.userConsumables(it, goodsId) }

    fun consumeUserConsumables(userConsumablesId: Int?, goodsId: Int, count: Int, callback: RespDataCallback<Int>) =
        call(callback) { server.consume(it, userConsumablesId, goodsId, count) }

    fun createOrder(goodsId: Int, num: Int, callback: RespDataCallback<String>) = call(callback) { server.createOrder(it, goodsId, num) }

    fun queryUnreadNotifications(page: Int, size: Int, callback: RespDataCallback<MyPage<MyNotification>>) =
        call(callback) { server.unreadNotifications(it, page, size) }

    fun markNotificationAsRead(ids: List<Int>, callback: SimpleRespCallback) = call(callback) { server.markNotificationsRead(it, ids) }

    fun submitFeedback(feedback: Feedback, callback: SimpleRespCallback) = call(callback) { server.feedback(it, feedback) }

    fun loginByPassword(username: String, password: String, callback: RespDataCallback<LoginResp>) =
        login(callback) { server.loginByPassword(username, password) }

    fun loginByQQ(req: TencentLoginReq, callback: RespDataCallback<LoginResp>) = login(callback) { server.loginByOpenPlatform("QQ", req) }

    fun loginByWeiXin(req: TencentLoginReq, callback: RespDataCallback<LoginResp>) = login(callback) { server.loginByOpenPlatform("WeiXin", req) }

    fun loginByDouYin(req: DouYinLoginReq, callback: RespDataCallback<LoginResp>) = login(callback) { server.loginByOpenPlatform("DouYin", req) }

    fun deleteAccount(callback: SimpleRespCallback) = call(callback) { server.deleteAccount(it) }

    fun randomPostponeVip(callback: RespDataCallback<Long>) = call(callback) { server.randomPostponeVip(it) }

    companion object {
        const val ACTION_ON_RELOGIN_REQUIRED = "mymkmp.lib.ACTION_ON_RELOGIN_REQUIRED"
    }
}
