/*
 * Reads the "pdf_path" argument and wraps the root view in a LoadSir service that starts in the
 * loading state. openPdf is called on lazy load and again from the LoadSir reload callback.
 */
package com.renberex.app.fragment

import android.net.Uri
import android.os.Bundle
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.databinding.FragmentPdfViewerBinding
import com.renberex.app.viewmodel.PdfViewerViewModel
import com.renberex.base.ext.showLoading
import com.renberex.base.ext.wrapWithLoadSir
import com.kingja.loadsir.core.LoadService

class PdfViewerFragment : BaseVmDbFragment<PdfViewerViewModel, FragmentPdfViewerBinding>() {

    private var pdfPath: String? = ""
    private lateinit var loadSir: LoadService<Any>

    override fun initView(bundle: Bundle?) {
        mDatabind.vm = mViewModel
        val bundle = arguments
        if (bundle != null) {
            pdfPath = bundle.getString("pdf_path")
        }
        // The reload callback retries openPdf with the same stored path.
        loadSir = mDatabind.root.wrapWithLoadSir { openPdf(true) }
        loadSir.showLoading()
    }

    override fun lazyLoadData() {
        openPdf(true)
    }

    fun openPdf(initShell: Boolean) {
        Uri.parse("file://$pdfPath")
    }

    override fun createObserver() {

    }

}
