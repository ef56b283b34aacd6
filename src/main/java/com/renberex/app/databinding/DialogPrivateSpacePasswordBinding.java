/*
 * Holds the views of the dialog_private_space_password number pad under single-letter fields and
 * supplies the static inflate and bind factories for that layout. The constructor receives views
 * under parameter names taken from their ids and assigns them to letter fields. The six dots go to
 * a through f, the cancel, confirm, two digit, delete and clear controls go to g through l, and
 * tv_label_2 to tv_label_9 go to m through t. The class declares no bindable variables, so callers
 * use only these fields after inflation.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;

/**
 * Base type for dialog_private_space_password, the number pad that asks for the private-space
 * password. The fields keep the short names DialogUtils reads them by.
 */
public abstract class DialogPrivateSpacePasswordBinding extends ViewDataBinding {
  /** 第 1~6 个密码圆点（iv_1 ~ iv_6），已输入的位数为 selected */
  @NonNull
  public final ImageView a;

  /**
   * Dots b through f continue a in order, holding iv_2 to iv_6.
   */
  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final ImageView f;

  /** 取消（tv_label_1） */
  @NonNull
  public final TextView g;

  /** 确定（tv_btn_1） */
  @NonNull
  public final TextView h;

  /** 数字键 9（tv_label_10） */
  @NonNull
  public final TextView i;

  /** 数字键 0（tv_label_11） */
  @NonNull
  public final TextView j;

  /** 删除最后一位（iv_close） */
  @NonNull
  public final ImageView k;

  /** 清空（tv_label_12） */
  @NonNull
  public final TextView l;

  /** 数字键 1~8（tv_label_2 ~ tv_label_9） */
  @NonNull
  public final TextView m;

  /**
   * n through t continue m in order. Example: n holds tv_label_3, digit key 2, and t holds
   * tv_label_9, digit key 8.
   */
  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView t;

  protected DialogPrivateSpacePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4,
      ImageView iv5, ImageView iv6, ImageView ivClose, TextView tvBtn1, TextView tvLabel1,
      TextView tvLabel10, TextView tvLabel11, TextView tvLabel12, TextView tvLabel13,
      TextView tvLabel2, TextView tvLabel3, TextView tvLabel4, TextView tvLabel5, TextView tvLabel6,
      TextView tvLabel7, TextView tvLabel8, TextView tvLabel9) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters arrive sorted by view name, so the assignments reorder them. For example,
    // tvLabel1 goes to g while tvLabel10 goes to i, and tvLabel2 to tvLabel9 fill m to t.
    this.a = iv1;
    this.b = iv2;
    this.c = iv3;
    this.d = iv4;
    this.e = iv5;
    this.f = iv6;
    this.g = tvLabel1;
    this.h = tvBtn1;
    this.i = tvLabel10;
    this.j = tvLabel11;
    this.k = ivClose;
    this.l = tvLabel12;
    this.m = tvLabel2;
    this.n = tvLabel3;
    this.o = tvLabel4;
    this.p = tvLabel5;
    this.q = tvLabel6;
    this.r = tvLabel7;
    this.s = tvLabel8;
    this.t = tvLabel9;
  }

  @NonNull
  public static DialogPrivateSpacePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.dialog_private_space_password with the default binding component;
    // attachToRoot decides whether the tree joins root.
    return ViewDataBinding.<DialogPrivateSpacePasswordBinding>inflateInternal(inflater,
        R.layout.dialog_private_space_password, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivateSpacePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are left for the dialog that shows the view.
    return ViewDataBinding.<DialogPrivateSpacePasswordBinding>inflateInternal(inflater,
        R.layout.dialog_private_space_password, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPrivateSpacePasswordBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from this layout.
    return (DialogPrivateSpacePasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_private_space_password);
  }
}
