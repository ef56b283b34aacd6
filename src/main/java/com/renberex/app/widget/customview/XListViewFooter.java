/*
 * Footer view for a list. It inflates a layout holding a content area, progress bar, hint text and
 * refresh text, then shows or hides them according to an integer state code. hideContent and
 * showContent collapse or restore the content area's height. The bottom-margin setter and getter
 * adjust the same content area.
 */
package com.renberex.app.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renberex.app.R;

public class XListViewFooter extends LinearLayout {
    private Context context;

    private View contentView;
    private View progressBar;
    private TextView hintView;
    private TextView refreshView;
    private int     state;
    public XListViewFooter(Context context) {
        super(context);
        init(context);
    }
    public XListViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflating with a null parent leaves the root without layout params, so they are set
        // after addView.
        LinearLayout moreView = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.xlistview_footer, null);
        addView(moreView);
        moreView.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        contentView    = moreView.findViewById(R.id.xlistview_footer_content);
        progressBar    = moreView.findViewById(R.id.xlistview_footer_progressbar);
        hintView       = (TextView)moreView.findViewById(R.id.xlistview_footer_hint_textview);
        refreshView    = (TextView)moreView.findViewById(R.id.xlistview_footer_refresh_textview);

    }

    public void hideContent() {
        // A height of 0 collapses the content without changing visibility; showContent brings it
        // back with WRAP_CONTENT.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)contentView.getLayoutParams();
        lp.height = 0;
        contentView.setLayoutParams(lp);
    }

    public void showContent() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)contentView.getLayoutParams();
        lp.height = LayoutParams.WRAP_CONTENT;
        contentView.setLayoutParams(lp);
    }

    /**
     * Each call first hides every indicator and then shows only what the state needs, so nothing
     * lingers from the previous state. State 2 shows only the progress bar. State 7 shows the hint
     * and the refresh text. States 1, 3 and 5 show the hint with their text, and state 4 sets the
     * text but keeps the hint invisible. Any unmatched value leaves everything hidden.
     */
    public void setState(int state) {
        this.state = state;

        hintView.setVisibility(INVISIBLE);
        progressBar.setVisibility(INVISIBLE);
        hintView.setVisibility(INVISIBLE);
        refreshView.setVisibility(GONE);

        if (state == 3) {
            hintView.setVisibility(VISIBLE); //没有更多了
            hintView.setText(R.string.xlistview_header_nomore);
        } else if (state == 7) {
            hintView.setVisibility(VISIBLE);
            hintView.setText("请继续探索更多游戏以获得精准推荐");
            refreshView.setVisibility(VISIBLE);
        } else if (state == 1) {
            hintView.setVisibility(VISIBLE);
            hintView.setText(R.string.xlistview_footer_hint_ready);
        } else if (state == 2) {
            progressBar.setVisibility(VISIBLE);
        } else if (state == 4) {
            hintView.setVisibility(INVISIBLE);
            hintView.setText(R.string.xlistview_footer_hint_normal);
        } else if (state == 5) {
            hintView.setVisibility(VISIBLE);
            hintView.setText(R.string.xlistview_footer_hint_normal);
        }
        // GONE, unlike the INVISIBLE used above, also frees the hint's space. State 6 matches no
        // branch of the chain.
        if(state==6){//不显示文字
            hintView.setVisibility(GONE);
        }
    }

    public void setBottomMargin(int height) {
        // Negative values are ignored, so this method never sets a margin below 0.
        if (height < 0) return ;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)contentView.getLayoutParams();
        lp.bottomMargin = height;
        contentView.setLayoutParams(lp);
    }

    public int getBottomMargin() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)contentView.getLayoutParams();
        return lp.bottomMargin;
    }

    public int getState() {
        return state;
    }

}
