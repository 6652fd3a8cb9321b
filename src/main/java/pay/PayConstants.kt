package pay

object PayConstants {
    const val PAY_METHOD_WECHAT = 1
    const val PAY_METHOD_ALIPAY = 2

    /** The pay methods this app offers, handed to the platform library at start. */
    val SUPPORT_PAY_METHODS = intArrayOf(PAY_METHOD_WECHAT, PAY_METHOD_ALIPAY)
}
