package com.renberex.app.widget.htmltext

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * 显示一段 HTML（android.text.Html）的 TextView：<a href> 可点击，点击先交给
 * [setOnClickATagListener] 的监听，监听不处理（返回 false）时按普通链接打开；设置了
 * [setClickableTableSpan] 时，每个 <table> 换成一行可点击的“查看表格”。
 */
class HtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun interface OnClickATagListener {
        /**
         * @param widget the view that was tapped
         * @param spannedText the link's text as shown
         * @param href the link's address
         * @return true when the tap was handled, false to open the link as usual
         */
        fun onClick(widget: View, spannedText: String, href: String): Boolean
    }

    private var clickableTableSpan: HtmlClickableSpan? = null
    private var onClickATagListener: OnClickATagListener? = null

    fun setClickableTableSpan(span: HtmlClickableSpan?) {
        clickableTableSpan = span
    }

    fun setOnClickATagListener(listener: OnClickATagListener?) {
        onClickATagListener = listener
    }

    fun setHtml(html: String) {
        val tables = ArrayList<String>()
        var source = html
        if (clickableTableSpan != null) {
            // Each table becomes a link to a marker address, swapped for the table span below.
            source = TABLE.replace(html) {
                tables.add(it.value)
                "<br/><a href=\"$TABLE_HREF${tables.size - 1}\">$TABLE_TEXT</a><br/>"
            }
        }
        val spanned = SpannableStringBuilder(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY))
        for (urlSpan in spanned.getSpans(0, spanned.length, URLSpan::class.java)) {
            val start = spanned.getSpanStart(urlSpan)
            val end = spanned.getSpanEnd(urlSpan)
            val flags = spanned.getSpanFlags(urlSpan)
            val href = urlSpan.url ?: ""
            spanned.removeSpan(urlSpan)
            val tableSpan = clickableTableSpan
            if (tableSpan != null && href.startsWith(TABLE_HREF)) {
                val span = tableSpan.newInstance()
                span.tableHtml = tables.getOrNull(href.removePrefix(TABLE_HREF).toIntOrNull() ?: -1)
                spanned.setSpan(span, start, end, flags)
            } else {
                spanned.setSpan(ATagSpan(href, spanned.subSequence(start, end).toString()), start, end, flags)
            }
        }
        // Html ends paragraphs with blank lines; they would only add empty space under the text.
        var length = spanned.length
        while (length > 0 && Character.isWhitespace(spanned[length - 1])) length--
        spanned.delete(length, spanned.length)

        movementMethod = LinkMovementMethod.getInstance()
        setText(spanned, BufferType.SPANNABLE)
    }

    private inner class ATagSpan(href: String, private val spannedText: String) : URLSpan(href) {
        override fun onClick(widget: View) {
            if (onClickATagListener?.onClick(widget, spannedText, url) != true) {
                super.onClick(widget)
            }
        }
    }

    private companion object {
        val TABLE = Regex("<table[\\s>].*?</table>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
        const val TABLE_HREF = "htmltextview-table:"
        const val TABLE_TEXT = "查看表格"
    }
}
