/*
 * Connects the search screen layout to a SearchIndexViewModel, an AppViewModel and a
 * SearchIndexPresenter. It finds the views, observes seven LiveData or bean fields, and on each
 * rebind pass pushes their values into the text box, the site icon and the visibility of four
 * sections. Setters and field-change callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and touches only the views whose mask
 * intersects them. Edits to et1 flow back into the view model's query through searchTextListener,
 * and four ClickHandler listeners route taps to the presenter by source id.
 */
package com.renberex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renberex.app.R;
import com.renberex.app.model.bean.SearchSiteConfigBean;
import com.renberex.app.viewmodel.AppViewModel;
import com.renberex.app.viewmodel.SearchIndexViewModel;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

import callback.ClickHandler;

import presenter.SearchIndexPresenter;

public class FragmentSearchIndexBindingImpl extends FragmentSearchIndexBinding implements ClickHandler.ClickCallback {

  /**
   * No include entries are described here; the two LayoutEmptyMiniBinding views in slots 10 and 11
   * are bound by hand in the constructor instead.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids that have no binding expression to slots 10 to 21 of the array mapBindings
    // returns; slots 0 to 9 hold the views used by the constructor and executeBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_empty_history, 10);
    sViewsWithIds.put(R.id.v_empty_recommend, 11);
    sViewsWithIds.put(R.id.sbv_view, 12);
    sViewsWithIds.put(R.id.tb_bar, 13);
    sViewsWithIds.put(R.id.cl_container, 14);
    sViewsWithIds.put(R.id.ll_history, 15);
    sViewsWithIds.put(R.id.sv_tag, 16);
    sViewsWithIds.put(R.id.tag_list_1, 17);
    sViewsWithIds.put(R.id.tv_btn_1, 18);
    sViewsWithIds.put(R.id.iv_btn_1, 19);
    sViewsWithIds.put(R.id.rv_list_2, 20);
    sViewsWithIds.put(R.id.rv_list_3, 21);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout3;
  /**
   * The views below come from slots 2, 3, 5, 7, 8 and 9 and are reachable only through this class;
   * each one is set or given a listener in executeBindings.
   */
  @NonNull
  private final ImageView ivClear;
  @NonNull
  private final SimpleDraweeView sdvIcon;
  @NonNull
  private final ConstraintLayout clHistory;
  @NonNull
  private final ConstraintLayout clTag;
  @NonNull
  private final ImageView ivDelete;
  @NonNull
  private final ConstraintLayout clEmpty;
  // click listeners
  @Nullable
  private final android.view.View.OnClickListener clickListener2;
  /**
   * Each listener wraps this binding with a fixed source id from 1 to 4, which onClick switches
   * on; the digit in the field name matches that id.
   */
  @Nullable
  private final android.view.View.OnClickListener clickListener3;
  @Nullable
  private final android.view.View.OnClickListener clickListener1;
  @Nullable
  private final android.view.View.OnClickListener clickListener4;
  // writes the edited search text back into viewModel.query
  private InverseBindingListener searchTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads et1's current text; if the view model or its query LiveData is null, the edit is
      // dropped and nothing is written.
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(et1);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.query
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuery = null;
      // viewModel
      SearchIndexViewModel viewModel = searchViewModel;
      // viewModel.query != null
      boolean viewModelQueryJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelQuery = viewModel.getQuery();

        viewModelQueryJavaLangObjectNull = (viewModelQuery) != (null);
        if (viewModelQueryJavaLangObjectNull) {
          // Setting the value raises observed field 1, which rebinds et1.
          // TextViewBindingAdapter.setText skips unchanged text, so this does not loop.
          viewModelQuery.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  public FragmentSearchIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for a 22-slot array, which covers slots 0 to 9 plus the twelve id-mapped
    // slots 10 to 21.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentSearchIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 7 as the local field count, matching the seven observed fields 0 to 6 handled in
    // onFieldChange. Each included empty layout is bound only when its slot is filled, and is null
    // otherwise.
    super(bindingComponent, root, 7
        , (ConstraintLayout) bindings[14]
        , (EditText) bindings[1]
        , (ImageView) bindings[19]
        , (LinearLayout) bindings[15]
        , (RecyclerView) bindings[20]
        , (RecyclerView) bindings[21]
        , (StatusBarView) bindings[12]
        , (ScrollView) bindings[16]
        , (TagFlowLayout) bindings[17]
        , (TitleBar) bindings[13]
        , (TextView) bindings[18]
        , (TextView) bindings[4]
        , bindings[10] != null ? LayoutEmptyMiniBinding.bind((View) bindings[10]) : null
        , bindings[11] != null ? LayoutEmptyMiniBinding.bind((View) bindings[11]) : null
        , (View) bindings[6]
        );
    // Clears the layout tags that mapBindings used to locate each view, leaving the views' tags
    // null; et1, secondLabel and emptyView are held by the superclass.
    this.et1.setTag(null);
    this.rootLayout3 = (LinearLayout) bindings[0];
    this.rootLayout3.setTag(null);
    this.ivClear = (ImageView) bindings[2];
    this.ivClear.setTag(null);
    this.sdvIcon = (SimpleDraweeView) bindings[3];
    this.sdvIcon.setTag(null);
    this.clHistory = (ConstraintLayout) bindings[5];
    this.clHistory.setTag(null);
    this.clTag = (ConstraintLayout) bindings[7];
    this.clTag.setTag(null);
    this.ivDelete = (ImageView) bindings[8];
    this.ivDelete.setTag(null);
    this.clEmpty = (ConstraintLayout) bindings[9];
    this.clEmpty.setTag(null);
    this.secondLabel.setTag(null);
    this.emptyView.setTag(null);
    // Tags the root with this binding so a later lookup on the same view can find it.
    setRootTag(root);
    // listeners
    clickListener2 = new ClickHandler(this, 2);
    clickListener3 = new ClickHandler(this, 3);
    clickListener1 = new ClickHandler(this, 1);
    clickListener4 = new ClickHandler(this, 4);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the flags rather than ORing into them. Bit 0x400 is part of every mask
      // tested in executeBindings, so one pass rebinds every view and re-attaches the listeners,
      // and any other pending bits become redundant.
      mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one raised by a field change that has not been
      // executed yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids 13, 14 and 2 select the three setters; any other id returns false, telling the
    // caller this layout has no such variable.
    if (13 == variableId) {
      setSearchViewModel((SearchIndexViewModel) variable);
    }
    else if (14 == variableId) {
      setAppViewModel((AppViewModel) variable);
    }
    else if (2 == variableId) {
      setProxy((SearchIndexPresenter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSearchViewModel(@Nullable SearchIndexViewModel SearchViewModel) {
    // Each setter stores the value, ORs its own bit (0x80 here, 0x100 for the app model, 0x200 for
    // the presenter), notifies listeners of that id and schedules a rebind. The rebind then moves
    // the observers to the new model's LiveData.
    this.searchViewModel = SearchViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setAppViewModel(@Nullable AppViewModel AppViewModel) {
    this.appViewModel = AppViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setProxy(@Nullable SearchIndexPresenter Proxy) {
    this.proxy = Proxy;
    synchronized(this) {
      // Bit 0x200 appears in no mask in executeBindings, because the presenter is read from its
      // field only when a click arrives.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the registration calls in executeBindings: 0 is the site config bean,
    // 1 query, 2 hasMore, 3 empty, 4 error, 5 the site config LiveData and 6 loading.
    switch (localFieldId) {
      case 0 :
        return onSiteBeanChanged((SearchSiteConfigBean) object, fieldId);
      case 1 :
        return onKeywordChanged((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onRecommendFlagChanged((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onEmptyFlagChanged((MutableLiveData<Boolean>) object, fieldId);
      case 4 :
        return onLoadingFlagChanged((MutableLiveData<Boolean>) object, fieldId);
      case 5 :
        return onSiteConfigChanged((MutableLiveData<SearchSiteConfigBean>) object, fieldId);
      case 6 :
        return onHistoryFlagChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onSiteBeanChanged(SearchSiteConfigBean SiteBean, int fieldId) {
    // Each handler reacts only to fieldId 0. It sets one bit, from 0x1 for local field 0 up to
    // 0x40 for local field 6, and returns true so a rebind is scheduled; other field ids are
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onKeywordChanged(MutableLiveData<String> Keyword, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onRecommendFlagChanged(MutableLiveData<Boolean> RecommendFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onEmptyFlagChanged(MutableLiveData<Boolean> EmptyFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onLoadingFlagChanged(MutableLiveData<Boolean> LoadingFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onSiteConfigChanged(MutableLiveData<SearchSiteConfigBean> SiteConfig, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onHistoryFlagChanged(MutableLiveData<Boolean> HistoryFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under the lock means a change that arrives during this pass
    // sets bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchIndexViewModel viewModel = this.searchViewModel;
    AppViewModel appViewModel = this.appViewModel;
    String queryValue = null;
    int hasMoreVisibility = 0;
    int errorVisibility = 0;
    boolean loading = false;
    int tagVisibility = 0;
    String icon = null;
    boolean empty = false;
    int historyVisibility = 0;

    // 0x4de gathers every bit that can change a value read from the search view model: 0x400 for a
    // full rebind, 0x80 for a new model, and local fields 1, 2, 3, 4 and 6.
    if ((dirtyFlags & 0x4deL) != 0) {
      if ((dirtyFlags & 0x482L) != 0) {
        // Registering again on each pass moves the observer to the current model's LiveData. A
        // null model registers null, so queryValue stays null and et1 is given null.
        LiveData<String> query = viewModel != null ? viewModel.getQuery() : null;
        updateLiveDataRegistration(1, query);
        if (query != null) {
          queryValue = query.getValue();
        }
      }
      if ((dirtyFlags & 0x484L) != 0) {
        LiveData<Boolean> hasMore = viewModel != null ? viewModel.getHasMore() : null;
        updateLiveDataRegistration(2, hasMore);
        // safeUnbox turns a missing LiveData or a null value into false, so clEmpty defaults to
        // GONE.
        boolean hasMoreValue = ViewDataBinding.safeUnbox(hasMore != null ? hasMore.getValue() : null);
        dirtyFlags |= hasMoreValue ? 0x100000L : 0x80000L;
        hasMoreVisibility = hasMoreValue ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x490L) != 0) {
        LiveData<Boolean> error = viewModel != null ? viewModel.getError() : null;
        updateLiveDataRegistration(4, error);
        boolean errorValue = ViewDataBinding.safeUnbox(error != null ? error.getValue() : null);
        dirtyFlags |= errorValue ? 0x1000L : 0x800L;
        // The error flag drives ivClear: true gives VISIBLE, while false or null gives GONE.
        errorVisibility = errorValue ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x4c8L) != 0) {
        LiveData<Boolean> loadingData = viewModel != null ? viewModel.getLoading() : null;
        updateLiveDataRegistration(6, loadingData);
        loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
        // Bit 0x8000 records that loading is false. It is the only derived bit read later, and it
        // gates the empty lookup below.
        dirtyFlags |= loading ? 0x10000L : 0x8000L;
        // 0x4c0 leaves out the empty bit 0x8, so a change to the empty flag alone does not touch
        // clTag. clTag is visible only while loading.
        if ((dirtyFlags & 0x4c0L) != 0) {
          dirtyFlags |= loading ? 0x40000L : 0x20000L;
          tagVisibility = loading ? View.VISIBLE : View.GONE;
        }
      }
    }
    // 0x521 covers a full rebind, a new AppViewModel, the config LiveData and a change inside the
    // config bean itself.
    if ((dirtyFlags & 0x521L) != 0) {
      LiveData<SearchSiteConfigBean> siteConfig = appViewModel != null ? appViewModel.getSearchSiteConfig() : null;
      updateLiveDataRegistration(5, siteConfig);
      SearchSiteConfigBean siteConfigValue = siteConfig != null ? siteConfig.getValue() : null;
      // Registers the current bean as local field 0, so a change inside the bean rebinds the icon,
      // not only a new value in the LiveData.
      updateRegistration(0, siteConfigValue);
      if (siteConfigValue != null) {
        icon = siteConfigValue.getIcon();
      }
    }
    // the empty flag is only read while loading is false
    if ((dirtyFlags & 0x8000L) != 0) {
      // When loading is true this block is skipped and empty keeps its default of false, which
      // does no harm because loadingOrEmpty is already true.
      LiveData<Boolean> emptyData = viewModel != null ? viewModel.getEmpty() : null;
      updateLiveDataRegistration(3, emptyData);
      empty = ViewDataBinding.safeUnbox(emptyData != null ? emptyData.getValue() : null);
    }
    if ((dirtyFlags & 0x4c8L) != 0) {
      // Worked cases: loading false and empty false give a VISIBLE history section; loading false
      // with empty true, or loading true, gives GONE.
      boolean loadingOrEmpty = loading || empty;
      dirtyFlags |= loadingOrEmpty ? 0x4000L : 0x2000L;
      historyVisibility = loadingOrEmpty ? View.GONE : View.VISIBLE;
    }
    // The text is written only when 0x482 is set, so passes caused by other fields leave the
    // user's typing alone.
    if ((dirtyFlags & 0x482L) != 0) {
      TextViewBindingAdapter.setText(this.et1, queryValue);
    }
    if ((dirtyFlags & 0x400L) != 0) {
      // Attached only on the full-rebind bit. The inverse listener and the four click listeners
      // never change, so later passes skip this block.
      TextViewBindingAdapter.setTextWatcher(this.et1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchTextListener);
      this.ivClear.setOnClickListener(clickListener1);
      this.ivDelete.setOnClickListener(clickListener4);
      this.secondLabel.setOnClickListener(clickListener2);
      this.emptyView.setOnClickListener(clickListener3);
    }
    if ((dirtyFlags & 0x490L) != 0) {
      this.ivClear.setVisibility(errorVisibility);
    }
    if ((dirtyFlags & 0x521L) != 0) {
      // icon is null whenever the AppViewModel, its LiveData or the bean is null.
      ImageBindings.bindDraweeUrl(this.sdvIcon, icon, 0);
    }
    if ((dirtyFlags & 0x4c8L) != 0) {
      this.clHistory.setVisibility(historyVisibility);
    }
    if ((dirtyFlags & 0x4c0L) != 0) {
      this.clTag.setVisibility(tagVisibility);
    }
    if ((dirtyFlags & 0x484L) != 0) {
      // clEmpty follows the hasMore flag, not the empty flag.
      this.clEmpty.setVisibility(hasMoreVisibility);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // proxy != null
    boolean proxyJavaLangObjectNull = false;
    // proxy
    SearchIndexPresenter proxy = this.proxy;

    // Source ids match the ClickHandler ids from the constructor: 1 is ivClear, 2 secondLabel, 3
    // emptyView and 4 ivDelete. The presenter is read at click time, so setProxy takes effect
    // without a rebind, and a tap while it is null does nothing.
    switch(sourceId) {
      case 1: {
        proxyJavaLangObjectNull = (proxy) != (null);
        if (proxyJavaLangObjectNull) {
          proxy.clearInput();
        }
        break;
      }
      case 2: {
        proxyJavaLangObjectNull = (proxy) != (null);
        if (proxyJavaLangObjectNull) {
          proxy.search();
        }
        break;
      }
      case 3: {
        proxyJavaLangObjectNull = (proxy) != (null);
        if (proxyJavaLangObjectNull) {
          proxy.toggleExpand();
        }
        break;
      }
      case 4: {
        proxyJavaLangObjectNull = (proxy) != (null);
        if (proxyJavaLangObjectNull) {
          proxy.clearHistory();
        }
        break;
      }
    }
  }
  // dirty flag: bit set of pending binding updates
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
