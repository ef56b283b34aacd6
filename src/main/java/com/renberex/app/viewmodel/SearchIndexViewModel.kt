/*
 * Backs a search screen where query holds the typed text. querySuggestions fetches completions for
 * that text over HTTP and posts them to suggestions as styled text. searchGoodSite loads a site
 * list from the API service into goodSites. Network errors and bodies that fail to parse both
 * produce an empty suggestion list.
 */
package com.renberex.app.viewmodel

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.model.Response
import com.renberex.app.base.ext.request
import com.renberex.app.base.viewmodel.BaseViewModel
import com.renberex.app.model.bean.SiteInfoBean
import com.renberex.app.utils.StringUtils
import api.ApiServiceProvider
import config.AppInfo
import http.HttpRequest
import callback.HttpCallback
import org.json.JSONObject
import java.net.URLEncoder
import kotlin.math.min

class SearchIndexViewModel: BaseViewModel() {
    val title = MutableLiveData("标题")

    val query = MutableLiveData("")
    val loading = MutableLiveData(false)
    val empty = MutableLiveData(false)
    val hasMore = MutableLiveData(false)
    val error = MutableLiveData(false)
    val suggestions = MutableLiveData<List<CharSequence>>()
    val goodSites = MutableLiveData<List<SiteInfoBean>>()


    var submitted = false


    fun searchGoodSite() {
        request({
            ApiServiceProvider.getService().getSearchGoodSites()
        }, {
            goodSites.value = it
        })
    }

    fun querySuggestions() {
        // The query is URL-encoded as UTF-8 and appended to suggestUrl, and a null query is sent
        // as empty.
        HttpRequest.get(AppInfo.suggestUrl + URLEncoder.encode(query.value.orEmpty(), "UTF-8"))
            .execute(object : HttpCallback() {
                override fun onError(response: Response<String?>?) {
                    super.onError(response)
                    // postValue is used in both callbacks because, unlike setting value, it may be
                    // called from a background thread.
                    suggestions.postValue(ArrayList())
                }
                override fun onSuccess(response: Response<String?>?) {
                    // The response wraps the JSON object; keep only the part from the first '{' to the last '}'
                    try {
                        val body = response?.body()?.run {
                            // If the body has no '{', indexOf returns -1 and substring throws, and
                            // the catch below turns that into an empty list.
                            substring(indexOf('{'), lastIndexOf('}') + 1)
                        }
                        // When StringUtils.isNotEmpty rejects the body, for example after a null
                        // response, nothing is posted.
                        if (StringUtils.isNotEmpty(body)) {
                            val json = JSONObject(body)
                            // A missing "s" leaves the list empty. A missing "q" reads as an empty
                            // string, which gives zero-length spans.
                            val s = json.optJSONArray("s")
                            val q = json.optString("q")
                            val list = mutableListOf<SpannableStringBuilder>()
                            if (s != null) {
                                s?.let {
                                    for (i in 0 until  it.length()) {
                                        val sb = SpannableStringBuilder(s.optString(i))
                                        // Only the leading part as long as q is made black and
                                        // bold: with q "ab", the suggestion "abc" is styled from 0
                                        // to 2. min keeps the span end inside the suggestion when
                                        // q is longer.
                                        sb.setSpan(
                                            ForegroundColorSpan(Color.BLACK),
                                            0, min(q.length, s.optString(i).length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        sb.setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            0, min(q.length, s.optString(i).length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        list.add(sb)
                                    }
                                }
                            }
                            suggestions.postValue(list)
                        }
                    } catch (e: Exception) {
                        System.out.println("no data")
                        suggestions.postValue(ArrayList())
                    }
                }
        })
    }

}
