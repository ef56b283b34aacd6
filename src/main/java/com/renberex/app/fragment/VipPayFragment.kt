/*
 * Drives a membership purchase screen. initView fills three lists from shared presets and app
 * config, and click listeners keep one payment type and one product card checked while recording
 * paymentType, productCode and their indexes. onPayClick checks the agreement flag, both choices
 * and a two-second click window, then asks the view model for an order and hands it to
 * AlipayStandIn on a worker thread or to a WXAPI request. Payment outcomes arrive as PayEvent
 * objects, and a success starts checkPayStatus, which polls the order through handler messages
 * until a status appears or the retry cap is reached. A success status loads member info, whose
 * observer closes the screen and posts a vipActivated event.
 */
package com.renberex.app.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.config.MenuPresets
import billing.AlipayStandIn
import com.blankj.utilcode.util.RegexUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.renberex.app.App
import com.renberex.app.BuildConfig
import com.renberex.app.R
import com.renberex.app.adapter.VipCardAdapter
import com.renberex.app.adapter.VipPayTypeAdapter
import com.renberex.app.adapter.VipQyAdapter
import com.renberex.app.databinding.FragmentVipPayBinding
import com.renberex.app.model.bean.MenuItem
import com.renberex.app.model.bean.PayResult
import com.renberex.app.model.bean.ProductListBean
import com.renberex.app.utils.AppSettings
import com.renberex.app.utils.StringUtils
import com.renberex.app.viewmodel.VipPayViewModel
import com.renberex.base.base.decoration.UniversalItemDecoration
import com.renberex.base.ext.resolveFragmentKey
import com.renberex.base.ext.showLoading
import com.renberex.base.ext.wrapWithLoadSir
import com.kingja.loadsir.core.LoadService
import titlebar.initStatusBar
import titlebar.initTitleBar
import toast.ToastUtils2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import event.PayEvent
import ui.VipPayHandler

class VipPayFragment: AppVmDbFragment<VipPayViewModel, FragmentVipPayBinding>(),VipPayHandler {

    /**
     * Index of the checked payment type row. The click listener reads it to uncheck the previous
     * row, and it starts at 0 so the first row is checked on open.
     */
    private var menuPosition = 0
    /**
     * Plays the same role for the product card list and also starts at the first card.
     */
    private var productPosition = 0
    /**
     * Number of delayed re-queries already scheduled for the current order. onPayClick resets it
     * to 0 through setQueryCount after each new order.
     */
    private var queryCount = 0

    private val cardAdapter: VipCardAdapter by lazy {
        VipCardAdapter()
    }

    private val payTypeAdapter: VipPayTypeAdapter by lazy {
        VipPayTypeAdapter()
    }

    private val qyAdapter: VipQyAdapter by lazy {
        VipQyAdapter()
    }

    /**
     * Time in milliseconds of the last accepted pay click. A value of 0 means no click yet, which
     * lets the first click through.
     */
    private var lastClickTime = 0L
    /**
     * Sent as payment_type. The pay type listener changes it only for menuCode 0 or 1, so any
     * other code keeps the previous value.
     */
    private var paymentType = "ALIPAY"
    /**
     * Starts empty, so onPayClick refuses to order until a card has supplied a product_code.
     */
    private var productCode: String? = ""

    //支付宝
    private val MSG_PAY_RESULT = 1

    /**
     * Message code that makes handleMessage run one more checkPayStatus round.
     */
    private val MSG_QUERY_ORDER = 2
    /**
     * Order number of the latest created order, which queryOrder sends as order_no.
     */
    var orderNo = ""
    private lateinit var loadSir: LoadService<Any>

    // 订单状态最多查询次数
    private val maxQueryCount = 10

    /**
     * Any emission of memberInfo, which follows a success status in checkPayStatus, closes this
     * fragment and broadcasts vipActivated.
     */
    override fun createObserver() {
        viewModel.memberInfo.observe(this){
            resolveFragmentKey().pop()
            EventBus.getDefault().post(PayEvent(PayEvent.resultCode.vipActivated()))
        }
    }

    override fun handleMessage(message: Message) {
        super.handleMessage(message)
        when (message.what) {
            MSG_PAY_RESULT -> {
                // 处理支付宝支付结果
                val payResult = PayResult(message.obj as Map<String?, String?>)
                val resultInfo = payResult.result
                val resultStatus = payResult.resultStatus
                // Only an exact "9000" resultStatus counts as success. Any other value, null
                // included, posts failed, and both go through EventBus so that onPayResultEvent
                // handles them.
                if (TextUtils.equals(resultStatus, "9000")) {
                    EventBus.getDefault().post(PayEvent(PayEvent.resultCode.success()))
                } else {
                    EventBus.getDefault().post(PayEvent(PayEvent.resultCode.failed()))
                }
            }
            // Polling step that checkPayStatus posts to itself with a 2000 ms delay.
            MSG_QUERY_ORDER -> {
                checkPayStatus()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = viewModel
        mDatabind.eventHandler= this

        mDatabind.sbvHead.initStatusBar()
        mDatabind.sbvView.initStatusBar()
        mDatabind.tbBar.initTitleBar(
            title = "VIP会员",
            onBackClick = { resolveFragmentKey().pop() }
        )
        MobclickAgent.onEvent(requireContext(),"paypage_pop")
        // 初始化LoadService，提供重试回调
        loadSir = mDatabind.svView.wrapWithLoadSir {
            showLoading(true)
        }

        // The loading state stays up until showSuccess at the end of initView, after all lists are
        // filled and the selections restored.
        loadSir.showLoading()
        mDatabind.tbBar.setBackImage(R.drawable.ic_back_white)
        mDatabind.tbBar.setCenterTitleColor(Color.WHITE)
        mDatabind.rvList1.apply {
            adapter = cardAdapter
            layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            // Each card gets a right gap of the wdp21 dimension and no top gap.
            addItemDecoration(object : UniversalItemDecoration() {
                override fun getDecoration(position: Int): DecorationConfig {
                    val builder1 = DecorationConfigBuilder()
                    builder1.top = 0
                    builder1.right = App.instance.resources.getDimension(R.dimen.wdp21).toInt()
                    return builder1
                }
            })
        }
        mDatabind.rvList2.apply {
            adapter = payTypeAdapter
            // Vertical scrolling is switched off, so this list does not scroll by itself and
            // vertical drags are left to its parent.
            layoutManager =object : LinearLayoutManager(mDatabind.rvList2.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }
        mDatabind.rvListQy.apply {
            adapter = qyAdapter
            layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            // Each benefit item gets the wdp31 dimension as a gap on both sides.
            addItemDecoration(object : UniversalItemDecoration() {
                override fun getDecoration(position: Int): DecorationConfig {
                    val builder1 = DecorationConfigBuilder()
                    builder1.top = 0
                    builder1.left = resources.getDimension(R.dimen.wdp31).toInt()
                    builder1.right = resources.getDimension(R.dimen.wdp31).toInt()
                    return builder1
                }
            })
        }

        qyAdapter.submitList(MenuPresets.vipBenefitsMenu.menus)

        // The payment menu and the product list are both held outside the fragment, so checked
        // flags left from an earlier visit are cleared first. Afterwards only the item at the
        // saved index is checked.
        MenuPresets.payTypeMenu.menus?.forEachIndexed { index, item ->
            item.checked = false
        }
        payTypeAdapter.submitList(MenuPresets.payTypeMenu.menus)

        AppSettings.appConfig?.product_list?.forEachIndexed { index, item ->
            item.checked = false
        }
        cardAdapter.submitList(AppSettings.appConfig?.product_list)
        // Keeps a single checked row. The row at menuPosition is unchecked and the tapped row is
        // checked, and each change goes through notifyPropertyChanged so its binding refreshes.
        // For example, tapping row 1 when menuPosition is 0 unchecks row 0, checks row 1 and sets
        // menuPosition to 1.
        payTypeAdapter.setOnItemClickListener { adapter, view, position ->
            val lastCheckedAgree  = adapter.getItem(menuPosition) as MenuItem?
            if (lastCheckedAgree != null) {
                lastCheckedAgree.checked =false;
                lastCheckedAgree.notifyPropertyChanged(1)
            }
            val nowCheckedAgree = adapter.getItem(position) as MenuItem?
            if (nowCheckedAgree != null) {
                nowCheckedAgree.checked =true;
                nowCheckedAgree.notifyPropertyChanged(1)
            }
            menuPosition = position
            // menuCode 0 maps to ALIPAY and menuCode 1 to WECHAT. These strings are sent as
            // payment_type.
            if (nowCheckedAgree?.menuCode == 0) {
                paymentType ="ALIPAY"
            }else if (nowCheckedAgree?.menuCode == 1) {
                paymentType ="WECHAT"
            }

        }
        // With menuPosition still 0, this checks the first row when the screen opens. The null
        // check covers a missing item.
        val checkMenu = payTypeAdapter.getItem(menuPosition)
        if (checkMenu != null) {
            checkMenu.checked = true
            checkMenu.notifyPropertyChanged(1)
        }
        // Uses the same single-selection scheme for product cards. It also stores the chosen
        // product_code for ordering, pushes its amount into viewModel.progress and records the
        // code in an analytics event.
        cardAdapter.setOnItemClickListener { adapter, view, position ->
            val lastCheckedAgree  = adapter.getItem(productPosition) as ProductListBean?
            if (lastCheckedAgree != null) {
                lastCheckedAgree.checked =false;
                lastCheckedAgree.notifyPropertyChanged(1)
            }
            val nowCheckedAgree = adapter.getItem(position) as ProductListBean?
            if (nowCheckedAgree != null) {
                nowCheckedAgree.checked =true;
                nowCheckedAgree.notifyPropertyChanged(1)
            }
            productPosition = position
            productCode =  nowCheckedAgree?.product_code
            viewModel.progress.value= nowCheckedAgree?.amount
            MobclickAgent.onEvent(requireContext(),"paypage_sku",nowCheckedAgree?.product_code)
        }
        // Preselects the card at productPosition so that productCode and progress are set before
        // any tap. If no card exists, productCode stays empty and ordering is refused.
        var checkCard =   cardAdapter.getItem(productPosition)
        if (checkCard != null) {
            checkCard.checked =true;
            checkCard.notifyPropertyChanged(1)
            productCode =  checkCard.product_code
            viewModel.progress.value= checkCard.amount
        }
        // 列表已填好：收起加载页，显示套餐与支付方式
        loadSir.showSuccess()
    }

    /**
     * Shows the loading state first. The bind dialog opens only when the config exists,
     * account_bind_popup_switch is 1 and no bind account is saved.
     */
    override fun showBindPopupIfNeeded() {
        showLoading(true)
        val appSetings= AppSettings
        val appConfig = appSetings.appConfig
        if (appConfig != null) {
            if (appConfig.account_bind_popup_switch == 1 && StringUtils.isEmpty(appSetings.bindAccount) ) {
                CustomDialog(LoginDialog()).setMaskColor(Color.parseColor("#90000000")).show()
            }
        }
    }

    class LoginDialog : OnBindView<CustomDialog>(R.layout.dialog_pay_login) {
        override fun onBind(dialog: CustomDialog, v: View) {
            val tv_submit: TextView = v.findViewById<TextView>(R.id.tv_submit)
            val et_1: TextView = v.findViewById<TextView>(R.id.et_1)
            val et_2: TextView = v.findViewById<TextView>(R.id.et_2)
            // Checks run in order and stop at the first failure. An empty phone shows its hint, a
            // phone failing isMobileExact shows a format message, an empty password shows its
            // hint, and a password shorter than 4 characters, such as "123", is rejected. Only
            // when every check passes is the dialog dismissed and the pair saved as the bind
            // account.
            tv_submit.setOnClickListener(View.OnClickListener {
                    if (StringUtils.isEmpty(et_1.getText().toString())) {
                        ToastUtils2.show(et_1.getHint())
                        return@OnClickListener
                    }
                     if (!RegexUtils.isMobileExact(et_1.getText())) {
                        ToastUtils2.show("请正确输入手机号")
                        return@OnClickListener
                    }
                    if (StringUtils.isEmpty(et_2.getText().toString())) {
                        ToastUtils2.show(et_2.getHint())
                        return@OnClickListener
                    }
                    if (et_2.getText().length < 4) {
                        ToastUtils2.show("密码长度至少4位")
                        return@OnClickListener
                    }
                dialog.dismiss();
                    AppSettings.saveBindAccount(et_1.getText().toString(),et_2.getText().toString())
                }
            )
        }
    }


    /**
     * Flips viewModel.loading, which this screen uses as the agreement flag that onPayClick
     * checks. A null value becomes true.
     */
    override fun toggleAgreement() {
        if (viewModel.loading.value == true) {
            viewModel.loading.value=false
        } else {
            viewModel.loading.value=true
        }
    }

    /**
     * Checks run in this order: agreement, payment type, product, then a 2000 ms window. For
     * example, after a click accepted at 10000 ms, a click at 11500 ms is rejected, while one at
     * 12100 ms passes because rejected clicks do not move lastClickTime.
     */
    override fun onPayClick() {
        if (viewModel.loading.value==false) {
            ToastUtils2.show("请先阅读并同意用户协议")
            return
        }
        if (StringUtils.isEmpty(paymentType)) {
            ToastUtils2.show("请选择支付类型")
            return
        }
        if (StringUtils.isEmpty(productCode)) {
            ToastUtils2.show("请选择套餐类型")
            return
        }
        val now = System.currentTimeMillis()
        if (lastClickTime != 0L && now - lastClickTime < 2000) {
            ToastUtils2.show("手速太快了~")
            return
        }
        MobclickAgent.onEvent(requireContext(),"paypage_buy")
        // Stored only after every check passes, so a click refused for a missing choice does not
        // start the window.
        lastClickTime = now

        // 创建Map集合存放请求参数
        val params = HashMap<String, String>()
        params["product_code"] = productCode.toString()
        params["payment_type"] = paymentType
        // The launcher is chosen from the payment_type the server returned, not from the local
        // paymentType. In both cases orderNo is saved and the poll counter is reset for the new
        // order.
        viewModel.createOrder(params, { order ->
            if (order != null  ) {
                if ("ALIPAY" == order.base_order_data?.payment_type ) {
                    startAliPay(order.alipay_order_data?.order_str.toString())
                } else if ("WECHAT" == order.base_order_data?.payment_type) {
                    val api = WXAPIFactory.createWXAPI(requireContext(),BuildConfig.WX_APP_ID)
                    val request = PayReq().apply {
                        appId = order.wechat_order_data?.appid
                        partnerId = order.wechat_order_data?.partnerid
                        prepayId = order.wechat_order_data?.prepayid
                        packageValue = order.wechat_order_data?.packageValue
                        nonceStr = order.wechat_order_data?.noncestr
                        timeStamp = order.wechat_order_data?.timestamp.toString()
                        sign = order.wechat_order_data?.sign
                    }
                    api.sendReq(request)
                }
                orderNo =order.base_order_data?.order_no.toString()
                setQueryCount(0)
            }else {
                // A null order shows the same message as the error callback below.
                ToastUtils2.show("订单创建失败,请重试")
            }
        }, {
            ToastUtils2.show("订单创建失败,请重试")
        })
    }

    //支付宝
    fun startAliPay(order_str: String) {
        // payV2 runs on a new Thread. Its result map goes back through handler as MSG_PAY_RESULT,
        // where handleMessage turns it into a PayEvent.
        val payRunnable = Runnable {
            val alipay = AlipayStandIn(requireActivity())
            val result = alipay.payV2(order_str, true)

            val msg = Message().apply {
                what = MSG_PAY_RESULT
                obj = result
            }
            handler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * onPayClick calls this with 0, so each new order gets the full retry budget.
     */
    fun setQueryCount(count: Int) {
        queryCount = count
    }

    // 查询支付结果
    private fun checkPayStatus() {
        // Each round requests a fresh status, then acts on the value paymentStatus holds at that
        // moment. While that value is null and fewer than maxQueryCount retries are used, another
        // round is posted 2000 ms later. Starting from 0, that makes the first call plus 10
        // retries: 11 queries over about 20 seconds of delays before a still-null status reports
        // failure.
        queryOrder()
        if (viewModel.paymentStatus.value == null && queryCount < maxQueryCount) {
            queryCount++
            val msg = Message()
            msg.what = MSG_QUERY_ORDER
            handler.sendMessageDelayed(msg, 2000)
            ToastUtils2.show("订单查询中...")
        }else{
            if ( viewModel.paymentStatus.value != null) {
                var status = viewModel.paymentStatus.value?.payment_status
                // A success status reloads member info, which leads the memberInfo observer to
                // close the screen. A failed status only shows a message, and any other status
                // string shows nothing.
                if ("success" == status ) {
                    ToastUtils2.show("支付成功")
                    viewModel.loadMemberInfo()
                }else if ("failed" == status) {
                    ToastUtils2.show("支付失败")
                }
            }else{
                ToastUtils2.show("支付失败")
            }
        }
    }

    private fun queryOrder() {
        val params = HashMap<String, String>()
        params["order_no"] = orderNo
        viewModel.queryPaymentStatus(params)
    }

    /**
     * Only a success code starts polling. Failed and cancelled codes only show a message, and any
     * other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEvent(payResult: PayEvent) {
        if (payResult.code() == PayEvent.resultCode.success()) {
            checkPayStatus()
        }else if (payResult.code() == PayEvent.resultCode.failed()) {
            ToastUtils2.show("支付失败")
        }else if (payResult.code() == PayEvent.resultCode.cancelled()) {
            ToastUtils2.show("支付取消")
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(requireContext(),"paypage_pop")
    }

    /**
     * Opens the user agreement in CommonWebViewFragment, passing the address under the "_url" key.
     */
    override fun openUserAgreement() {
       resolveFragmentKey().launchWithArgs(CommonWebViewFragment::class.java, Bundle().apply {
            putString("_url", "https://docs.example/user-agreement.html")
        })
    }

    /**
     * Shows the load wrapper's loading state. It is used by the retry callback and by
     * showBindPopupIfNeeded.
     */
    fun showLoading(isLoading: Boolean) {
        loadSir.showLoading()
    }
}
