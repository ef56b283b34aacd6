/*
 * Gives typed access to the views of fragment_create_qr_code: two text inputs, four
 * ConstraintLayout groups with matching labels, a radio group with two options, the QR image, a
 * status bar and a title bar. It also carries two nullable @Bindable slots, a
 * CreateQrCodeViewModel and a CreateQrCodeActions. The concrete subclass fills these through
 * setViewModel and setQrCodeState, and the matching getters read them back. As in the other
 * bindings, every static bind and inflate overload ends in the base bind or inflateInternal with
 * this layout id and casts the result. The shorter overloads pass the default binding component.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;
import com.renberex.app.viewmodel.CreateQrCodeViewModel;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

import ui.CreateQrCodeActions;

public abstract class FragmentCreateQrCodeBinding extends ViewDataBinding {
  /**
   * Primary text entry field of the layout.
   */
  @NonNull
  public final EditText contentInput;

  /**
   * A second EditText that is separate from contentInput.
   */
  @NonNull
  public final EditText secondaryInput;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references at once, so
   * showing or hiding a section goes through these four fields.
   */
  @NonNull
  public final Group groupFirst;

  @NonNull
  public final Group groupSecond;

  @NonNull
  public final Group groupThird;

  @NonNull
  public final Group groupFourth;

  /**
   * The ImageView where the QR code appears.
   */
  @NonNull
  public final ImageView qrCodeImage;

  /**
   * The two options both belong to optionRadioGroup, which lets only one of them be checked at a
   * time.
   */
  @NonNull
  public final RadioButton radioOptionA;

  @NonNull
  public final RadioButton radioOptionB;

  /**
   * Holds radioOptionA and radioOptionB, keeping the selection exclusive.
   */
  @NonNull
  public final RadioGroup optionRadioGroup;

  @NonNull
  public final StatusBarView sbvView;

  @NonNull
  public final TitleBar tbBar;

  /**
   * Labels paired by name with the four groups.
   */
  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final TextView labelFourth;

  /**
   * Read back unchanged by getViewModel; it is null until the subclass's setViewModel stores a
   * value.
   */
  @Bindable
  protected CreateQrCodeViewModel mViewModel;

  /**
   * A second bindable slot, separate from the view model, typed as CreateQrCodeActions and read by
   * getQrCodeState.
   */
  @Bindable
  protected CreateQrCodeActions mQrCodeState;

  /**
   * The views arrive already located in the inflated layout, and each one stored here is then
   * fixed for the life of the binding. _localFieldCount is passed to the base for its observable
   * field tracking.
   */
  protected FragmentCreateQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentInput, EditText secondaryInput, Group groupFirst, Group groupSecond,
      Group groupThird, Group groupFourth, ImageView qrCodeImage, RadioButton radioOptionA,
      RadioButton radioOptionB, RadioGroup optionRadioGroup, StatusBarView sbvView,
      TitleBar tbBar, TextView labelFirst, TextView labelSecond, TextView labelThird,
      TextView labelFourth, TextView labelFourthPrefix, View labelFourthSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInput = contentInput;
    this.secondaryInput = secondaryInput;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.groupThird = groupThird;
    this.groupFourth = groupFourth;
    this.qrCodeImage = qrCodeImage;
    this.radioOptionA = radioOptionA;
    this.radioOptionB = radioOptionB;
    this.optionRadioGroup = optionRadioGroup;
    this.sbvView = sbvView;
    this.tbBar = tbBar;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
  }

  /**
   * Abstract, so the subclass decides whether storing a view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CreateQrCodeViewModel viewModel);

  @Nullable
  public CreateQrCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, like setViewModel; getQrCodeState returns whatever it stores.
   */
  public abstract void setQrCodeState(@Nullable CreateQrCodeActions qrCodeState);

  @Nullable
  public CreateQrCodeActions getQrCodeState() {
    return mQrCodeState;
  }

  @Deprecated
  public static FragmentCreateQrCodeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from fragment_create_qr_code, because the cast expects the
    // binding for that layout id to be this class.
    return (FragmentCreateQrCodeBinding)bind(component, view, R.layout.fragment_create_qr_code);
  }

  public static FragmentCreateQrCodeBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateQrCodeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout params and the caller adds the view.
    return (FragmentCreateQrCodeBinding)inflateInternal(inflater, R.layout.fragment_create_qr_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCreateQrCodeBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached hierarchy with no container layout params.
    return (FragmentCreateQrCodeBinding)inflateInternal(inflater, R.layout.fragment_create_qr_code, null, false, component);
  }

  @NonNull
  public static FragmentCreateQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflateDetached with the default binding component.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }
}
