/*
 * Loads unread notifications when the main screen is created and reports notifications the user
 * has read back to the server when the screen stops. pendingReadIds is shared between
 * addPendingReadId and the onStop request callback. onStop sends a snapshot of the list and
 * removes those IDs only after the server confirms, so IDs collected later wait for the next stop.
 */
package xyz.talvenor.magiccamera.ui.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import util.AppVisibility
import common.ToastUtils
import mymkmp.lib.MKMP
import mymkmp.lib.entity.MyNotification
import mymkmp.lib.entity.MyPage
import mymkmp.lib.net.callback.RespDataCallback
import mymkmp.lib.net.callback.SimpleRespCallback
import mymkmp.lib.ui.BaseViewModel
import xyz.talvenor.magiccamera.MyApplication

class MainViewModel : BaseViewModel() {
    /**
     * This stays unset when the response is null or has no records, and isSuccess is not checked.
     */
    val notifications = MutableLiveData<List<MyNotification>?>()

    /**
     * Holds IDs the user has read that the server has not yet confirmed. The ArrayList accepts
     * duplicate IDs.
     */
    private val pendingReadIds = ArrayList<Int>()

    fun addPendingReadId(id: Int) {
        pendingReadIds.add(id)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        MKMP.getInstance().api().queryUnreadNotifications(
            1, 5,
            object : RespDataCallback<MyPage<MyNotification>> {
                override fun onResponse(
                    isSuccess: Boolean,
                    code: Int,
                    msg: String,
                    resp: MyPage<MyNotification>?
                ) {
                    if (resp != null) {
                        if (!resp.records.isNullOrEmpty()) {
                            notifications.value = resp.records
                        }
                    }
                }
            }
        )
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        if (pendingReadIds.isNotEmpty()) {
            // The request gets a copy, so IDs added while it is in flight are not sent. However,
            // removeAll drops every occurrence of a sent value. For example, with pending [3, 7]
            // sent and 3 added again meanwhile, success leaves the list empty.
            val sentIds = ArrayList(pendingReadIds)
            MKMP.getInstance().api().markNotificationAsRead(
                sentIds,
                object : SimpleRespCallback {
                    override fun onResponse(isSuccess: Boolean, code: Int, msg: String) {
                        // The sent IDs are cleared only on success. After a failure they stay
                        // queued and are resent on the next onStop; IDs added meanwhile stay too.
                        if (isSuccess) {
                            pendingReadIds.removeAll(sentIds)
                        } else if (AppVisibility.isForeground(MyApplication.getInstance())) {
                            ToastUtils.show(msg)
                        }
                    }
                }
            )
        }
    }
}
