/*
 * Builds and shows the app's modal dialogs with the DialogX library: bottom sheets for menus, the
 * VIP prompt, a web QR code and a private-space PIN pad, plus custom dialogs for a home ad and two
 * user-agreement steps. Each function creates a new dialog with an OnBindView whose onBind looks
 * up views, fills them from the arguments and wires clicks to caller-supplied lambdas, then calls
 * show() and returns. The object keeps no state between calls; anything mutable, such as the
 * entered PIN digits, lives in locals captured by that one dialog's listeners. Some buttons
 * dismiss and then call back, while others hand the dialog to the caller to close. The QR dialog
 * also writes image files, posts an EventBus event and stores a FileHistory record.
 */
package com.renberex.app.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.umeng.analytics.MobclickAgent
import com.renberex.app.App
import com.renberex.app.R
import com.renberex.app.adapter.BottomMenuChoiceListAdapter
import com.renberex.app.adapter.BottomMenuGridAdapter
import com.renberex.app.adapter.BottomMenuListAdapter
import com.renberex.app.databinding.DialogPrivateSpacePasswordBinding
import com.renberex.app.model.bean.FileHistory
import com.renberex.app.model.bean.MenuBean
import com.renberex.app.model.bean.MenuItem
import com.renberex.app.model.bean.PopupConfigBean
import com.renberex.app.utils.DateUtils
import com.renberex.app.utils.FileUtils
import com.renberex.app.utils.StringUtils
import com.renberex.app.utils.VibrateUtils
import com.renberex.app.widget.htmltext.HtmlClickableSpan
import com.renberex.app.widget.htmltext.HtmlTextView
import com.renberex.base.base.decoration.UniversalItemDecoration
import toast.ToastUtils2
import qrcode.QrCodeGenerator
import event.PrivateSpaceEvent
import app.ui.config.PathConfig
import org.greenrobot.eventbus.EventBus
import java.io.File
import kotlin.math.min

/**
 * Holds no fields, so every call builds a fresh dialog and fresh listeners that capture only that
 * call's arguments.
 */
object DialogUtils {

    /**
     * 框选菜单
     */
    fun showBottomMenuChoiceListDialog(
        config: MenuBean,
        onItemClickCall: (BottomDialog, MenuItem) -> Unit,
        onConfirmCall: (BottomDialog) -> Unit = {},
    ) {
        BottomDialog(object : OnBindView<BottomDialog>(R.layout.dialog_bottom_menu_choice_list) {
            override fun onBind(dialog: BottomDialog, v: View) {
                // This guard runs before imgTab's parent is read, because imgTab can be null. The same
                // detach-then-rebackground block opens every bottom dialog in this object.
                if (dialog.dialogImpl.imgTab != null) {
                    val vp: ViewGroup = dialog.dialogImpl.imgTab.parent as ViewGroup
                    vp.removeView(dialog.dialogImpl.imgTab)
                }
                // Replaces DialogX's default bottom-sheet background with the transparent drawable
                // on each bind.
                dialog.dialogImpl.bkg.setBackgroundResource(R.drawable.rect_dialogx_material_bottom_bkg_transparent)

                val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)
                val tvTitle = v.findViewById<TextView>(R.id.tv_title)
                val rvList = v.findViewById<RecyclerView>(R.id.rv_list)

                val adapter = BottomMenuChoiceListAdapter()
                // The adapter's item order is the order of config.menus, so the click index i
                // below maps straight back into that list.
                adapter.submitList(config.menus)
                rvList.adapter = adapter
                rvList.layoutManager = LinearLayoutManager(v.context)

                // The cast holds because the adapter was filled only with config.menus. An item
                // click does not dismiss; the caller gets the dialog and decides whether to close
                // it.
                adapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, _: View?, i: Int ->
                    onItemClickCall(dialog, baseQuickAdapter.getItem(i) as MenuItem)
                }
                // GONE, not INVISIBLE, so a hidden title takes no space above the list.
                if (config.showTitle) {
                    tvTitle.visibility = View.VISIBLE
                    tvTitle.text = config.titleText
                } else {
                    tvTitle.visibility = View.GONE
                }
                // The confirm button is labelled with config.cancelText. dismiss is called on the
                // dialog before onConfirmCall runs.
                tvConfirm.text = config.cancelText
                tvConfirm.setOnClickListener {
                    dialog.dismiss()
                    onConfirmCall(dialog)
                }
            }

        }).setMaskColor(Color.parseColor("#90000000")).show()
    }

    /**
     * 宫格菜单
     */
    fun showBottomMenuGridDialog(
        config: MenuBean,
        spanCount: Int = 2,
        onItemClickCall: (BottomDialog, MenuItem) -> Unit = { _, _ -> },
        onCancelCall: () -> Unit = {},
    ) {
        // With the default spanCount of 2, five menus lay out as three rows, and the last row
        // holds a single cell.
        BottomDialog(object : OnBindView<BottomDialog>(R.layout.dialog_bottom_menu_grid) {
            override fun onBind(dialog: BottomDialog, v: View) {
                if (dialog.dialogImpl.imgTab != null) {
                    val vp: ViewGroup = dialog.dialogImpl.imgTab.parent as ViewGroup
                    vp.removeView(dialog.dialogImpl.imgTab)
                }
                dialog.dialogImpl.bkg.setBackgroundResource(R.drawable.rect_dialogx_material_bottom_bkg_transparent)

                val btn1 = v.findViewById<ImageView>(R.id.iv_btn_1)
                val rvList = v.findViewById<RecyclerView>(R.id.rv_list)

                val adapter = BottomMenuGridAdapter()
                adapter.submitList(config.menus)
                rvList.adapter = adapter
                rvList.layoutManager = GridLayoutManager(v.context, spanCount)

                // Spacing only: every cell, whatever its position, gets the same left and right
                // inset, and decorationColor is set to 0.
                rvList.addItemDecoration(object : UniversalItemDecoration() {
                    override fun getDecoration(position: Int): UniversalItemDecoration.DecorationConfig {
                        val decorationConfig = UniversalItemDecoration.DecorationConfigBuilder()
                        decorationConfig.decorationColor = 0
                        // getDimension returns pixels as a float and toInt truncates, so a value
                        // of 34.7 px becomes 34. The resource is read again on every getDecoration
                        // call.
                        decorationConfig.left = App.instance.resources.getDimension(R.dimen.wdp34).toInt()
                        decorationConfig.right = App.instance.resources.getDimension(R.dimen.wdp34).toInt()
                        return decorationConfig
                    }
                })

                adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, i: Int ->
                    onItemClickCall(dialog, adapter.getItem(i) as MenuItem)
                }
                // This image is the grid's only close control; it dismisses first and then runs
                // onCancelCall, which takes no arguments.
                btn1.setOnClickListener {
                    dialog.dismiss()
                    onCancelCall()
                }
            }

        }).setMaskColor(Color.parseColor("#90000000")).show()
    }

    /**
     * 列表菜单
     */
    fun showBottomMenuListDialog(
        config: MenuBean,
        onItemClickCall: (BottomDialog, MenuItem) -> Unit = { _, _ -> },
        onCancelCall: () -> Unit = {}
    ) {
        BottomDialog(object : OnBindView<BottomDialog>(R.layout.dialog_bottom_menu_list) {
            override fun onBind(dialog: BottomDialog, v: View) {
                if (dialog.dialogImpl.imgTab != null) {
                    val vp: ViewGroup = dialog.dialogImpl.imgTab.parent as ViewGroup
                    vp.removeView(dialog.dialogImpl.imgTab)
                }
                dialog.dialogImpl.bkg.setBackgroundResource(R.drawable.rect_dialogx_material_bottom_bkg_transparent)

                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                val tvTitle = v.findViewById<TextView>(R.id.tv_title)
                val rvList = v.findViewById<RecyclerView>(R.id.rv_list)

                val adapter = BottomMenuListAdapter()
                adapter.submitList(config.menus)
                rvList.adapter = adapter
                rvList.layoutManager = LinearLayoutManager(v.context)

                // Every row, the last included, gets the same bottom gap of wdp46, read through
                // App.instance rather than the dialog's view.
                rvList.addItemDecoration(object : UniversalItemDecoration() {
                    override fun getDecoration(position: Int): UniversalItemDecoration.DecorationConfig {
                        val decorationConfig = UniversalItemDecoration.DecorationConfigBuilder()
                        decorationConfig.decorationColor = 0
                        decorationConfig.bottom =
                            App.instance.resources.getDimension(R.dimen.wdp46).toInt()
                        return decorationConfig
                    }
                })

                adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, i: Int ->
                    onItemClickCall(dialog, adapter.getItem(i) as MenuItem)
                }
                if (config.showTitle) {
                    tvTitle.visibility = View.VISIBLE
                    tvTitle.text = config.titleText
                } else {
                    tvTitle.visibility = View.GONE
                }
                // The cancel label comes from config.cancelText, and tapping it dismisses before
                // onCancelCall runs, so the callback cannot reopen this same dialog instance.
                tvCancel.text = config.cancelText
                tvCancel.setOnClickListener {
                    dialog.dismiss()
                    onCancelCall()
                }
            }

        }).setMaskColor(Color.parseColor("#90000000")).show()
    }

    /**
     * 提示开通会员
     */
    fun showVipDialog(
        showAd: Boolean,
        onVideoCall: (() -> Unit),
        onVipCall: (() -> Unit),
        onCancelCall: (() -> Unit),
    ) {
        // The onShow callback reports the analytics event for this dialog through trackMoreLineVipPop.
        BottomDialog(object : OnBindView<BottomDialog>(R.layout.dialog_bottom_vip) {

            override fun onBind(dialog: BottomDialog, v: View) {
                if (dialog.dialogImpl.imgTab != null) {
                    val vp: ViewGroup = dialog.dialogImpl.imgTab.parent as ViewGroup
                    vp.removeView(dialog.dialogImpl.imgTab)
                }
                dialog.dialogImpl.bkg.setBackgroundResource(R.drawable.rect_dialogx_material_bottom_bkg_transparent)

                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                val clAd = v.findViewById<View>(R.id.cl_view_ad)
                val clVip = v.findViewById<View>(R.id.cl_vip)
                // The ad panel and its label are always shown or hidden together by showAd.
                val label1 = v.findViewById<View>(R.id.tv_label_1);
                if (showAd) {
                    clAd.visibility = View.VISIBLE
                    label1.visibility = View.VISIBLE
                } else {
                    clAd.visibility = View.GONE
                    label1.visibility = View.GONE
                }
                // The ad listener is attached even when showAd is false; the panel is then GONE,
                // so it cannot be tapped.
                clAd.setOnClickListener {
                    dialog.dismiss()
                    onVideoCall()
                }
                // All three buttons share one pattern: dismiss first, then the matching callback,
                // so at most one of them fires per dialog.
                clVip.setOnClickListener {
                    dialog.dismiss()
                    onVipCall()
                }
                tvCancel.setOnClickListener {
                    dialog.dismiss()
                    onCancelCall()
                }
            }

        }).setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog>() {
            override fun onShow(dialog: BottomDialog) {
                trackMoreLineVipPop(dialog)
            }
        }).setMaskColor(Color.parseColor("#90000000")).show()
    }

    /**
     * 上报会员弹窗统计事件
     */
    private fun trackMoreLineVipPop(dialog: BottomDialog) {
        // Reports a fixed event id with the application instance as context, so it does not depend
        // on the dialog's view still being attached.
        MobclickAgent.onEvent(App.instance, "morelinevip_pop")
    }

    /**
     * 首页广告弹窗
     */
    fun showHomeAdDialog(
        bean: PopupConfigBean?,
        onInternalCall: (CustomDialog) -> Unit,
        onExternalCall: (CustomDialog) -> Unit
    ) {
        // Nothing here dismisses this dialog; the click callbacks receive it and must close it
        // themselves.
        CustomDialog(object : OnBindView<CustomDialog>(R.layout.dialog_home_ad) {

            override fun onBind(dialog: CustomDialog, v: View) {

                val sdvIcon = v.findViewById<SimpleDraweeView>(R.id.sdv_icon)
                // With a null bean the image is left unset, but the click listener is still
                // attached.
                if (bean != null) {
                    sdvIcon.setImageURI(bean.ad?.image_url)
                }
                sdvIcon.setOnClickListener {
                    // The literal sits on the left, so a null bean, a null ad or a null
                    // target_type compares unequal instead of throwing. Any value other than
                    // exactly "internal" or "external" makes the tap do nothing.
                    if ("internal" == bean?.ad?.target_type) {
                        onInternalCall(dialog)
                    } else if ("external" == bean?.ad?.target_type) {
                        onExternalCall(dialog)
                    }
                }
            }
        }).setMaskColor(Color.parseColor("#90000000")).show()
    }

    /**
     * 网页二维码弹窗
     */
    fun showQrCodeDialog(name: String?, url: String?) {
        // With a null url, no dialog is created at all; name may still be null and is handled when
        // saving.
        if (url != null) {
            BottomDialog(object : OnBindView<BottomDialog>(R.layout.dialog_html_qr_code) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    if (dialog.dialogImpl.imgTab != null) {
                        val vp: ViewGroup = dialog.dialogImpl.imgTab.parent as ViewGroup
                        vp.removeView(dialog.dialogImpl.imgTab)
                    }
                    dialog.dialogImpl.bkg.setBackgroundResource(R.drawable.rect_dialogx_material_bottom_bkg_transparent)

                    val tvSave = v.findViewById<TextView>(R.id.tv_btn_save)
                    val ivClose = v.findViewById<ImageView>(R.id.iv_close)
                    // The QR bitmap is generated once per bind as a wdp426 square and reused both
                    // for display and for saving; the null check below allows for it being null.
                    val qrBitmap = QrCodeGenerator.createQrCode(
                        url,
                        v.resources.getDimension(R.dimen.wdp426).toInt(),
                        v.resources.getDimension(R.dimen.wdp426).toInt(), null
                    )
                    val ivBitmap = v.findViewById<ImageView>(R.id.iv_qr_code)
                    ivBitmap.setImageBitmap(qrBitmap)

                    ivClose.setOnClickListener {
                        dialog.dismiss()
                    }
                    tvSave.setOnClickListener {
                        // 处理保存操作
                        ToastUtils2.show("保存中...")

                        // Example: the name "Quarterly Report PDF" has 20 characters, so it is cut
                        // to its first 12, "Quarterly Re"; a name of "doc" stays "doc". When
                        // StringUtils.isNotEmpty rejects name, a compact timestamp name is used
                        // instead.
                        val fileName = if (StringUtils.isNotEmpty(name)) {
                            name?.substring(0, min(12, name.length))
                        } else {
                            "QR_网页_" + DateUtils.formatNowCompact()
                        }
                        // The same directory and fileName build the path used for the file write,
                        // the File used for the size and the FileHistory record, so all three
                        // agree.
                        val saveDir: String = PathConfig.qrCodeDir.toString()

                        var saved = false
                        if (qrBitmap != null) {
                            // Two separate writes happen here. The album copy counts as saved when
                            // save2Album returns non-null, and only the directory copy sets saved,
                            // which gates the database record. The toast reports success only when
                            // both worked.
                            val savedToAlbum = ImageUtils.save2Album(qrBitmap, Bitmap.CompressFormat.JPEG) != null
                            saved = ImageUtils.save(qrBitmap, ("${saveDir}/${fileName}.jpg"), Bitmap.CompressFormat.JPEG)

                            // 发送私密空间事件
                            PrivateSpaceEvent("_private_space").let {
                                // The event is posted whenever a bitmap exists, whether or not
                                // either write succeeded.
                                EventBus.getDefault().post(it)
                            }

                            ToastUtils2.show(if (saved && savedToAlbum) "保存成功" else "保存失败")
                        }
                        //保存至数据库
                        if (saved) {
                            // Reads the length of the file just written; FileHistory gets it both
                            // as a formatted string and as the raw byte count, next to the name,
                            // path, "jpg" type, a formatted time and epoch milliseconds.
                            val fileSaveTo = File("${saveDir}/${fileName}.jpg")
                            val fileHistory = FileHistory(
                                fileName.toString(),
                                ("${saveDir}/${fileName}.jpg"),
                                FileUtils.formatFileSize(fileSaveTo.length()),
                                "jpg", DateUtils.formatNowDateTime(),
                                System.currentTimeMillis(), "", fileSaveTo.length()
                            )
                            fileHistory.save()
                        }
                        // Runs after the save attempt whatever its result; with a null bitmap the
                        // user sees only the "保存中..." toast before the dialog closes.
                        dialog.dismiss()
                    }
                }

            }).setMaskColor(Color.parseColor("#90000000")).show()
        }
    }


    /**
     * 隐私空间密码键盘
     */
    fun showPrivateSpacePasswordDialog(
        context: Context,
        callback: (BottomDialog, String) -> Boolean
    ) {
        // Inflated once per call, outside onBind, and its root is passed to OnBindView, so every
        // view reached through binding belongs to this one dialog.
        val binding = DialogPrivateSpacePasswordBinding.inflate(LayoutInflater.from(context))

        // 用来存放 6 个小圆点的ImageView
        lateinit var pwdView: ArrayList<ImageView>

        //密码集合
        val pwd: ArrayList<String> = ArrayList()

        // 取消、删除、清空、确认按键
        lateinit var btnCancel: TextView
        lateinit var btnDel: ImageView
        lateinit var btnClear: TextView
        lateinit var btnConfirm: TextView

        //定义键盘数字按钮
        lateinit var numberView: ArrayList<TextView>

        //初始化视图
        fun initData(binding: DialogPrivateSpacePasswordBinding) {
            // 6 个小圆点 ImageView
            pwdView = arrayListOf(
                binding.a,
                binding.b,
                binding.c,
                binding.d,
                binding.e,
                binding.f
            )

            // These ten keys are wired in this order, but the digit entered comes from each key's
            // displayed text, not from its position in the list.
            numberView = arrayListOf(
                binding.m,
                binding.n,
                binding.o,
                binding.p,
                binding.q,
                binding.r,
                binding.s,
                binding.t,
                binding.i,
                binding.j
            )

            // 取消、删除、清空、确认按键
            btnCancel = binding.g
            btnDel = binding.k
            btnClear = binding.l
            btnConfirm = binding.h
        }

        // Marks a dot as selected when its index is below the entered length. Example: with 3
        // entries, dots 0 to 2 are selected and dots 3 to 5 are cleared, so removing digits also
        // unmarks dots.
        fun updatePasswordDots(images: ArrayList<ImageView>) {
            for (i in images.indices) {
                images[i].isSelected = i < pwd.size
            }
        }

        // The dialog is made non-cancelable further down, so back presses and outside taps do not
        // close it; only the cancel key or the caller's own code can.
        BottomDialog(object : OnBindView<BottomDialog>(binding.root) {
            override fun onBind(dialog: BottomDialog, v: View) {
                if (dialog.dialogImpl.imgTab != null) {
                    val vp: ViewGroup = dialog.dialogImpl.imgTab.parent as ViewGroup
                    vp.removeView(dialog.dialogImpl.imgTab)
                }
                dialog.dialogImpl.bkg.setBackgroundResource(R.drawable.rect_dialogx_material_bottom_bkg_transparent)

                initData(binding)

                // 退出
                btnCancel.setOnClickListener {
                    dialog.dismiss()
                }

                // 填入每一个数字
                for (i in 0 until numberView.size) {
                    numberView[i].setOnClickListener {
                        // Entry is capped at pwdView.size, which is six. A seventh press is
                        // ignored, but the vibration below still fires.
                        if (pwd.size < pwdView.size) {
                            pwd += (it as TextView).text.toString()
                            updatePasswordDots(pwdView)
                        }
                        //震动反馈
                        VibrateUtils.vibrate(context)
                    }
                }

                // 清除最后一位
                btnDel.setOnClickListener {
                    // removeLastOrNull does nothing on an empty list, so deleting with no entry
                    // only refreshes the dots and vibrates.
                    pwd.removeLastOrNull()
                    updatePasswordDots(pwdView)
                    //震动反馈
                    VibrateUtils.vibrate(context)
                }

                // 清除全部密码
                btnClear.setOnClickListener {
                    pwd.clear()
                    //震动反馈
                    VibrateUtils.vibrate(context)
                    updatePasswordDots(pwdView)
                }

                // 密码确认
                btnConfirm.setOnClickListener {
                    // Joins the entries in press order: ["1","2","3"] gives "123". Confirm does
                    // not require six digits, so an empty entry passes "" to the callback.
                    var curPassword = ""
                    for (password in pwd) {
                        curPassword += password
                    }
                    // The callback's result decides what happens to the entry: true clears it and
                    // its dots, while false keeps the digits. Closing the dialog is left to the
                    // callback, which receives it.
                    if (callback(dialog, curPassword)) {
                        pwd.clear()
                        updatePasswordDots(pwdView)
                    }
                }
            }

        }).setCancelable(false).setMaskColor(Color.parseColor("#90000000")).show()
    }

    /**
     * 用户协议第一个弹窗
     */
    fun showUserPermissionOneDialog(
        onConfirmCall: (CustomDialog) -> Unit,
        onCancelCall: () -> Unit,
        onAClick: (String) -> Unit
    ) {
        // Made non-cancelable below, and neither button dismisses: confirm passes the dialog to
        // the caller, and cancel only calls onCancelCall without it.
        CustomDialog(object : OnBindView<CustomDialog>(R.layout.dialog_user_permission_one) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val htmlTextView = v.findViewById<HtmlTextView>(R.id.htv_view)
                // Registers the span used for clickable HTML text; updateDrawState gives it a
                // background color and an underline.
                htmlTextView.setClickableTableSpan(object : HtmlClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.bgColor = -0x1
                        ds.isUnderlineText = true // 显示下划线
                    }

                    override fun onClick(widget: View) {
                    }

                    override fun newInstance(): HtmlClickableSpan {
                        return this
                    }
                })
                // Each link tap forwards only its href to onAClick; the widget and spanned text
                // are not used, and the handler returns true.
                htmlTextView.setOnClickATagListener { widget, spannedText, href ->
                    onAClick(href)
                    true
                }
                // The agreement body comes from the user_permission_1 string resource and is set
                // after the span and link listener are registered.
                htmlTextView.setHtml(v.resources.getString(R.string.user_permission_1))

                val btn1 = v.findViewById<TextView>(R.id.tv_btn_1)
                val btn2 = v.findViewById<TextView>(R.id.tv_btn_2)

                btn1.setOnClickListener {
                    onConfirmCall(dialog)
                }
                btn2.setOnClickListener {
                    onCancelCall()
                }
            }
        }).setMaskColor(Color.parseColor("#90000000")).setCancelable(false)
            .show()
    }


    /**
     * 用户协议第二个弹窗
     */
    fun showUserPermissionTwoDialog(
        onConfirmCall: (CustomDialog) -> Unit,
        onCancelCall: () -> Unit
    ) {
        // Unlike the first agreement dialog, this one has no setCancelable(false) call.
        CustomDialog(object : OnBindView<CustomDialog>(R.layout.dialog_user_permission_two) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val btn1 = v.findViewById<TextView>(R.id.tv_btn_1)
                val btn2 = v.findViewById<TextView>(R.id.tv_btn_2)
                btn1.setOnClickListener {
                    // dismiss is called on the dialog before onConfirmCall, unlike the first agreement
                    // dialog, whose confirm only forwards the dialog.
                    dialog.dismiss()
                    onConfirmCall(dialog)
                }
                // Cancel only notifies the caller and leaves this dialog open.
                btn2.setOnClickListener {
                    onCancelCall()
                }
            }
        }).setMaskColor(Color.parseColor("#90000000")).show()
    }
}
