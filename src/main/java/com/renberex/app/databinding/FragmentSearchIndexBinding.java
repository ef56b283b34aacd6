/*
 * Abstract binding for the search index layout. It exposes a search field, clear button, history
 * and hot lists, a tag flow layout, two labels, title and status bars and an empty view as final
 * public fields. Three bindable variables, an app view model, a search view model and a presenter
 * stored as proxy, each have a getter here and an abstract setter the subclass supplies. The
 * static helpers bind or inflate fragment_search_index through ViewDataBinding, using the default
 * DataBindingComponent unless one is passed.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renberex.app.R;
import com.renberex.app.viewmodel.AppViewModel;
import com.renberex.app.viewmodel.SearchIndexViewModel;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

import presenter.SearchIndexPresenter;

public abstract class FragmentSearchIndexBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final EditText et1;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final RecyclerView hotList;
    @NonNull
    public final StatusBarView sbvView;
    @NonNull
    public final TagFlowLayout tagLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
  @Bindable
  protected AppViewModel appViewModel;
  @Bindable
  protected SearchIndexViewModel searchViewModel;
  /**
   * Holds a SearchIndexPresenter; setProxy writes it and getProxy reads it.
   */
  @Bindable
  protected SearchIndexPresenter proxy;
    @NonNull
    public final View emptyView;

    protected FragmentSearchIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clContainer, EditText et1, ImageView clearButton,
        LinearLayout historyLayout, RecyclerView historyList, RecyclerView hotList,
        StatusBarView sbvView, ScrollView scrollView, TagFlowLayout tagLayout, TitleBar titleBar,
        TextView firstLabel, TextView secondLabel, LayoutEmptyMiniBinding firstEmpty,
        LayoutEmptyMiniBinding secondEmpty, View emptyView) {
        // The local field count reaches ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view field is final and assigned once here, so the subclass must pass the views in
        // this parameter order.
        this.clContainer = clContainer;
        this.et1 = et1;
        this.clearButton = clearButton;
        this.historyLayout = historyLayout;
        this.historyList = historyList;
        this.hotList = hotList;
        this.sbvView = sbvView;
        this.tagLayout = tagLayout;
        this.titleBar = titleBar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.emptyView = emptyView;
    }

  /**
   * Whether assigning a model schedules a rebind is decided by the subclass setter; the getters
   * here never trigger one.
   */
  public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);

  @Nullable
  public AppViewModel getAppViewModel() {
    return appViewModel;
  }

  public abstract void setSearchViewModel(@Nullable SearchIndexViewModel searchViewModel);

  @Nullable
  public SearchIndexViewModel getSearchViewModel() {
    return searchViewModel;
  }

  public abstract void setProxy(@Nullable SearchIndexPresenter proxy);

  @Nullable
  public SearchIndexPresenter getProxy() {
    return proxy;
  }

  @Deprecated
  public static FragmentSearchIndexBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over an already inflated fragment_search_index tree.
    return (FragmentSearchIndexBinding) ViewDataBinding.bind(component, view, R.layout.fragment_search_index);
  }

  public static FragmentSearchIndexBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchIndexBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // params.
    return ViewDataBinding.<FragmentSearchIndexBinding>inflateInternal(inflater, R.layout.fragment_search_index, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchIndexBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.<FragmentSearchIndexBinding>inflateInternal(inflater, R.layout.fragment_search_index, null, false, component);
  }

  @NonNull
  public static FragmentSearchIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is detached until the caller adds it.
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
