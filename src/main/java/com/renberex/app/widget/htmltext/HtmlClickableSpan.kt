package com.renberex.app.widget.htmltext

import android.text.style.ClickableSpan

/**
 * 表格的可点击占位：android.text.Html 不会排版 <table>，HtmlTextView 把每个表格换成一行可点击的文字，
 * 文字上放的就是这个 span（由 [newInstance] 为每个表格取一个），[tableHtml] 是那张表格的原始 HTML。
 */
abstract class HtmlClickableSpan : ClickableSpan() {
    /** HTML of the table this span stands for. */
    var tableHtml: String? = null

    /** A span for one more table of the text. */
    abstract fun newInstance(): HtmlClickableSpan
}
