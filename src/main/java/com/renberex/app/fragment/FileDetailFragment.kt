/*
 * Shows the details of one DownloadRecord passed in the fragment arguments and lets the user open
 * its folder in the system document picker. initView binds the view model and this fragment, as
 * FileDetailHandler, to the layout. It also loads the record whose rootPath openDirectory later
 * reads.
 */
package com.renberex.app.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.DocumentsContract
import com.blankj.utilcode.util.UriUtils
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.databinding.FragmentFileDetailBinding
import com.renberex.app.model.bean.DownloadRecord
import com.renberex.app.viewmodel.FileDetailViewModel
import com.renberex.base.ext.resolveFragmentKey
import handler.FileDetailHandler
import titlebar.initStatusBar
import titlebar.initTitleBar
import java.io.File

class FileDetailFragment : BaseVmDbFragment<FileDetailViewModel, FragmentFileDetailBinding>(),
    FileDetailHandler {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.fileDetailViewModel = mViewModel
        mDatabind.handler = this

        arguments?.let {
            // The safe cast stores null when _task holds another type; with no arguments at all,
            // record keeps whatever value it already had.
            mViewModel.record.value =
                it.getSerializable("_task") as? DownloadRecord
        }

        mDatabind.sbvView.initStatusBar()
        // The title string is read once when the bar is set up, and the back action pops this
        // fragment.
        mDatabind.tbBar.initTitleBar(mViewModel.title.value) {
            resolveFragmentKey().pop()
        }
    }

    override fun initData() {

    }

    override fun openDirectory() {
        val file = File(mViewModel.record.value?.rootPath)
        // When the path does not exist or is a plain file, nothing is launched and the user gets
        // no feedback.
        if (file.exists() && file.isDirectory) {
            // 创建一个 ACTION_OPEN_DOCUMENT 意图
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)

            // 添加文件类型，例如 "*/*" 表示所有文件类型
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"

            // 可选：指定初始目录
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, UriUtils.file2Uri(file))

            // 添加标志以在新任务中打开并授予临时读写权限
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION

            startActivity(intent)
        }
    }
}
