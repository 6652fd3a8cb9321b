// Stands in for the maker's platform library (mymkmp.lib), not to be had here: what the app hands
// MKMP.initialize (its MMKV, build config, the app-info parts it wants, pay methods, ad types).
package mymkmp.lib.iter

import ads.AdConfig
import com.tencent.mmkv.MMKV
import mymkmp.lib.entity.InitResult

interface InitDataProvider {
    fun mmkv(): MMKV
    fun adConfig(): AdConfig
    fun buildConfigClass(): Class<*>
    fun onInitComplete(result: InitResult)
    fun getAppInfoFiltering(): Set<String>
    fun supportPayMethods(): List<Int>
    fun getSupportedAdRequestTypes(): Set<String>
}
