/*
 * Privacy settings screen that hosts a permission fragment listing the camera permission, a back
 * button and a personalised-ads toggle. The toggle flips personalAds in the view model and writes
 * the new value to MMKV under "personal_ads_enabled", so the stored flag follows every click.
 */
package xyz.talvenor.magiccamera.ui.privacy

import android.Manifest
import android.os.Bundle
import mymkmp.lib.entity.PermissionItem
import mymkmp.lib.ui.BaseBindingActivity
import mymkmp.lib.ui.permission.PermissionFragment
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.databinding.PrivacySettingsActivityBinding

/**
 * 隐私设置页面 Activity
 * 提供权限设置、个性化广告设置管理等功能
 */
class PrivacySettingsActivity : BaseBindingActivity<PrivacySettingsViewModel, PrivacySettingsActivityBinding>() {
    
    /**
     * 返回布局资源 ID
     */
    override fun getLayoutId(): Int {
        return R.layout.privacy_settings_activity
    }
    
    /**
     * 返回 ViewModel 类
     */
    override fun getViewModelClass(): Class<PrivacySettingsViewModel> {
        return PrivacySettingsViewModel::class.java
    }
    
    /**
     * Activity 创建时调用
     * @param savedInstanceState 保存的实例状态
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the view model so the layout can reflect personalAds.
        binding.viewModel = viewModel
        
        // 添加相机权限Fragment
        val fragment = PermissionFragment()
        val permissionItems = listOf(
            PermissionItem(Manifest.permission.CAMERA, "相机权限", "用于拍照及相册相片读取")
        )
        fragment.setData(permissionItems)
        
        // replace clears whatever fragment is already in the container, including one restored
        // from savedInstanceState, so only one permission list is shown.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()

        // 关闭当前页面
        binding.ivBack.setOnClickListener {
            finish()
        }

        // 切换个性化广告开关状态，并保存到本地存储
        binding.toggle.setOnClickListener {
            // personalAds must already hold a value before the first click, or the !! throws. The
            // value is read again after the flip, so the stored flag equals the new state.
            viewModel.personalAds.value = !viewModel.personalAds.value!!
            MyApplication.getMMKV().encode("personal_ads_enabled", viewModel.personalAds.value!!)
        }
    }
    
    /**
     * 是否使用浅色模式
     * @return true 表示使用浅色模式
     */
    override fun useLightMode(): Boolean {
        return true
    }
}
