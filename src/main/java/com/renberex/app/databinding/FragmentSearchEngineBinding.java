/*
 * Abstract binding for the search-engine layout. It exposes a container, result list, status bar
 * and title bar as final fields, plus one bindable view model whose setter the generated subclass
 * supplies. The static bind and inflate helpers build the binding for fragment_search_engine
 * through ViewDataBinding. They use the default DataBindingComponent unless one is passed.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renberex.app.R;
import com.renberex.app.viewmodel.SearchEngineViewModel;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

public abstract class FragmentSearchEngineBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final StatusBarView sbvView;
    @NonNull
    public final TitleBar tbBar;

  /**
   * Protected so the subclass setter can assign it; getVm returns null until setVm has stored a
   * model.
   */
  @Bindable
  protected SearchEngineViewModel vm;

    /**
     * Fields are filled in the order given, not slot order. In the subclass, clContainer receives
     * slot 3 (cl_container), not the layout root.
     */
    protected FragmentSearchEngineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clContainer, RecyclerView resultList, StatusBarView sbvView,
        TitleBar tbBar, TextView textView) {
        // The local field count is passed through unchanged, and the subclass supplies 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.resultList = resultList;
        this.sbvView = sbvView;
        this.tbBar = tbBar;
    }

  public abstract void setVm(@Nullable SearchEngineViewModel viewModel);

  @Nullable
  public SearchEngineViewModel getVm() {
    return vm;
  }

  @Deprecated
  public static FragmentSearchEngineBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Works on an existing view tree instead of inflating, so the view must come from
    // fragment_search_engine.
    return (FragmentSearchEngineBinding) ViewDataBinding.bind(component, view, R.layout.fragment_search_engine);
  }

  public static FragmentSearchEngineBinding bind(@NonNull View view) {
    // Uses the default component, so this is the non-deprecated way to wrap an inflated view.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchEngineBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // params.
    return ViewDataBinding.<FragmentSearchEngineBinding>inflateInternal(inflater, R.layout.fragment_search_engine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchEngineBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree.
    return ViewDataBinding.<FragmentSearchEngineBinding>inflateInternal(inflater, R.layout.fragment_search_engine, null, false, component);
  }

  @NonNull
  public static FragmentSearchEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchEngineBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the caller must attach the returned root
    // view itself.
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
