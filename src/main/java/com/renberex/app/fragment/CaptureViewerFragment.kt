/*
 * Shows one captured image and acts on it. The path and title come from the arguments or from
 * saved state. The path is decoded into a bitmap on the view model and also given to the photo
 * view as a file URI. The fragment is the layout's event handler, so its CaptureActions methods
 * can save the bitmap to the album or the capture directory, share the file by path, or recycle
 * the bitmap and pop. A successful save sets a message and the loading flag, and a posted task
 * clears the flag three seconds later.
 */
package com.renberex.app.fragment

import handler.CaptureActions
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.databinding.FragmentCaptureViewerBinding
import com.renberex.app.model.bean.FileHistory
import com.renberex.app.utils.DateUtils
import com.renberex.app.utils.FileUtils
import com.renberex.app.viewmodel.CaptureViewerViewModel
import com.renberex.base.ext.resolveFragmentKey
import app.ui.config.PathConfig
import event.PrivateSpaceEvent
import org.greenrobot.eventbus.EventBus
import titlebar.TitleBarUtils
import toast.ToastUtils2
import uri.UriUtils
import java.io.File

/**
 * 截图查看器
 */
class CaptureViewerFragment :
    BaseVmDbFragment<CaptureViewerViewModel, FragmentCaptureViewerBinding>(), CaptureActions {

    /**
     * Reads the _capturePath and _title keys. A null bundle leaves the view model untouched. A
     * path that can't be decoded leaves bitmap null, and the save actions then receive null.
     */
    private fun loadArguments(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            mViewModel.path = it.getString("_capturePath")
            mViewModel.title.value = it.getString("_title")
            mViewModel.bitmap = BitmapFactory.decodeFile(mViewModel.path)
            mDatabind.photoView.setPhotoUri(UriUtils.parseUri("file:///${mViewModel.path}"))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 绑定数据
        mDatabind.setViewModel(mViewModel)
        // Layout actions call this fragment's CaptureActions methods through this handler.
        mDatabind.setEventHandler(this)
        // 初始化标题栏
        TitleBarUtils.initStatusBar(mDatabind.sbvView)
        // 加载截图
        loadArguments(arguments)
        // Runs after loadArguments so the title bar reads the title that was just loaded.
        TitleBarUtils.initTitleBar(
            titleBar = mDatabind.tbBar,
            title = mViewModel.title.value,
            onBackClick = { resolveFragmentKey().pop() }
        )
        setLoading(true)
    }

    override fun createObserver() {
    }

    override fun lazyLoadData() {
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        // Reloads path, title and bitmap from saved state, using the same keys as the arguments.
        loadArguments(savedInstanceState)
    }

    override fun saveToAlbum() {
        // A null return from save2Album counts as failure, and then no loading state is shown.
        if (ImageUtils.save2Album(mViewModel.bitmap, Bitmap.CompressFormat.JPEG) == null) {
            ToastUtils2.show("保存失败")
            return
        }
        // The message names the destination. dismissProgressAfterDelay clears the loading flag
        // 3000 ms later.
        mViewModel.message.value = "相册"
        mViewModel.loading.value = true
        ToastUtils2.show("保存成功")
        // 3 秒后隐藏提示
        handler.postDelayed({ dismissProgressAfterDelay() }, 3000L)
    }

    override fun saveToPrivateSpace() {
        val currentDate = DateUtils.formatNowCompact()
        // The same name and path are used for the written file, the File handle and the history
        // record, so they must stay in step.
        val name ="YC截图$currentDate"
        val str = PathConfig.captureDir.toString()
        if (!ImageUtils.save(
            mViewModel.bitmap,
            "$str/$name.jpg",
            Bitmap.CompressFormat.JPEG
        )) {
            ToastUtils2.show("保存失败")
            return
        }
        // Created after the save succeeds, so length() reports the written file's size, which the
        // record stores both formatted and as raw bytes.
        val file = File("$str/$name.jpg")
        FileHistory(
            name,
            "$str/$name.jpg",
            FileUtils.formatFileSize(file.length()),
            "jpg",
            DateUtils.formatNowDateTime(),
            System.currentTimeMillis(),
            "",
            file.length()
        ).save()
        mViewModel.message.value = "私密空间"
        mViewModel.loading.value = true
        handler.postDelayed({ dismissPrivateProgress() }, 3000L)
        // Posted only after the file is written and its record saved.
        EventBus.getDefault().post(
            PrivateSpaceEvent("_private_space")
        )
        ToastUtils2.show("保存成功")
    }

    override fun shareCapture() {
        startActivity(IntentUtils.getShareImageIntent(mViewModel.path))
    }

    fun setLoading(show: Boolean) {}

    /**
     * Recycles the bitmap only if it is still live, then pops. The view model still holds the
     * recycled bitmap.
     */
    override fun recycleAndClose() {
        mViewModel.bitmap?.let {
            if (!it.isRecycled) {
                mViewModel.bitmap?.recycle()
            }
        }
        resolveFragmentKey().pop()
    }

    private fun dismissProgressAfterDelay() {
        // Uses postValue, which LiveData accepts from any thread.
        mViewModel.loading.postValue(false)
    }

    private fun dismissPrivateProgress() {
        mViewModel.loading.postValue(false)
    }
}
