/*
 * Builds the three purchase options (1, 10 and 20 units) for one consumable goods record and
 * publishes them through LiveData, where the entry with checked set is the current choice.
 * buildGoodsList derives each option's prices, preselects the first entry and then publishes the
 * list. getCheckedGoods reads the choice back, so it returns null until buildGoodsList has run.
 */
package xyz.talvenor.magiccamera.ui.pay

import androidx.lifecycle.MutableLiveData
import common.FileNameUtil
import mymkmp.lib.entity.ActualGoods
import xyz.talvenor.magiccamera.entity.ConsumableGoods

class PayConsumableViewModel : PayViewModel() {
    /**
     * Stays without a value until buildGoodsList assigns it with setValue, which LiveData only
     * allows on the main thread.
     */
    val consumableGoods: MutableLiveData<List<ConsumableGoods>> = MutableLiveData()

    fun createGoods(goodsId: Int, num: Int, amount: String, originAmount: String) = ConsumableGoods().apply {
        this.goodsId = goodsId
        this.num = num
        this.amount = amount
        this.originAmount = originAmount
    }

    fun getCheckedGoods(): ConsumableGoods? {
        return consumableGoods.value?.find { it.checked }
    }

    /**
     * Throws if goods.id is null or if either price string cannot be parsed by toFloat. Example:
     * nowPrice "9.9", discountMinNum 10 and wholesaleDiscount 0.8 give a 10-unit amount of
     * 9.9*10*0.8 = 79.2, formatted as "79.20" before subZeroAndDot, and an origin amount of 99
     * formatted as "99.00". The single-unit option keeps the raw price strings unformatted.
     */
    fun buildGoodsList(goods: ActualGoods): Unit {
        val list = arrayListOf<ConsumableGoods>()
        val nowPrice = goods.nowPrice.toFloat()
        val originPrice = goods.originPrice.toFloat()
        list.add(createGoods(goods.id!!, 1, goods.nowPrice, goods.originPrice))

        // 按批发折扣的起始数量决定10件、20件是否按折扣计价
        if ((goods.discountMinNum ?: 0) <= 10) {
            list.add(
                createGoods(goods.id!!, 10,
                    FileNameUtil.subZeroAndDot(String.format("%.2f", nowPrice * 10 * (goods.wholesaleDiscount ?: 1f))),
                    FileNameUtil.subZeroAndDot(String.format("%.2f", 10 * originPrice))
                )
            )
            list.add(
                createGoods(goods.id!!, 20,
                    FileNameUtil.subZeroAndDot(String.format("%.2f", nowPrice * 20 * (goods.wholesaleDiscount ?: 1f))),
                    FileNameUtil.subZeroAndDot(String.format("%.2f", originPrice * 20))
                )
            )
        } else if ((goods.discountMinNum ?: 0) <= 20) {
            list.add(
                createGoods(goods.id!!, 10,
                    FileNameUtil.subZeroAndDot(String.format("%.2f", nowPrice * 10)),
                    FileNameUtil.subZeroAndDot(String.format("%.2f", 10 * originPrice))
                )
            )
            list.add(
                createGoods(goods.id!!, 20,
                    FileNameUtil.subZeroAndDot(String.format("%.2f", nowPrice * 20 * (goods.wholesaleDiscount ?: 1f))),
                    FileNameUtil.subZeroAndDot(String.format("%.2f", originPrice * 20))
                )
            )
        } else {
            list.add(
                createGoods(goods.id!!, 10,
                    FileNameUtil.subZeroAndDot(String.format("%.2f", nowPrice * 10)),
                    FileNameUtil.subZeroAndDot(String.format("%.2f", 10 * originPrice))
                )
            )
            list.add(
                createGoods(goods.id!!, 20,
                    FileNameUtil.subZeroAndDot(String.format("%.2f", nowPrice * 20)),
                    FileNameUtil.subZeroAndDot(String.format("%.2f", originPrice * 20))
                )
            )
        }
        // Every branch adds exactly three entries, so index 0 (the single unit) always exists and
        // becomes the default selection.
        list[0].checked = true
        consumableGoods.value = list
    }
}
