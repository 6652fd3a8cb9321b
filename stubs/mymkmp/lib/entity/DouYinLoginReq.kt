// Stand-in for the maker's platform library (mymkmp.lib): a DouYin login request.
package mymkmp.lib.entity

class DouYinLoginReq : OpenPlatformUserInfo()
