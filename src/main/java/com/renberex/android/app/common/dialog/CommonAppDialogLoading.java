package com.renberex.android.app.common.dialog;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renberex.app.R;
import com.renberex.app.utils.StatusBarUtils;
import com.renberex.base.base.activity.BaseAppDialogActivity;

import v5.ImageLoader;

/**
 * 加载弹窗
 */
public class CommonAppDialogLoading extends BaseAppDialogActivity {
    SimpleDraweeView iconView;

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish so the zoom animations replace the default exit transition.
        overridePendingTransition(R.anim.window_zoom_in,R.anim.window_zoom_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTransparent(this);
        setContentView(R.layout.dialog_common_loading);
        iconView = findViewById(R.id.sdv_icon);
        ImageLoader.loadImage(iconView, Uri.parse("res:///" + R.drawable.ic_loading_logo));
    }

}
