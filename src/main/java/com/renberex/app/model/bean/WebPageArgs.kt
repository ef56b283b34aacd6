package com.renberex.app.model.bean

import android.os.Bundle
import com.renberex.app.fragment.WebPageFragment
import java.io.Serializable

data class WebPageArgs(
    val title: String? = "",
    val siteName: String? = "",
    val siteUrl: String? = "",
    val siteIcon: String? = ""
) : Serializable {

    /**
     * Wraps this whole object, serialized, under WebPageFragment.key in a fresh Bundle.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putSerializable(WebPageFragment.key, this)
        return bundle
    }

}
