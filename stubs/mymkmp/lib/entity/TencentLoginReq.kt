// Stand-in for the maker's platform library (mymkmp.lib): a WeChat or QQ login request.
package mymkmp.lib.entity

class TencentLoginReq : OpenPlatformUserInfo()
