package xyz.talvenor.magiccamera.ui.privacy

import androidx.lifecycle.MutableLiveData
import mymkmp.lib.ui.BaseViewModel
import xyz.talvenor.magiccamera.MyApplication

class PrivacySettingsViewModel : BaseViewModel() {
    /** The personal-ads switch, kept where MyApplication's ad config reads it (on by default). */
    val personalAds = MutableLiveData(MyApplication.getMMKV().decodeBool("personal_ads_enabled", true))
}
