// Replaces the maker's server behind mymkmp.lib (app info, goods, consumables, notifications,
// feedback, accounts, VIP extension), which cannot be had here: a small working replacement that
// answers in-process from its own state, kept in the app's private storage, and from its data
// file server-data.json beside this file. Sign-in is a plain stand-in (a well-formed phone number
// with a non-empty password, or an open-platform id, signs that user in). It sells nothing: no
// call makes a user VIP or adds consumables.
package mymkmp.lib.net

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.UUID
import mymkmp.lib.entity.ActualGoods
import mymkmp.lib.entity.AppConfig
import mymkmp.lib.entity.AppGoods
import mymkmp.lib.entity.AppInfo
import mymkmp.lib.entity.Feedback
import mymkmp.lib.entity.LoginResp
import mymkmp.lib.entity.MyNotification
import mymkmp.lib.entity.MyPage
import mymkmp.lib.entity.OpenPlatformUserInfo
import mymkmp.lib.entity.UserConsumables
import kotlin.random.Random

/** A server answer: code 0 is success. */
class Resp<T>(val code: Int, val msg: String, val data: T? = null) {
    val success get() = code == CODE_OK

    companion object {
        const val CODE_OK = 0
        const val CODE_FAILED = 1
        const val CODE_LOGIN_REQUIRED = 401
    }
}

class MKMPServer(context: Context) {
    private class Data(
        val appInfo: JsonObject = JsonObject(),
        val appConfig: AppConfig = AppConfig(),
        val actualGoods: List<ActualGoods> = emptyList(),
        val appGoods: List<AppGoods> = emptyList(),
        val notifications: List<MyNotification> = emptyList(),
    )

    private class User(var id: Int = 0, var account: String = "", var username: String? = null, var nickname: String? = null,
                       var figure: String? = null, var vipExpires: Long? = null)

    private class Owned(val userId: Int, val record: UserConsumables)

    private class StoredFeedback(val userId: Int?, val content: String, val channel: String?, val time: Long)

    private class State(
        var nextId: Int = 1,
        val users: MutableList<User> = ArrayList(),
        val sessions: MutableMap<String, Int> = HashMap(),
        val consumables: MutableList<Owned> = ArrayList(),
        val readNotifications: MutableMap<Int, MutableSet<Int>> = HashMap(),
        val feedback: MutableList<StoredFeedback> = ArrayList(),
    )

    private val gson = Gson()
    private val prefs = context.getSharedPreferences("mkmp_server", Context.MODE_PRIVATE)
    private val data: Data = javaClass.getResourceAsStream("server-data.json")!!.reader().use { gson.fromJson(it, Data::class.java) }

    /**
     * Each call decodes the whole state from the preferences and writes it back with a blocking
     * commit after the block, even when the block only refuses. Synchronizing on the server keeps
     * calls on one instance from interleaving.
     */
    private fun <T> withState(block: State.() -> Resp<T>): Resp<T> = synchronized(this) {
        val state = prefs.getString("state", null)?.let { gson.fromJson(it, State::class.java) } ?: State()
        state.block().also { prefs.edit().putString("state", gson.toJson(state)).commit() }
    }

    /**
     * Tokens never expire here; one stays valid until deleteAccount drops that user's sessions.
     */
    private fun State.user(token: String?): User? = sessions[token]?.let { id -> users.firstOrNull { it.id == id } }

    private fun State.signIn(account: String, fill: User.() -> Unit): Resp<LoginResp> {
        val user = users.firstOrNull { it.account == account } ?: User(id = nextId++, account = account).also { users.add(it) }
        user.fill()
        val token = UUID.randomUUID().toString()
        sessions[token] = user.id
        return Resp(Resp.CODE_OK, "登录成功", LoginResp(token, LoginResp.UserInfo(user.id, user.username, user.nickname, user.figure, user.vipExpires)))
    }

    private fun <T> loginRequired(): Resp<T> = Resp(Resp.CODE_LOGIN_REQUIRED, "请先登录")

    /** The app info parts asked for: "appUniversalInfo" adds its fields, any other part itself. */
    fun appInfo(filtering: Set<String>): Resp<AppInfo> {
        val info = JsonObject()
        for (part in filtering) {
            val value = data.appInfo.get(part) ?: continue
            if (part == "appUniversalInfo") value.asJsonObject.entrySet().forEach { info.add(it.key, it.value) } else info.add(part, value)
        }
        return Resp(Resp.CODE_OK, "", gson.fromJson(info, AppInfo::class.java))
    }

    fun appConfig(): Resp<AppConfig> = Resp(Resp.CODE_OK, "", data.appConfig)

    fun actualGoods(category: Int, kind: String, size: Int): Resp<List<ActualGoods>> =
        Resp(Resp.CODE_OK, "", data.actualGoods.filter { it.category == category && it.kind == kind }.take(size))

    fun appGoods(): Resp<List<AppGoods>> = Resp(Resp.CODE_OK, "", data.appGoods)

    fun userConsumables(token: String?, goodsId: Int): Resp<UserConsumables> = withState {
        val user = user(token) ?: return@withState loginRequired()
        if (data.actualGoods.none { it.id == goodsId }) return@withState Resp(Resp.CODE_FAILED, "商品不存在")
        Resp(Resp.CODE_OK, "", record(user, goodsId))
    }

    /**
     * Looking up a goods creates a zero-count record for the user. So userConsumables and consume
     * persist an entry even for a user who owns none.
     */
    private fun State.record(user: User, goodsId: Int): UserConsumables =
        consumables.firstOrNull { it.userId == user.id && it.record.goodsId == goodsId }?.record
            ?: UserConsumables(nextId++, goodsId, 0).also { consumables.add(Owned(user.id, it)) }

    /** Takes count from the user's consumables of the goods; refuses when fewer are left. */
    fun consume(token: String?, userConsumablesId: Int?, goodsId: Int, count: Int): Resp<Int> = withState {
        val user = user(token) ?: return@withState loginRequired()
        if (data.actualGoods.none { it.id == goodsId }) return@withState Resp(Resp.CODE_FAILED, "商品不存在")
        val record = record(user, goodsId)
        if (userConsumablesId != null && record.id != userConsumablesId) return@withState Resp(Resp.CODE_FAILED, "消耗品不存在")
        if (count <= 0 || record.num < count) return@withState Resp(Resp.CODE_FAILED, "剩余次数不足", record.num)
        record.num -= count
        Resp(Resp.CODE_OK, "", record.num)
    }

    /** Places an order for num of a VIP or consumable goods; it stays unpaid, as this server takes no payment. */
    fun createOrder(token: String?, goodsId: Int, num: Int): Resp<String> = withState {
        user(token) ?: return@withState loginRequired()
        if (num <= 0 || (data.appGoods.none { it.id == goodsId } && data.actualGoods.none { it.id == goodsId })) {
            return@withState Resp(Resp.CODE_FAILED, "商品不存在")
        }
        Resp(Resp.CODE_OK, "", "MC" + nextId++)
    }

    fun unreadNotifications(token: String?, page: Int, size: Int): Resp<MyPage<MyNotification>> = withState {
        val user = user(token) ?: return@withState loginRequired()
        val read = readNotifications[user.id].orEmpty()
        val unread = data.notifications.filter { it.id !in read }
        // Pages count from 1, and page 0 or below is read as page 1. For example, page 2 with size
        // 10 skips 10 unread notifications and takes the next 10.
        Resp(Resp.CODE_OK, "", MyPage(unread.drop((page - 1).coerceAtLeast(0) * size).take(size), unread.size, page, size))
    }

    fun markNotificationsRead(token: String?, ids: List<Int>): Resp<Unit> = withState {
        val user = user(token) ?: return@withState loginRequired()
        readNotifications.getOrPut(user.id) { HashSet() }.addAll(ids.filter { id -> data.notifications.any { it.id == id } })
        Resp(Resp.CODE_OK, "")
    }

    fun feedback(token: String?, feedback: Feedback): Resp<Unit> = withState {
        val content = feedback.content?.trim()
        if (content.isNullOrEmpty()) return@withState Resp(Resp.CODE_FAILED, "反馈内容不能为空")
        this.feedback.add(StoredFeedback(user(token)?.id, content, feedback.channel, System.currentTimeMillis()))
        Resp(Resp.CODE_OK, "")
    }

    fun loginByPassword(username: String, password: String): Resp<LoginResp> = withState {
        if (!PHONE.matches(username)) return@withState Resp(Resp.CODE_FAILED, "手机号格式不正确")
        if (password.isEmpty()) return@withState Resp(Resp.CODE_FAILED, "密码不能为空")
        // A repeat sign-in to the same account reuses that user and keeps an earlier nickname.
        // Each sign-in issues a fresh token without revoking older ones.
        signIn("phone:$username") { this.username = username; if (nickname == null) nickname = "用户" + username.takeLast(4) }
    }

    fun loginByOpenPlatform(platform: String, info: OpenPlatformUserInfo): Resp<LoginResp> = withState {
        val openId = info.openId
        if (openId.isNullOrBlank()) return@withState Resp(Resp.CODE_FAILED, "授权信息无效")
        signIn("$platform:$openId") { if (nickname == null) nickname = "用户" + id }
    }

    fun deleteAccount(token: String?): Resp<Unit> = withState {
        val user = user(token) ?: return@withState loginRequired()
        users.remove(user)
        sessions.values.removeAll { it == user.id }
        consumables.removeAll { it.userId == user.id }
        readNotifications.remove(user.id)
        Resp(Resp.CODE_OK, "")
    }

    /** Adds 0.2 to 5 days to a VIP term that has not ended; returns the new end (ms). */
    fun randomPostponeVip(token: String?): Resp<Long> = withState {
        val user = user(token) ?: return@withState loginRequired()
        val expires = user.vipExpires ?: 0L
        if (expires <= System.currentTimeMillis()) return@withState Resp(Resp.CODE_FAILED, "仅VIP会员可延期")
        user.vipExpires = expires + Random.nextLong(DAY / 5, DAY * 5 + 1)
        Resp(Resp.CODE_OK, "", user.vipExpires)
    }

    companion object {
        private const val DAY = 24 * 3600 * 1000L
        val PHONE = Regex("^1[3-9]\\d{9}$")
    }
}
