/*
 * Lets the user type content into one of two inputs, picked with a radio group, then renders it as
 * a QR bitmap that can be saved or shared. The radio selection writes scale 1 or 2 into the view
 * model. generateQrCode reads scale to choose the input, stores the bitmap in mViewModel.qrCode
 * and shows it. saveImage and shareQrCode write that shared bitmap as a JPEG under
 * PathConfig.qrCodeDir, and onDestroy recycles it. The binding gets the fragment as qrCodeState,
 * so layout actions reach these methods.
 */
package com.renberex.app.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.util.TypedValue
import android.widget.CompoundButton
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.renberex.app.R
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.databinding.FragmentCreateQrCodeBinding
import com.renberex.app.model.bean.FileHistory
import com.renberex.app.utils.DateUtils
import com.renberex.app.utils.FileUtils
import com.renberex.app.utils.paramNotEmpty
import com.renberex.app.viewmodel.CreateQrCodeViewModel
import com.renberex.base.ext.resolveFragmentKey
import titlebar.initStatusBar
import titlebar.initTitleBar
import toast.ToastUtils2
import qrcode.QrCodeGenerator
import app.ui.config.PathConfig
import event.PrivateSpaceEvent
import ui.CreateQrCodeActions
import org.greenrobot.eventbus.EventBus
import java.io.File

internal class CreateQrCodeFragment : BaseVmDbFragment<CreateQrCodeViewModel, FragmentCreateQrCodeBinding>(),
    CreateQrCodeActions {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.qrCodeState = this
        mDatabind.sbvView.initStatusBar()
        mDatabind.tbBar.initTitleBar(mViewModel.title.value) {
            resolveFragmentKey().pop()
        }
        // Maps the checked id to scale: rbt_1 gives 1 and rbt_2 gives 2, while any other id leaves
        // scale unchanged.
        mDatabind.optionRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbt_1 -> {
                    mViewModel.scale.value = 1
                }
                R.id.rbt_2 -> {
                    mViewModel.scale.value = 2
                }
            }
        }
        // Checking rbt_1 after the listener is attached fires the listener, so scale starts at 1
        // and contentInput is the default source.
        mDatabind.optionRadioGroup.check(R.id.rbt_1)

        // Both option buttons share updateButtonTextSize, so the checked one grows to wdp32 and
        // the unchecked one shrinks to wdp28.
        mDatabind.radioOptionA.setOnCheckedChangeListener { buttonView, isChecked ->
            updateButtonTextSize(buttonView as CompoundButton, isChecked)
        }

        mDatabind.radioOptionB.setOnCheckedChangeListener { buttonView, isChecked ->
            updateButtonTextSize(buttonView as CompoundButton, isChecked)
        }

    }

    /**
     * getDimension already returns pixels, which is why the size is applied with COMPLEX_UNIT_PX
     * and not sp.
     */
    private fun updateButtonTextSize(button: CompoundButton, isSelected: Boolean) {
        if (isSelected) {
            button.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.wdp32)
            )
        } else {
            button.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.wdp28)
            )
        }
    }

    override fun onRetry() {

    }

    override fun lazyLoadData() {
        onFirstVisible(true)
    }

    /**
     * 首次显示时执行操作
     */
    fun onFirstVisible(isFirst: Boolean) {

    }

    /**
     * The isRecycled check stops a bitmap that was already recycled from being recycled again.
     */
    override fun onDestroy() {
        super.onDestroy()
        val bitmap = mViewModel.qrCode
        if (bitmap != null && !bitmap.isRecycled) {
            mViewModel.qrCode?.recycle()
        }
    }


    /**
     * Writes the bitmap twice: once to the album, where a non-null result counts as success, and
     * once to qrCodeDir as YCQR plus a compact timestamp. The toast reports success only when both
     * writes succeed. labelSecond stays disabled while this runs.
     */
    override fun saveImage() {
        mDatabind.labelSecond.isEnabled = false
        mViewModel.qrCode?.let { bitmap ->
            val savedToAlbum = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null
            val name = "YCQR" + DateUtils.formatNowCompact()
            val path = PathConfig.qrCodeDir.toString()
            val saved = ImageUtils.save(bitmap, "$path/$name.jpg", Bitmap.CompressFormat.JPEG)
            ToastUtils2.show(if (saved && savedToAlbum) "保存成功" else "保存失败")
            // return@let leaves only the lambda, so the event post and the re-enable below still
            // run when the directory write fails or qrCode is null.
            if (!saved) return@let
            val file = File("$path/$name.jpg")
            // The file length is read after the write, so the history row records the size of the
            // JPEG actually on disk, both formatted and in raw bytes.
            FileHistory(
                name,
                "$path/$name.jpg",
                FileUtils.formatFileSize(file.length()),
                "jpg",
                DateUtils.formatNowDateTime(),
                System.currentTimeMillis(),
                "",
                file.length()
            ).save()
        }
        EventBus.getDefault().post(PrivateSpaceEvent("_private_space"))
        mDatabind.labelSecond.isEnabled = true
    }

    /**
     * Each share writes a new timestamped JPEG into qrCodeDir and builds the share intent from
     * that file's path.
     */
    override fun shareQrCode() {
        mViewModel.qrCode?.let { bitmap ->
            val name = "YCQR" + DateUtils.formatNowCompact()
            val path = PathConfig.qrCodeDir.toString()
            ImageUtils.save(bitmap, "$path/$name.jpg", Bitmap.CompressFormat.JPEG)
            startActivity(IntentUtils.getShareImageIntent(File("$path/$name.jpg")))
        }
    }

    /**
     * Content comes from contentInput when scale is 1 and from secondaryInput otherwise. Non-empty
     * content yields a square bitmap of wdp500 pixels per side, which is shown before the keyboard
     * is hidden. Empty content shows a prompt that matches the chosen input.
     */
    override fun generateQrCode() {
        val content: String
        if (mViewModel.scale.value == 1) {
            content = mDatabind.contentInput.text.toString()
        } else {
            content = mDatabind.secondaryInput.text.toString()
        }
        if (paramNotEmpty(content)) {
            mViewModel.size.value = 2
            mViewModel.qrCode = QrCodeGenerator.createQrCode(
                content,
                resources.getDimension(R.dimen.wdp500).toInt(),
                resources.getDimension(R.dimen.wdp500).toInt(), null
            )
            mDatabind.qrCodeImage.setImageBitmap(mViewModel.qrCode)
            KeyboardUtils.hideSoftInput(mDatabind.root)
        } else {
            if (mViewModel.scale.value == 1) {
                ToastUtils2.show("请输入网址内容")
            } else {
                ToastUtils2.show("请输入文本内容")
            }
        }
    }

}
