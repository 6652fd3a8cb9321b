/*
 * Loads a goods entry for a category and kind, then the user's stock of it, and exposes the count
 * and loading state as LiveData. onCreate starts loadGoods, whose success chains into
 * loadUserConsumables; an empty goods list ends loading and fires initTimeout. consume spends one
 * unit through the server unless a reward is pending, and runs its callback in every case.
 */
package xyz.talvenor.magiccamera.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import app.utils.AppHelper

import mymkmp.lib.MKMP
import mymkmp.lib.entity.ActualGoods
import mymkmp.lib.entity.UserConsumables
import mymkmp.lib.net.callback.RespDataCallback
import mymkmp.lib.ui.BaseViewModel

abstract class BaseConsumablesViewModel : BaseViewModel() {

    // 消耗品实体（用于消耗）
    private var userConsumables: UserConsumables? = null

    /**
     * Rewards earned from ads but not yet spent; while above zero, consume sends nothing to the
     * server.
     */
    var pendingRewards = 0

    abstract fun getGoodsCategory(): Int
    abstract fun getGoodsKind(): String

    var goods: ActualGoods? = null

    // 加载状态与初始化超时
    val loadingState: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val consumableCount: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }
    /**
     * Computed once at construction, when consumableCount is 0, so it equals isConsumeRequired(),
     * and later count changes never update it.
     */
    val canGenerate: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = AppHelper.isConsumeRequired() || (consumableCount.value ?: 0) > 0
    }
    val initTimeout = MutableLiveData<Unit>()

    // 在初始化流程中调用
    fun loadGoods() {
        loadingState.value = true
        MKMP.getInstance().api().getActualGoodsList(getGoodsCategory(), getGoodsKind(), 3, object : RespDataCallback<List<ActualGoods>> {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: List<ActualGoods>?) {
                // Failure is judged by the data alone: a null or empty list ends loading and fires
                // initTimeout, which the activity answers by closing.
                if (data.isNullOrEmpty()) {
                    loadingState.value = false
                    initTimeout.value = Unit
                } else {
                    // Only the first returned goods item is used.
                    goods = data[0]
                    loadUserConsumables()
                }
            }
        })
    }

    fun loadUserConsumables() {
        // Without a goods id nothing is requested and loadingState keeps its current value.
        goods?.id?.let { gid ->
            loadingState.value = true
            MKMP.getInstance().api().queryUserConsumables(gid, object : RespDataCallback<UserConsumables> {
                override fun onResponse(success: Boolean, code: Int, msg: String, data: UserConsumables?) {
                    // Loading ends even when data is null; the count then keeps its previous
                    // value.
                    loadingState.value = false
                    data?.let {
                        consumableCount.value = it.num
                        userConsumables = it
                    }
                }
            })
        }
    }

    // 消费逻辑
    fun consume(callback: () -> Unit = {}) {
        val ucId = userConsumables?.id
        val gId = goods?.id
        // With pendingRewards at 1 or more, nothing is sent and the callback runs at once; a null
        // ucId is still passed through.
        if (gId != null && pendingRewards <= 0) {
            MKMP.getInstance().api().consumeUserConsumables(ucId, gId, 1, object : RespDataCallback<Int?> {
                override fun onResponse(success: Boolean, code: Int, msg: String, data: Int?) {
                    // The returned Int becomes the new count; on failure the count stays
                    // unchanged, but the callback still runs.
                    if (success && data != null) consumableCount.value = data
                    callback()
                }
            })
        } else {
            callback()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        loadGoods()
    }
}
