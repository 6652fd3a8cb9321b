// Stand-in for the maker's auth/pay wrapper (com.github.authpay), which cannot be had here: the
// open-platform login callback, as LoginActivity implements it.
package com.github.authpay.auth

import mymkmp.lib.entity.OpenPlatformUserInfo

interface LoginCallback {
    /** [loginType] is "weixin", "qq" or "douyin"; [info] is the platform's request type for it. */
    fun onSuccess(loginType: String, info: OpenPlatformUserInfo)

    fun onError(loginType: String, errorCode: Int, errorMessage: String?)

    fun onCancel(loginType: String)
}
