/*
 * Stand-in for the image viewer (com.facebook.imageViewer): a full-screen dialog paging through
 * images (PhotoDraweeView over Fresco, zoomable), with a "position / count" caption; a long press
 * offers to save the image through the Application's ImageSaveCallback. Written for this app from
 * its callers.
 */
package com.facebook.imageViewer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;

import java.util.ArrayList;
import java.util.List;

import me.relex.photodraweeview.PhotoDraweeView;

public class ImageViewer<T> {
    private final Builder<T> builder;
    private Dialog dialog;

    private ImageViewer(Builder<T> builder) {
        this.builder = builder;
    }

    /** Turns an item of the list into the image URL to show. */
    public interface Formatter<T> {
        String format(T t);
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private int startPosition;
        private Formatter<T> formatter;

        public Builder(Context context, List<T> images) {
            this.context = context;
            this.images = images != null ? new ArrayList<>(images) : new ArrayList<>();
        }

        public Builder<T> setStartPosition(int position) {
            this.startPosition = position;
            return this;
        }

        public Builder<T> setFormatter(Formatter<T> formatter) {
            this.formatter = formatter;
            return this;
        }

        public ImageViewer<T> show() {
            ImageViewer<T> viewer = new ImageViewer<>(this);
            viewer.show();
            return viewer;
        }
    }

    private String urlAt(int position) {
        T item = builder.images.get(position);
        if (builder.formatter != null) return builder.formatter.format(item);
        return item == null ? null : item.toString();
    }

    private void show() {
        Context context = builder.context;
        int count = builder.images.size();
        if (count == 0) return;
        int start = Math.max(0, Math.min(count - 1, builder.startPosition));

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);

        ViewPager2 pager = new ViewPager2(context);
        pager.setAdapter(new PageAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final TextView caption = new TextView(context);
        caption.setTextColor(Color.WHITE);
        caption.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = dp(context, 16);
        caption.setPadding(pad, pad, pad, pad);
        FrameLayout.LayoutParams captionLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        root.addView(caption, captionLp);

        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                caption.setText((position + 1) + " / " + count);
            }
        });
        pager.setCurrentItem(start, false);
        caption.setText((start + 1) + " / " + count);

        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(root);
        dialog.setCancelable(true);
        dialog.show();
    }

    private void askToSave(Context context, String url) {
        if (TextUtils.isEmpty(url)) return;
        Object app = context.getApplicationContext();
        if (!(app instanceof ImageSaveCallback)) return;
        final ImageSaveCallback callback = (ImageSaveCallback) app;
        new AlertDialog.Builder(context)
                .setItems(new CharSequence[]{"保存图片"}, (d, which) -> callback.saveImage(url))
                .show();
    }

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    private final class PageAdapter extends RecyclerView.Adapter<PageHolder> {
        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(parent.getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .build();
            PhotoDraweeView view = new PhotoDraweeView(parent.getContext(), hierarchy);
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new PageHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            final String url = urlAt(position);
            holder.view.setPhotoUri(TextUtils.isEmpty(url) ? Uri.EMPTY : Uri.parse(url));
            holder.view.setOnLongClickListener(v -> {
                askToSave(v.getContext(), url);
                return true;
            });
            holder.view.setOnClickListener(v -> {
                if (dialog != null) dialog.dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return builder.images.size();
        }
    }

    private static final class PageHolder extends RecyclerView.ViewHolder {
        final PhotoDraweeView view;

        PageHolder(PhotoDraweeView view) {
            super(view);
            this.view = view;
        }
    }
}
