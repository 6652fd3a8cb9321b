/*
 * Sells consumable packs of a single product. The product arrives as JSON in the actual_goods
 * extra, and the view model builds the pack list from it. A three-column grid reads
 * viewModel.consumableGoods directly, and an observer on that LiveData redraws the whole grid.
 * Tapping a cell therefore only has to check that position and re-post the list. The action button
 * pays for the checked pack's num together with the original product. A completed purchase posts
 * an EventBus string before finishing, while AbstractPayActivity drives the remaining overrides.
 */
package xyz.talvenor.magiccamera.ui.pay

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.authpay.pay.AbstractPayActivity
import app.ui.LoadingDialog
import org.greenrobot.eventbus.EventBus
import mymkmp.lib.entity.ActualGoods
import app.utils.ActivityNavigator
import xyz.talvenor.magiccamera.MyApplication
import xyz.talvenor.magiccamera.R
import xyz.talvenor.magiccamera.databinding.ConsumableGoodsItemBinding
import xyz.talvenor.magiccamera.databinding.PayConsumableActivityBinding
import xyz.talvenor.magiccamera.entity.ConsumableGoods

class PayConsumableActivity : AbstractPayActivity<PayConsumableViewModel, PayConsumableActivityBinding>() {

    private val loadingDialogLazy = lazy { LoadingDialog(this) }

    private val loadingDialog: LoadingDialog
        get() = loadingDialogLazy.value

    override fun getLayoutId(): Int {
        return R.layout.pay_consumable_activity
    }

    override fun getViewModelClass(): Class<PayConsumableViewModel> {
        return PayConsumableViewModel::class.java
    }

    override fun refreshPayment() {
        loadingDialog.dismiss()
    }

    override fun getWebView(): WebView {
        return binding.webView
    }

    override fun shouldShowWebView(): Boolean {
        return false
    }

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Declared outside the let so the null check below and the pay click handler can both see
        // it.
        var originGoods: ActualGoods? = null
        intent.getStringExtra("actual_goods")?.let {
            // Parsed with the app-wide Gson. The name and pack list are set up before any listener
            // or observer below exists.
            originGoods = MyApplication.gson.fromJson(it, ActualGoods::class.java)
            binding.goodsNameText.text = originGoods!!.name
            viewModel.buildGoodsList(originGoods!!)
        }
        // A missing extra leaves nothing to sell. The return stops the rest of the setup from
        // running on a finishing activity.
        if (originGoods == null) {
            finish()
            return
        }

        binding.backButton.setOnClickListener { onBackPressed() }
        binding.goodsList.layoutManager = GridLayoutManager(this, 3)
        binding.goodsList.adapter = ConsumableAdapter()
        // Fires on every post, including the same instance being re-posted after a tap, and
        // refreshes all cells.
        viewModel.consumableGoods.observe(this) {
            binding.goodsList.adapter?.notifyDataSetChanged()
        }
        binding.actionButton.setOnClickListener {
            // getCheckedGoods may return null, in which case a tap on the button does nothing.
            viewModel.getCheckedGoods()?.apply {
                // The pack's num is the quantity bought, and originGoods is the product it applies
                // to.
                viewModel.payGoods(this@PayConsumableActivity, originGoods!!, num)
            }
        }
    }

    override fun showQueryFailedDialog() {
        // Not cancelable: the user must either log in again or leave the page.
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
        // No activity result is set here. Other screens learn of the purchase only through this
        // bare string event.
        EventBus.getDefault().post("xyz.talvenor.magiccamera.ACTION_ON_PAY_CONSUMABLE")
        finish()
    }

    override fun onPayResult(message: String) {
        loadingDialog.setMessage(message)
        loadingDialog.show()
    }

    override fun useLightMode(): Boolean {
        return true
    }

    inner class ConsumableViewHolder(goodsBinding: ConsumableGoodsItemBinding) :
        RecyclerView.ViewHolder(goodsBinding.root) {
        val binding = goodsBinding
    }

    inner class ConsumableAdapter : RecyclerView.Adapter<ConsumableViewHolder>() {
        override fun onBindViewHolder(holder: ConsumableViewHolder, position: Int) {
            val goods = viewModel.consumableGoods.value!![position]
            holder.binding.goods = goods
            holder.binding.apply {
                // Text is filled in by hand from the pack. For example, num 10 with amount 9.9 and
                // originAmount 19.9 shows "10次", "9.9元" and "19.9元".
                tvName.text = "${goods.num}次"
                tvNow.text = "${goods.amount}元"
                tvOrigin.text = "${goods.originAmount}元"
                rootLayout.isSelected = goods.checked
            }
            holder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsumableViewHolder {
            val binding = ConsumableGoodsItemBinding.inflate(layoutInflater, parent, false)
            // The listener is attached once per holder and reads layoutPosition at tap time, so it
            // stays correct after the holder is reused for another position.
            return ConsumableViewHolder(binding).also { holder ->
                holder.binding.root.setOnClickListener {
                    // Check only the item at the tapped position, then re-post the list
                    viewModel.consumableGoods.value?.forEachIndexed { index, g ->
                        g.checked = index == holder.layoutPosition
                    }
                    viewModel.consumableGoods.value = viewModel.consumableGoods.value
                }
            }
        }

        override fun getItemCount(): Int {
            // Returns 0 until a list is posted, so the !! in onBindViewHolder is only reached once
            // the list exists.
            return viewModel.consumableGoods.value?.size ?: 0
        }
    }
}
