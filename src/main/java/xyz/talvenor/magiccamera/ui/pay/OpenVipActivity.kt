/*
 * Shows VIP goods in a three-column grid and leaves the payment flow to AbstractPayActivity, which
 * calls back into the overrides here for the web view, loading messages, the query-failure dialog
 * and finishing. The adapter reads viewModel.goods directly and keeps no copy of its own. Tapping
 * a cell marks that goods checked and re-posts the same list. The goods binding adapter,
 * updateAdapter, then redraws every cell. Payment starts from the action button through
 * viewModel.pay. A plain EventBus string announces that the page opened.
 */
package xyz.talvenor.magiccamera.ui.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.authpay.pay.AbstractPayActivity
import app.ui.LoadingDialog
import org.greenrobot.eventbus.EventBus
import mymkmp.lib.entity.AppGoods
import app.utils.ActivityNavigator
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.databinding.OpenVipActivityBinding
import xyz.talvenor.magiccamera.databinding.VipGoodsItemBinding

class OpenVipActivity : AbstractPayActivity<PayViewModel, OpenVipActivityBinding>() {

    /**
     * Built on first use of loadingDialog, whether that is a payment message or a dismissal.
     */
    private val loadingDialogLazy = lazy { LoadingDialog(this) }

    val loadingDialog: LoadingDialog
        get() = loadingDialogLazy.value

    override fun getLayoutId(): Int {
        return R.layout.open_vip_activity
    }

    override fun getViewModelClass(): Class<PayViewModel> {
        return PayViewModel::class.java
    }

    /**
     * Hides the dialog that onPayResult shows.
     */
    override fun refreshPayment() {
        loadingDialog.dismiss()
    }

    override fun getWebView(): WebView {
        return binding.webView
    }

    override fun shouldShowWebView(): Boolean {
        return true
    }

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backButton.setOnClickListener { onBackPressed() }
        // Three goods per row.
        binding.vipList.layoutManager = GridLayoutManager(this, 3)
        binding.vipList.adapter = GoodsAdapter()
        binding.actionButton.setOnClickListener { viewModel.pay(this) }
        // Sent as a bare string, so any subscriber must match this exact text to react.
        EventBus.getDefault().post("xyz.talvenor.magiccamera.ACTION_ON_PAY_PAGE_OPENED")
    }

    /**
     * Not cancelable, so the user must pick either logging in again or leaving the page.
     */
    override fun showQueryFailedDialog() {
        AlertDialog.Builder(this).setMessage("支付结果查询失败，请重新登录查看结果，请勿重复支付。")
            .setPositiveButton("退出登录") { _, _ ->
                ActivityNavigator.openLogin(this)
            }.setNegativeButton("取消") { _, _ ->
                onBackPressed()
            }
            .setCancelable(false)
            .show()
    }

    override fun finishWithResult() {
        // Tells the caller that started this screen for a result that the purchase went through.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onPayResult(message: String) {
        // Reuses the single lazily built dialog and replaces its message on each call.
        loadingDialog.setMessage(message)
        loadingDialog.show()
    }

    override fun useLightMode(): Boolean {
        return true
    }

    companion object {
        @BindingAdapter(value = ["goods"], requireAll = false)
        @JvmStatic
        @SuppressLint("NotifyDataSetChanged")
        fun updateAdapter(recyclerView: RecyclerView, list: List<AppGoods>?) {
            // The list argument is ignored. Any change to the bound goods redraws all cells,
            // because the adapter reads viewModel.goods itself.
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    inner class GoodsViewHolder(goodsBinding: VipGoodsItemBinding) :
        RecyclerView.ViewHolder(goodsBinding.root) {
        val binding = goodsBinding
    }

    inner class GoodsAdapter : RecyclerView.Adapter<GoodsViewHolder>() {
        override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
            // The !! relies on getItemCount reporting 0 for a null list, so binding only happens
            // once a list exists.
            val goods = viewModel.goods.value!![position]
            holder.binding.goods = goods
            // Selection is drawn through the root view's selected state, which follows the checked
            // flag.
            holder.binding.rootLayout.isSelected = goods.checked
            holder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
            val binding = VipGoodsItemBinding.inflate(layoutInflater, parent, false)
            // The listener reads binding.goods at tap time, so after recycling it follows
            // whichever goods the holder now shows. The match is by id, so goods sharing an id
            // would all become checked.
            binding.root.setOnClickListener {
                // Check only the tapped goods, then re-post the list so observers refresh
                viewModel.goods.value!!.forEach { g ->
                    g.checked = g.id == binding.goods!!.id
                }
                viewModel.goods.value = viewModel.goods.value
            }
            return GoodsViewHolder(binding)
        }

        override fun getItemCount(): Int {
            // Returns 0 until the view model posts a list.
            return viewModel.goods.value?.size ?: 0
        }
    }
}
