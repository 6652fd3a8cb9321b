/*
 * Mutable holder for a selectable goods entry with count and amounts.
 */
package xyz.talvenor.magiccamera.entity

class ConsumableGoods {
    var checked = false
    var goodsId = 0
    var num = 1
    var amount: String = ""
    var originAmount: String = ""
}
