package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renberex.app.R;
import com.renberex.app.viewmodel.SearchEngineViewModel;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

/**
 * Exposes the search engine layout's views and a view model setter.
 */
public abstract class FragmentSearchEngineBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final StatusBarView statusBar;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Fields are filled in the order given, not slot order. In the subclass, rootLayout receives
     * slot 3 (cl_container), not the layout root.
     */
    protected FragmentSearchEngineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, RecyclerView resultList, StatusBarView statusBar,
        TitleBar titleBar, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.resultList = resultList;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
    }

  /**
   * The subclass may ignore this value.
   */
  public abstract void setViewModel(@Nullable SearchEngineViewModel viewModel);

  @Deprecated
  public static FragmentSearchEngineBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against the given component.
    return ViewDataBinding.<FragmentSearchEngineBinding>bind(component, view, R.layout.fragment_search_engine);
  }

  public static FragmentSearchEngineBinding bind(@NonNull View view) {
    // Default-component form of bindWithComponent.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchEngineBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout params only.
    return ViewDataBinding.<FragmentSearchEngineBinding>inflateInternal(inflater, R.layout.fragment_search_engine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchEngineBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, so the layout root's params are not applied.
    return ViewDataBinding.<FragmentSearchEngineBinding>inflateInternal(inflater, R.layout.fragment_search_engine, null, false, component);
  }

  @NonNull
  public static FragmentSearchEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of inflateWithComponent.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchEngineBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of inflateNoParent.
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
