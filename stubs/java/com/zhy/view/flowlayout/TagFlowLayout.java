/*
 * Stand-in for FlowLayout (com.zhy.view.flowlayout): a FlowLayout filled from a TagAdapter, with a
 * click listener per tag.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        if (this.adapter != null) this.adapter.setOnDataChangedListener(null);
        this.adapter = adapter;
        if (adapter != null) adapter.setOnDataChangedListener(this::fillTags);
        fillTags();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void fillTags() {
        removeAllViews();
        if (adapter == null) return;
        TagAdapter raw = adapter;
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                getResources().getDisplayMetrics());
        for (int i = 0; i < raw.getCount(); i++) {
            View tag = raw.getView(this, i, raw.getItem(i));
            if (tag.getParent() instanceof ViewGroup) ((ViewGroup) tag.getParent()).removeView(tag);
            MarginLayoutParams lp;
            if (tag.getLayoutParams() != null) {
                lp = (MarginLayoutParams) generateLayoutParams(tag.getLayoutParams());
            } else {
                // A tag inflated without a parent has no params: wrap it and keep 5dp around it.
                lp = (MarginLayoutParams) generateDefaultLayoutParams();
                lp.setMargins(margin, margin, margin, margin);
            }
            final int position = i;
            // A click here only calls the listener; the library's TagFlowLayout also toggles the
            // tag's selected state, within its max select count, before calling it.
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) onTagClickListener.onTagClick(v, position, this);
            });
            addView(tag, lp);
        }
    }
}
