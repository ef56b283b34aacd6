/*
 * Exposes member info and payment status to observers as LiveData and wraps order creation. Each
 * method passes an API call to the base request helper with success and failure handlers.
 * loadMemberInfo and queryPaymentStatus publish into LiveData, while createOrder hands its result
 * straight to the caller's callbacks.
 */
package com.renberex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import api.ApiServiceProvider
import app.params.signParams
import com.renberex.app.base.ext.request
import com.renberex.app.base.viewmodel.BaseViewModel
import com.renberex.app.model.bean.MemberBean
import com.renberex.app.model.bean.OrderInfoBean
import com.renberex.app.model.bean.PaymentStatusBean
import com.renberex.app.utils.AppSettings
import java.util.HashMap

class VipPayViewModel : BaseViewModel() {

    init {
        // 标题数据，创建后未被保留
        MutableLiveData<String>("标题")
    }

    val progress = MutableLiveData<Float>(0.0f)
    val loading = MutableLiveData<Boolean>(true)
    val paymentStatus = MutableLiveData<PaymentStatusBean>()
    val memberInfo = MutableLiveData<MemberBean>()

    /**
     * 加载会员信息
     */
    fun loadMemberInfo(){
        request({
            ApiServiceProvider.getService().getMemberInfo()
        },{
            // A null response still publishes an empty MemberBean, as the failure handler does, so
            // observers get a value in every handled outcome.
            if (it == null) {
                memberInfo.value = MemberBean()
            } else {
                memberInfo.value = it

                // 保存账户数据
                val acctBean = it.toAccountBean()
                // Only a non-null member is converted and saved, so a null response or a failure
                // leaves the stored account as it was.
                AppSettings.saveAccount(acctBean)
            }
        },{
            memberInfo.value = MemberBean()
        })


    }

    /**
     * 创建支付订单
     */
    fun createOrder(
        args: HashMap<String, String>,
        success: (OrderInfoBean) -> Unit,
        fail: (Exception) -> Unit
    ) {
        request({
            // The signature is computed from the same args map that is sent with it.
            ApiServiceProvider.getService().createOrder(args, signParams(args))
        }, success, fail)
    }

    /**
     * 查询支付状态
     */
    fun queryPaymentStatus(
        args: HashMap<String, String>,
    ) {
        // No failure handler is passed, so paymentStatus is only ever set from a successful
        // response.
        request({
            ApiServiceProvider.getService().getPaymentStatus(args, signParams(args))
        }, {
            paymentStatus.value = it
        })
    }

}
