/*
 * invoke forwards to onSubscribeSuccess. That method sets subscribeText to a fixed label, sets
 * subscribedState to false and shows a fixed toast. It then has the fragment add a site bookmark
 * and finally dismisses the bottom dialog it was given.
 */
package com.renberex.app.fragment

import com.kongzue.dialogx.dialogs.BottomDialog
import com.renberex.app.model.bean.SubscribeStateBean
import toast.ToastUtils2

internal class RouterSubscribeCallback(
    private val fragment: VideoDetailFragment,
    private val dialog: BottomDialog
) : (SubscribeStateBean?) -> Unit {
    fun onSubscribeSuccess(subscribeStateBean: SubscribeStateBean?) {
        fragment.mViewModel.subscribeText.value = "已订阅"
        fragment.mViewModel.subscribedState.value = false
        ToastUtils2.show("订阅成功")
        fragment.addSiteBookmark()
        dialog.dismiss()
    }

    override fun invoke(subscribeStateBean: SubscribeStateBean?) {
        onSubscribeSuccess(subscribeStateBean)
    }
}
